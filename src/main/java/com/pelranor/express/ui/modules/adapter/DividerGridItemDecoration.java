/*
 * Reserves a strip of size pixels on the right and bottom of every cell and paints it beneath the
 * cells with one shared drawable.
 */
package com.pelranor.express.ui.modules.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a thin grey line right of and below each cell of a grid.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int size;

    public DividerGridItemDecoration(Context context) {
        divider = new ColorDrawable(0xFFE0E0E0);
        // One density-independent pixel, but at least one real pixel: a density of 1.5 rounds to
        // 2, and a density of 0.75 rounds to 1.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs size pixels past the cell's right edge, so it also fills the
            // corner where the two strips meet.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size);
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no left or top offset, so the first row and column sit flush against the edges.
        outRect.set(0, 0, size, size);
    }
}
