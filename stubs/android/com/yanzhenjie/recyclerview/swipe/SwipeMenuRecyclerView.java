// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe), which no registry serves: the members this project uses.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * RecyclerView whose rows can be swiped left to show a menu made by the SwipeMenuCreator for the row's view type.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    private SwipeMenuCreator swipeMenuCreator;
    private OnSwipeMenuItemClickListener swipeMenuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener swipeMenuItemClickListener) {
        this.swipeMenuItemClickListener = swipeMenuItemClickListener;
    }

    /** Returns the content view as it is when the view type has no menu items. */
    View wrapWithMenu(View contentView, int viewType) {
        if (swipeMenuCreator == null) return contentView;
        SwipeMenu rightMenu = new SwipeMenu();
        swipeMenuCreator.onCreateMenu(rightMenu, viewType);
        List<SwipeMenuItem> items = rightMenu.getMenuItems();
        if (items.isEmpty()) return contentView;
        final SwipeMenuLayout layout = new SwipeMenuLayout(getContext(), contentView);
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView menuView = new TextView(getContext());
            menuView.setGravity(Gravity.CENTER);
            menuView.setText(item.getText());
            menuView.setTextColor(item.getTextColor());
            if (item.getBackground() != 0) menuView.setBackgroundResource(item.getBackground());
            final int menuPosition = i;
            menuView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getChildAdapterPosition(layout);
                    if (swipeMenuItemClickListener != null && adapterPosition != NO_POSITION) {
                        swipeMenuItemClickListener.onItemClick(layout, adapterPosition, menuPosition);
                    }
                }
            });
            layout.addMenuView(menuView, item.getWidth());
        }
        return layout;
    }
}
