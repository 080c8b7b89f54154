/*
 * Holds one message row. The three text views are found once when the holder is made, and setData
 * fills them for whichever message the adapter binds.
 */
package com.pelranor.express.ui.modules.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.o2odelivery.model.newresponse.GetUserMsgReponse;

/**
 * 消息中心的一条消息：时间、标题、内容
 */
public class NewsCenterVH extends RecyclerView.ViewHolder {

    private TextView tvDate;
    private TextView tvTitle;
    private TextView tvContent;

    public NewsCenterVH(View itemView) {
        super(itemView);
        tvDate = (TextView) itemView.findViewById(R.id.tv_date);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
    }

    /**
     * Copies the date, title and content text as given, with no formatting.
     */
    public void setData(GetUserMsgReponse msg) {
        tvDate.setText(msg.getDate());
        tvTitle.setText(msg.getTitle());
        tvContent.setText(msg.getContent());
    }
}
