/*
 * Binds a list of Goods to rows that show title, sale attribute, standard and a quantity, and lets
 * a row switch between a read-only quantity and a plus/minus counter. The adapter holds one status
 * and error pair shared by all rows. upDateOrderStatus sets that pair, and every later bind reads
 * it to choose each row's mode. Row buttons report back through TransGoodsCallback with the bound
 * Goods. The adapter itself never changes a Goods.
 */
package com.pelranor.express.ui.modules.activity.i_want_get_goods;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.o2odelivery.model.pojo.Goods;

import java.util.List;

public class TransferOrderGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor, not copied, so getItemCount and each bind read the
     * caller's current list.
     */
    private List<Goods> mGoodsList;
    private TransGoodsCallback transGoodsCallback;

    /**
     * With these defaults isError is 1 until upDateOrderStatus is first called, so every row binds
     * read-only with its num shown.
     */
    private int status = 0;
    private int isError =1;
    public TransferOrderGoodsAdapter(List<Goods> goods){
        this.mGoodsList = goods;
    }

    /**
     * Each bind copies this reference into the holder and replaces its no-op default, so it must
     * be set before rows bind for taps to reach a handler.
     */
    public void setViewHolderCallBack(TransGoodsCallback transGoodsCallback){
        this.transGoodsCallback = transGoodsCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_transfer_order, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Goods goods = mGoodsList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
        // setGoods runs first because setGoodsNum and showEditLayout both read mGoods.
        itemViewHolder.setGoods(goods);
        itemViewHolder.setGoodsTitle(goods.getTitle());
        itemViewHolder.setGoodsSalAttr(goods.getSaleAttribute());
        itemViewHolder.setGoodStandard(goods.getStandard());
        // The text is chosen by status alone: the paid-in amount once goods are got, otherwise the
        // requested num.
        itemViewHolder.setGoodsNum(status);
        itemViewHolder.setCallBack(transGoodsCallback);

        // Every branch sets the visibility of the edit area and num explicitly, because a recycled
        // holder keeps whatever state the previous row left. Error mode takes priority over any
        // status.
        if(isError == 1) {  //出错状态
            itemViewHolder.hideEditArea();
            itemViewHolder.showGoodsNum();
        }else{
            if (status == IWantGetGoodActivity.STATUS_HAS_GET_GOODS) { //查看状态
                itemViewHolder.hideEditArea();
                itemViewHolder.showGoodsNum();
            } else {
                // Num is hidden first and shown again on the edit-button path, so it stays hidden
                // only while the counter layout is open.
                itemViewHolder.hideGoodsNum();
                if(goods.isOpenEdit()){
                    itemViewHolder.showEditLayout();
                }else{
                    itemViewHolder.showEditBtn();
                    itemViewHolder.showGoodsNum();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mGoodsList.size();
    }

    public interface TransGoodsCallback{
        void setOnBtnEditClickListener(Goods goods);
        void setOnBtnPlusClickListener(Goods goods);
        void setOnBtnMinusClickListener(Goods goods);
    }

    /**
     * Only stores the pair; rows already on screen keep their old mode until they are rebound.
     */
    public void upDateOrderStatus(int status,int isError){
        this.status  = status;
        this.isError = isError;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private Goods mGoods;
        private TextView tvGoodsTitle;
        private TextView tvSalAttr;
        private TextView tvStandard;
        private TextView tvNum;
        private Button btnEdit;
        private View editLayout;
        private TextView btnPlus;
        private TextView btnMinus;
        private TextView tvShowEditNum;
        private TransGoodsCallback transGoodsCallback;
        public ItemViewHolder(View itemView) {
            super(itemView);
            tvGoodsTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvStandard   = (TextView) itemView.findViewById(R.id.tv_standard_value);
            tvNum        = (TextView) itemView.findViewById(R.id.tv_num_value);
            btnEdit      = (Button)   itemView.findViewById(R.id.btn_edit);
            editLayout   = itemView.findViewById(R.id.edit_layout);
            btnPlus      = (TextView) itemView.findViewById(R.id.btn_plus);
            btnMinus     = (TextView) itemView.findViewById(R.id.btn_minus);
            tvShowEditNum= (TextView) itemView.findViewById(R.id.tv_num_edit);
            tvSalAttr    = (TextView) itemView.findViewById(R.id.sal_attr);

            btnEdit.setOnClickListener(this);
            btnPlus.setOnClickListener(this);
            btnMinus.setOnClickListener(this);
            // No-op default, so a tap on a holder that has not yet been bound does nothing; bind
            // replaces it.
            transGoodsCallback = new TransGoodsCallback() {
                @Override
                public void setOnBtnEditClickListener(Goods goods) {
                }

                @Override
                public void setOnBtnPlusClickListener(Goods goods) {
                }

                @Override
                public void setOnBtnMinusClickListener(Goods goods) {
                }
            };
        }

        public void setCallBack(TransGoodsCallback transGoodsCallback){
            this.transGoodsCallback = transGoodsCallback;
        }

        public void setGoods(Goods goods){
             mGoods = goods;
        }
        public void setGoodsTitle(String title){
            tvGoodsTitle.setText(title);
        }

        public void setGoodStandard(String standard){
            tvStandard.setText(standard);
        }

        public void setGoodsNum(int status){
            if(status != IWantGetGoodActivity.STATUS_HAS_GET_GOODS){
                tvNum.setText("" + mGoods.getNum());
            }else{
                tvNum.setText("" + mGoods.getPaidIn());
            }
        }

        public void hideEditArea(){
            btnEdit.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
        }

        public void showGoodsNum(){
            tvNum.setVisibility(View.VISIBLE);
        }

        public void hideGoodsNum(){
            tvNum.setVisibility(View.GONE);
        }

        public void showEditLayout(){
            editLayout.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.GONE);
            tvShowEditNum.setText(""+mGoods.getNum());
            // Both buttons are re-enabled before the limits are checked, since a recycled holder
            // may still be disabled. For example, num 3 with maxEditNum 3 disables plus only, and
            // num 0 with maxEditNum 5 disables minus only.
            btnPlus.setEnabled(true);
            btnMinus.setEnabled(true);
            if(mGoods.getNum() >= mGoods.getMaxEditNum()){
                btnPlus.setEnabled(false);
            }
            if(mGoods.getNum() == 0){
                btnMinus.setEnabled(false);
            }
        }

        public void showEditBtn(){
            editLayout.setVisibility(View.GONE);
            btnEdit.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View v) {
            // mGoods is the item last bound to this holder, so the callback receives the row's
            // current Goods.
            switch (v.getId()){
                case R.id.btn_edit:
                    transGoodsCallback.setOnBtnEditClickListener(mGoods);
                    break;
                case R.id.btn_minus:
                    transGoodsCallback.setOnBtnMinusClickListener(mGoods);
                    break;
                case R.id.btn_plus:
                    transGoodsCallback.setOnBtnPlusClickListener(mGoods);
                    break;
                default:
                    break;
            }
        }

        public void setGoodsSalAttr(String saleAttribute) {
            // A null or empty sale attribute shows as blank text instead of stale text from a
            // recycled row.
            tvSalAttr.setText(TextUtils.isEmpty(saleAttribute) ? "":saleAttribute);
        }
    }
}
