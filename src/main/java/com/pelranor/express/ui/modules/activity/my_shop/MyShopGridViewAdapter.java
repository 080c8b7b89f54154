/*
 * Binds MyShopGvItemDao entries to icon-and-label cells and passes a cell tap to the listener with
 * the entry that cell shows. Each holder sizes its icon to a quarter of the screen width and moves
 * the label below it. The entry is stored as the item view's tag at bind time, so the click
 * reports whatever entry was last bound to that recycled view.
 */
package com.pelranor.express.ui.modules.activity.my_shop;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.utils.ScreenUtils;

import java.util.List;

public class MyShopGridViewAdapter extends RecyclerView.Adapter<MyShopGridViewAdapter.MyViewHold> {

    public static class MyViewHold extends RecyclerView.ViewHolder{

        private SimpleDraweeView draweeView;
        private TextView txt;

        /**
         * Computed for each holder; on a screen 1080 pixels wide, 1080 * 0.25 = 270, so the icon
         * is 270 by 270.
         */
        private int img_wh = (int) (ScreenUtils.getScreenWidth(DeliveriApplication.getContext())*0.25);

        public MyViewHold(View itemView) {
            super(itemView);
            draweeView = (SimpleDraweeView) itemView.findViewById(R.id.item_my_shop_gv_img);
            txt = (TextView) itemView.findViewById(R.id.item_my_shop_gv_txt);

            // The cast requires the icon's parent in item_my_shop_gv to be a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) draweeView.getLayoutParams();
            params.height = img_wh;
            params.width = img_wh;
            draweeView.requestLayout();

            FrameLayout.LayoutParams txtParams = (FrameLayout.LayoutParams) txt.getLayoutParams();
            // Margins are in pixels: with a 270-pixel icon the label starts 286 pixels down, just
            // under the icon.
            txtParams.setMargins(0,img_wh + 16,0,0);
            txt.requestLayout();
        }
    }

    private List<MyShopGvItemDao> itemDaos;
    private onItemOnClickListen onItemOnClickListen;

    public MyShopGridViewAdapter(List<MyShopGvItemDao> itemDaos, MyShopGridViewAdapter.onItemOnClickListen onItemOnClickListen){
        this.itemDaos = itemDaos;
        this.onItemOnClickListen = onItemOnClickListen;
    }

    @Override
    public MyViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shop_gv, parent,false);
        return new MyViewHold(view);
    }

    @Override
    public void onBindViewHolder(MyViewHold holder, int position) {

        MyShopGvItemDao itemDao = itemDaos.get(position);
        holder.txt.setText(itemDao.getTxt());
        if(itemDao.getResId() > 0){
            // 加载本地资源图片
            holder.draweeView.setImageURI(Uri.parse("res:///" + itemDao.getResId()));
        }else{
            holder.draweeView.setImageURI(Uri.parse(itemDao.getImgUrl()));
        }

        // Re-tagged on every bind, so a recycled view reports its current entry rather than the
        // one it showed before.
        holder.itemView.setTag(itemDao);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemOnClickListen.onClick((MyShopGvItemDao) v.getTag());
            }
        });

    }

    @Override
    public int getItemCount() {
        return itemDaos.size();
    }

    public interface onItemOnClickListen{
        void onClick(MyShopGvItemDao myShopGvItemDao);
    }
}
