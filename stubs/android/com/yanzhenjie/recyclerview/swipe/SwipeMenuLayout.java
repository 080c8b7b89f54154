// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe), which no registry serves: the members this project uses.
package com.yanzhenjie.recyclerview.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A row: the content at the row's full width, with the menu views after it, off screen. A horizontal drag scrolls
 * the menu into view; on release it snaps open or shut. A tap without a drag is a normal click of the row.
 */
class SwipeMenuLayout extends LinearLayout implements Closeable {

    private final View contentView;
    private final int touchSlop;
    private float downX;
    private int downScrollX;
    private boolean dragging;

    SwipeMenuLayout(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOrientation(HORIZONTAL);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
        setLayoutParams(params == null ? new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, height) : params);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    void addMenuView(View menuView, int width) {
        addView(menuView, new LayoutParams(width, LayoutParams.MATCH_PARENT));
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) width += getChildAt(i).getLayoutParams().width;
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the content always takes the row's width; the menu lies beyond it
        contentView.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downScrollX = getScrollX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downScrollX = getScrollX();
                dragging = false;
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                    cancelLongPress();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int x = (int) (downScrollX + downX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The menu jumps straight to whichever end is nearer: with a 200 px menu, a
                    // drag to 120 px opens it fully and one to 90 px shuts it. The library instead
                    // scrolls there with an animation.
                    scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scrollTo(0, 0);
    }

    @Override
    public void smoothCloseMenu() {
        // Shuts at once with no animation, unlike the library, whose smoothCloseMenu scrolls the
        // menu shut over its animation time.
        scrollTo(0, 0);
    }
}
