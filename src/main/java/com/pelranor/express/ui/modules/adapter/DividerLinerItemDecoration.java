/*
 * Adds one strip after each item along the list's direction. The strip is reserved in
 * getItemOffsets and painted in onDraw with a single drawable whose bounds are reset before each
 * draw.
 */
package com.pelranor.express.ui.modules.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a thin grey line between the rows of a linear list: below each row for
 * LinearLayoutManager.VERTICAL (1), right of each item for HORIZONTAL (0).
 */
public class DividerLinerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int size;
    private final int orientation;

    public DividerLinerItemDecoration(Context context, int orientation) {
        divider = new ColorDrawable(0xFFE0E0E0);
        // Same rule as the grid divider: the density is rounded and never drops below one pixel,
        // so a density of 3 gives 3.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Any orientation other than VERTICAL takes the horizontal branch.
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin;
                // The line spans the parent's inner width, from the left padding to the right
                // padding, rather than the child's own width.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                // The line starts after the child's right margin.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the trailing side gets space, so there is none before the first item.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }
}
