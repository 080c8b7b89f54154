/*
 * Binds each selected Goods item to a row showing its image, title, SKU attributes and code,
 * discounted price and selected count, and reports delete taps through DelGoodsListener. The list
 * reference comes from the constructor or later from setGoodList and is read directly, so whoever
 * changes the list must call a notify method afterwards for the rows to match.
 */
package com.pelranor.express.ui.modules.activity.coustomer_service;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.utils.ImageSizeUtil;
import com.pelranor.o2odelivery.model.pojo.Goods;

import java.util.List;

public class CoustomerServiceCheckedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	List<Goods> goodList;
	DelGoodsListener mListener;
	
	public CoustomerServiceCheckedListAdapter(List<Goods> goodList, DelGoodsListener mListener) {
		this.goodList = goodList;
		this.mListener = mListener;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coustomer_service_checked_good, parent, false);
		return new GoodViewHolder(view);
	}
	
	public void setGoodList(List<Goods> goodList) {
		this.goodList = goodList;
	}
	
	/**
	 * The delete listener captures the position at bind time, so it points at the right item as
	 * long as the list is refreshed after each removal; each bind sets a new listener, replacing
	 * the one left from the row's previous item.
	 */
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		((GoodViewHolder) holder).setData(goodList.get(position));
		((GoodViewHolder) holder).delBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.deleteGood(goodList.get(position));
			}
		});
	}
	
	@Override
	public int getItemCount() {
		// A null list counts as empty, which covers the time before setGoodList is called.
		return goodList == null ? 0 : goodList.size();
	}
	
	public class GoodViewHolder extends RecyclerView.ViewHolder {
		
		SimpleDraweeView goodsImage;
		TextView         goodsTitle;
		TextView         skuAttr;
		TextView         skuNumber;
		TextView         discountPrice;
		TextView         limitSize;
		TextView         delBtn;
		
		public GoodViewHolder(View itemView) {
			super(itemView);
			goodsImage = (SimpleDraweeView) itemView.findViewById(R.id.coustomer_service_base_item_iv);
			goodsTitle = (TextView) itemView.findViewById(R.id.coustomer_service_base_item_msg);
			skuAttr = (TextView) itemView.findViewById(R.id.coustomer_service_base_item_goodsattr);
			skuNumber = (TextView) itemView.findViewById(R.id.coustomer_service_base_item_goods_sku_number);
			discountPrice = (TextView) itemView.findViewById(R.id.coustomer_service_base_item_money);
			limitSize = (TextView) itemView.findViewById(R.id.tv_max_limit_info);
			delBtn = (TextView) itemView.findViewById(R.id.coustomer_service_base_item_delete_icon);
		}
		
		/**
		 * The image URL comes from ImageSizeUtil with a size argument of 8, and the price and
		 * count get fixed text prefixes, so a discount price of 12.5 shows as "¥ 12.5".
		 */
		public void setData(Goods goods) {
			goodsImage.setImageURI(Uri.parse(ImageSizeUtil.getImageUrl(goods.getPhoto(), 8)));
			goodsTitle.setText(goods.getTitle1());
			skuAttr.setText(goods.getSkuAttr());
			skuNumber.setText(goods.getSkuCode());
			discountPrice.setText("¥ " + goods.getDiscountPrice());
			limitSize.setText("已选" + goods.getMaxEditNum());
		}
	}
	
	/**
	 * Implemented by the activity, which confirms and performs the removal; the adapter itself
	 * never changes the list.
	 */
	public interface DelGoodsListener {
		void deleteGood(Goods goods);
	}
}
