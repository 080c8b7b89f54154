/*
 * Holds the views of one main-page entry, looked up once in the constructor, and fills them from a
 * MainPageItem each time setData is called.
 */
package com.pelranor.express.ui.modules.activity.main_page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;

/**
 * 主页的一个圆形入口：图标、名称和未读数
 */
public class MainPageViewHolder extends RecyclerView.ViewHolder {
    private ImageView logo;
    private TextView title;
    private TextView unread;

    public MainPageViewHolder(View itemView) {
        super(itemView);
        logo = (ImageView) itemView.findViewById(R.id.logo);
        title = (TextView) itemView.findViewById(R.id.title);
        unread = (TextView) itemView.findViewById(R.id.unread);
    }

    public void setData(MainPageItem item) {
        logo.setImageResource(item.getImageRescource());
        title.setText(item.getContent());
        if (item.getUnReadNum() > 0) {
            // A count of 150 shows as "99+" and 7 shows as "7"; zero or a negative count takes the
            // else branch, which removes the badge from the layout.
            unread.setText(item.getUnReadNum() > 99 ? "99+" : String.valueOf(item.getUnReadNum()));
            unread.setVisibility(View.VISIBLE);
        } else {
            unread.setVisibility(View.GONE);
        }
    }

    public View getItemView() {
        return itemView;
    }
}
