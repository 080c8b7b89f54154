/*
 * Shows one row per goods item: image, title, SKU code, purchase price with its "¥" part
 * highlighted, and an editable retail price. Each holder owns one TextWatcher, which is attached
 * once and pointed at a new position on every bind. Typing therefore writes straight into the
 * backing list that getResponses hands back to the screen. An InputFilter on the price field keeps
 * entries to at most two decimal places.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_edit;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.widget.AddReduceInputNumberLayout;
import com.pelranor.express.utils.FrescoUti;
import com.pelranor.express.utils.TxtSpannableUtil;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.util.HashMap;
import java.util.List;

public class EditPublishGoodsAdapter extends RecyclerView.Adapter<EditPublishGoodsAdapter.MyHolder> {


    /**
     * The same list object the screen passed in. Price edits change its items in place, so
     * getResponses reflects them.
     */
    private List<GetShopGoodsResponse> responses;

    public List<GetShopGoodsResponse> getResponses() {
        return responses;
    }

    public EditPublishGoodsAdapter(List<GetShopGoodsResponse> responses) {
        this.responses = responses;
        myTextWatchHashMap = new HashMap<>();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_goods_edit_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        GetShopGoodsResponse response = responses.get(position);
        holder.itemPublishGoodsEditGoodsName.setText(response.getTitle());
        holder.itemPublishGoodsEditGoodsSku.setText("SKU条形码 " + response.getSkuCode());
        // Swaps every occurrence of "size" in the image URL for "origin" before Fresco loads it.
        FrescoUti.loadNorm(response.getImageUrl().replace("size", "origin"), holder.itemPublishGoodsEditGoodsImg);

        // The trade price is formatted into a string resource. The span from the first "¥" to the
        // end is then coloured red.
        String rmb = String.format(DeliveriApplication.getContext().getString(R.string.goods_manage_purchase_price), response.getTradePrice());
        holder.itemPublishGoodsEditGoodsPurchasePrice.setText(TxtSpannableUtil.highlight(rmb, R.color.red, rmb.indexOf("¥"), rmb.length(), 0));
        // Must come before setText. setText fires afterTextChanged, and a recycled holder still
        // pointing at its old position would copy this item's price onto that other item.
        holder.myTextWatch.setPosition(position);
        holder.itemPublishGoodsEditGoodsSuggestedPrice.setText(response.getSalePrice());

    }


    @Override
    public int getItemCount() {
        return responses.size();
    }

    private HashMap<Integer, MyTextWatch> myTextWatchHashMap;

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_publish_goods_edit_goods_img)
        SimpleDraweeView itemPublishGoodsEditGoodsImg;
        @BindView(R.id.item_publish_goods_edit_goods_name)
        TextView itemPublishGoodsEditGoodsName;
        @BindView(R.id.item_publish_goods_edit_goods_inventory)
        TextView itemPublishGoodsEditGoodsInventory;
        @BindView(R.id.item_publish_goods_edit_goods_add_reduce)
        AddReduceInputNumberLayout itemPublishGoodsEditGoodsAddReduce;
        @BindView(R.id.item_publish_goods_edit_goods_purchase_price)
        TextView itemPublishGoodsEditGoodsPurchasePrice;
        @BindView(R.id.item_publish_goods_edit_goods_suggested_price)
        EditText itemPublishGoodsEditGoodsSuggestedPrice;
        @BindView(R.id.item_publish_goods_edit_goods_sku)
        TextView itemPublishGoodsEditGoodsSku;

        /**
         * One per holder. It is re-pointed rather than re-added, so a recycled row never piles up
         * listeners.
         */
        private MyTextWatch myTextWatch;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Limits price typing: a leading "." becomes "0.", no digits starting with 0 after a
            // lone "0", and no digit typed after the dot once two decimal places exist.
            itemPublishGoodsEditGoodsSuggestedPrice.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // dest is the field's text before the edit; source is the text being inserted,
                    // and an empty string means a deletion.
                    String destString = dest.toString();
                    String sourceString = source.toString();
                    if (sourceString.equals(".") && destString.length() == 0) {
                        return "0.";
                    } else if (source.length() > 0 && sourceString.indexOf("0") == 0 && destString.equals("0")) {
                        return "";
                    }
                    if (destString.contains(".")) {
                        // For "1.25" the dot is at index 1 and ".25" has length 3. A cursor at 2,
                        // 3 or 4 with no selection has its insertion dropped.
                        int index = destString.indexOf(".");
                        // Only typing after the dot is refused, so with "1.25" the integer part
                        // stays editable and a selection can be typed over.
                        if (dstart > index && dstart == dend && destString.substring(index).length() == 3) {
                            return "";
                        }
                    }
                    // null keeps the input exactly as typed.
                    return null;
                }
            }});

            myTextWatch = new MyTextWatch();
            itemPublishGoodsEditGoodsSuggestedPrice.addTextChangedListener(myTextWatch);
        }
    }

    class MyTextWatch implements TextWatcher {
        private GetShopGoodsResponse response;
        /**
         * Index into responses; onBindViewHolder sets it for whichever item the holder shows.
         */
        private int position;

        public MyTextWatch() {
        }

        public MyTextWatch(int position) {
            this.position = position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every change and stores the raw text, even "" or "0.". The screen checks
            // these values only when the user submits.
            responses.get(position).setSalePrice(s.toString());
        }
    }
}
