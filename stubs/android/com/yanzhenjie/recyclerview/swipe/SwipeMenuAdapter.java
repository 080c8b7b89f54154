// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe), which no registry serves: the members this project uses.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter whose rows get the swipe menu of their view type: in a SwipeMenuRecyclerView with a creator, the content
 * view is wrapped in a SwipeMenuLayout before the holder is made, so the holder's item view is the wrapper.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView) {
            contentView = ((SwipeMenuRecyclerView) parent).wrapWithMenu(contentView, viewType);
        }
        return onCompatCreateViewHolder(contentView, viewType);
    }
}
