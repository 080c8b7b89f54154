/*
 * Renders a list of orders, one row per Order, each holding a goods row per Goods that is built by
 * hand inside the row's LinearLayout rather than by a nested adapter. onBindViewHolder fills the
 * order summary and calls bindDataToView. bindDataToView inflates each goods row, sets its texts
 * and check state, and wires its buttons, checkbox and quantity field to ChangeGoodStatuListener,
 * passing the order position and the goods index. The adapter never adds to or removes from
 * orderList or checkedGoodList; it only reports user actions. The caller swaps data in through
 * setOrderData and setCheckedGoodList, and the screen changes only after the caller notifies the
 * adapter.
 */
package com.pelranor.express.ui.modules.activity.coustomer_service;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.ui.modules.activity.service_station_checkstand.InputNumberDialog;
import com.pelranor.express.utils.ImageSizeUtil;
import com.pelranor.o2odelivery.model.pojo.Goods;
import com.pelranor.o2odelivery.model.pojo.Order;

import java.util.List;

public class CoustomerServiceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type: getItemViewType returns it for every position, so onCreateViewHolder
     * always takes its inflate branch.
     */
    public static final int VIEW_TYPE_ORDER = 1;//每种条目的viewType，各不相同
    /**
     * Held by reference, not copied, so edits the caller makes to the same list appear on the next
     * bind.
     */
    public List<Order> orderList;//总数据源
    public LayoutInflater inflater;
    public ChangeGoodStatuListener mListner;
    public Context mContext;
    /**
     * Goods the user has selected. bindDataToView matches against it with contains and indexOf,
     * which rely on Goods.equals.
     */
    public  List<Goods> checkedGoodList;

    /**
     * The inflater is built once from the given context and reused for order rows and for every
     * goods row.
     */
    public CoustomerServiceRecyclerAdapter(List<Order> orders,List<Goods> goodList, Context context,ChangeGoodStatuListener listener) {
        orderList = orders;
        checkedGoodList=goodList;
        mContext=context;
        mListner=listener;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the reference only and makes no notify call, so the caller must refresh the adapter
     * itself.
     */
    public void setOrderData(List<Order> list){
         this.orderList=list;
    }

    public void setCheckedGoodList(List<Goods> goodList){
        checkedGoodList=goodList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (viewType == VIEW_TYPE_ORDER) {
            view = inflater.inflate(R.layout.item_coustomer_service_order, parent, false);
            holder = new OrderViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof OrderViewHolder) {
            Order order = orderList.get(position);
            bindDataToView(order, ((OrderViewHolder) holder).mGoodListLayout,((OrderViewHolder) holder),position);
            ((OrderViewHolder) holder).orderStatu.setText("交易完成");
            ((OrderViewHolder) holder).orderTime.setText("下单时间：" + orderList.get(position).getTime());
            // Counts units, not goods lines, by summing each line's getNum; quantities 2 and 3
            // show 共5件商品.
            int number = 0;
            int goodsSize = orderList.get(position).getGoods().size();
            for (int i = 0; i < goodsSize; i++) {
                number += orderList.get(position).getGoods().get(i).getNum();
            }
            ((OrderViewHolder) holder).goodsCount.setText("共" + number + "件商品");
            ((OrderViewHolder) holder).orderCost.setText("合计：¥" +orderList.get(position).getTotalPrice() + "（含运费¥ " + orderList.get(position).getSendCost() + "）");

        }
    }

    public void setOrderStatu(){

    }

    /**
     * In every callback, orderPos is the adapter position of the order row and goodPos is the
     * index within that order's getGoods(). The implementer can use them to locate the same Goods
     * in orderList.
     */
    public interface ChangeGoodStatuListener{
        void addNumber(Goods goods,String orderId,int orderPos,int goodPos);
        void reduceNumber(Goods good,String orderId,int orderPos,int goodPos);
        void checkGood(Goods good,String orderId,int orderPos,int goodPos,boolean status);
        void editNumber(int editNum,int preNumber,int orderPos,int goodPos);
    }

    /*绑定数据为order的holder*/
    public void bindDataToView(final Order order, ViewGroup viewGroup, final OrderViewHolder holder,final int position) {
        if (order != null) {
            // A recycled holder still contains the previous order's goods rows, so they are
            // cleared before new ones are added.
            viewGroup.removeAllViews();
            final List<Goods> goods = order.getGoods();
            if (goods != null) {
                for (int i =0; i <goods.size(); i++) {
                    // Copied into final locals so each anonymous listener keeps its own goods
                    // index and Goods rather than the loop variable.
                    final int pos=i;
                    final Goods good=goods.get(i);
                    // attachToRoot is false; the row is added explicitly with addView at the end
                    // of the loop, once it is fully set up.
                    View view = inflater.inflate(R.layout.shopping_cart_base_item, viewGroup, false);
                    // The holder has only one set of goods-view fields, and they are re-pointed at
                    // each new goods row; the listeners below capture good and pos, not these
                    // fields.
                    holder.initGoodView(view);
                    holder.skuAttr.setText(good.getSkuAttr());//商品规格
                    holder.skuNumber.setText(good.getSkuCode());//商品货号or条形码
                    holder.goodsTitle.setText(good.getTitle1());
                    holder.goodsImage.setImageURI(Uri.parse(ImageSizeUtil.getImageUrl(good.getPhoto(),8)));
                    holder.discountPrice.setText("¥"+ good.getDiscountPrice());
                    holder.reduceBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListner.reduceNumber(good,order.getOrderNo(),position,pos);
                        }
                    });

                    holder.addBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListner.addNumber(good,order.getOrderNo(),position,pos);
                        }
                    });
                    // A selected goods takes maxEditNum from the matching checkedGoodList entry.
                    // An edited quantity therefore survives rebinding even when the list holds a
                    // different but equal Goods instance.
                    if (checkedGoodList.contains(good)){
                        holder.mCheckBox.setChecked(true);
                        good.setCheck(true);
                        int index= checkedGoodList.indexOf(good);
                        good.setMaxEditNum(checkedGoodList.get(index).getMaxEditNum());
                    }else{
                        // For an unselected goods, maxEditNum 0 counts as unset and is initialised
                        // to the purchased quantity. For example, num 3 gives maxEditNum 3, so the
                        // row shows ×3 and 3.
                        if (good.getMaxEditNum()==0){
                            good.setMaxEditNum(good.getNum());
                        }
                        good.setCheck(false);
                        holder.mCheckBox.setChecked(false);
                    }
                    holder.limitSize.setText("×"+good.getNum());
                    holder.editNumber.setText(""+good.getMaxEditNum());
                    holder.editNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog starts from the current maxEditNum. On confirm, the typed
                            // string must parse as an int. It is passed along with the previous
                            // maxEditNum, which is read from the captured good at confirm time.
                            InputNumberDialog inputNumberDialog = new InputNumberDialog(mContext,good.getMaxEditNum());
                            inputNumberDialog.setOnConfirmNumberListener(new InputNumberDialog.OnConfirmNumberListener() {
                                @Override
                                public void onConfirmNumber(String number) {
                                    mListner.editNumber(new Integer(number),good.getMaxEditNum(),position,pos);
                                }
                            });
                            inputNumberDialog.show();
                        }
                    });

                    // The listener is attached after setChecked above, and each row is a freshly
                    // inflated view. Binding therefore never fires checkGood; only a user toggle
                    // does.
                    holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            mListner.checkGood(good,order.getOrderNo(),position,pos,isChecked);
                        }
                    });
                    viewGroup.addView(view);
                }
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ORDER;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return orderList == null ? 0 : orderList.size();
    }

    /**
     * 订单ViewHolder
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The order-level views are looked up once in the constructor. The goods-level fields
         * after them are reassigned by initGoodView for each goods row.
         */
        CheckBox orderCheckBox;
        TextView orderTime;
        TextView orderStatu;
        TextView goodsCount;
        TextView orderCost;
        LinearLayout mGoodListLayout;

        TextView goodsTitle;
        CheckBox mCheckBox;//商品选择框
        TextView skuAttr;
        TextView skuNumber;
        TextView discountPrice;
        SimpleDraweeView goodsImage;
        TextView limitSize;
        Button reduceBtn;
        Button addBtn;
        TextView editNumber;

        public OrderViewHolder(View itemView) {
            super(itemView);
            orderCheckBox=(CheckBox) itemView.findViewById(R.id.coustomer_service_base_item_order_checkbox);
            orderTime=(TextView) itemView.findViewById(R.id.coustomer_service_base_item_order_time);
            orderStatu=(TextView) itemView.findViewById(R.id.coustomer_service_base_item_order_statu);
            goodsCount=(TextView) itemView.findViewById(R.id.coustomer_service_goods_count);
            orderCost=(TextView)itemView.findViewById(R.id.coustomer_service_order_cost_text);
            mGoodListLayout=(LinearLayout)itemView.findViewById(R.id.order_goods_list);
        }


        /**
         * Points the goods-level fields at the given row's views; after bindDataToView finishes,
         * they refer to the order's last goods row.
         */
        public void initGoodView(View itemView) {
            mCheckBox = (CheckBox) itemView.findViewById(R.id.coustomer_service_base_item_radio);
            goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.coustomer_service_base_item_iv);
            goodsTitle = (TextView) itemView.findViewById(R.id.coustomer_service_base_item_msg);
            skuAttr = (TextView) itemView.findViewById(R.id.coustomer_service_base_item_goodsattr);
            skuNumber = (TextView) itemView.findViewById(R.id.coustomer_service_base_item_goods_sku_number);
            discountPrice=(TextView) itemView.findViewById(R.id.coustomer_service_base_item_money);
            limitSize = (TextView) itemView.findViewById(R.id.tv_max_limit_info);
            reduceBtn = (Button) itemView.findViewById(R.id.input_number_Reduce_btn);
            addBtn = (Button) itemView.findViewById(R.id.input_number_Add_btn);
            editNumber = (TextView) itemView.findViewById(R.id.input_number_input_et);
        }

    }


}
