// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe), which no registry serves: the members this project uses.
package com.yanzhenjie.recyclerview.swipe;

/** A row whose swipe menu can be shut again. */
public interface Closeable {
    void smoothCloseMenu();
}
