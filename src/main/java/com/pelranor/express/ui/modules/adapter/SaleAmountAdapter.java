/*
 * Displays one row per SaleStatistical: a title with its sales, refund and actual sales amounts,
 * each formatted into a string resource. The adapter starts with an empty list and shows data only
 * after setStatisticalList. onBindViewHolder fetches the entry through getItem and hands it to the
 * inner ViewHolder, whose fields ButterKnife binds.
 */
package com.pelranor.express.ui.modules.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranor.express.R;
import com.pelranor.o2odelivery.model.pojo.SaleStatistical;

import java.util.ArrayList;
import java.util.List;

public class SaleAmountAdapter extends RecyclerView.Adapter<SaleAmountAdapter.ViewHolder>{

    private List<SaleStatistical> statisticalList;

    public SaleAmountAdapter(){
        this.statisticalList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_sale_month_amount, parent, false);
        // The parent's context is passed in so the holder can read the format strings when
        // binding.
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.deployData(getItem(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setStatisticalList makes this throw.
        return statisticalList.size();
    }

    public SaleStatistical getItem(int position){
        return statisticalList.get(position);
    }

    public void setStatisticalList(List<SaleStatistical> saleStatisticals){
        // The new list replaces the old one by reference, and the whole list is reported changed,
        // so a new list of another size is shown in full.
        this.statisticalList = saleStatisticals;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        private Context context;
        @BindView(R.id.month_amount_title)
        TextView monthAmountTitle;
        @BindView(R.id.sale_amount_tv)
        TextView saleAmountTv;
        @BindView(R.id.refund_amount_tv)
        TextView refundAmountTv;
        @BindView(R.id.actual_sale_amount_tv)
        TextView actualSaleAmountTv;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // This fills the four @BindView fields from itemView, and it must run before
            // deployData, which uses them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * <b>功能描述：</b>部署数据
         */
        public void deployData(SaleStatistical saleStatistical){
            // Each amount goes to String.format with its resource as the pattern. The pattern's
            // placeholder must match the type the matching getter returns, or the call throws.
            monthAmountTitle.setText(saleStatistical.getTitle());
            saleAmountTv.setText(String.format(context.getString(R.string.sale_amount), saleStatistical.getTotalSales()));
            refundAmountTv.setText(String.format(context.getString(R.string.sale_refund), saleStatistical.getBackSales()));
            actualSaleAmountTv.setText(String.format(context.getString(R.string.actual_sale_amount), saleStatistical.getRealSales()));
        }
    }
}
