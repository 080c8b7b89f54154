// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe), which no registry serves: the members this project uses.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    /** menuPosition is the index of the item in the row's menu. */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition);
}
