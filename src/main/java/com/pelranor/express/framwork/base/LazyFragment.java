/*
 * Fragment base that stores each visibility hint in isVisible and calls lazyLoad() on every hint
 * of true, so a page shown several times loads each time.
 */
package com.pelranor.express.framwork.base;

import android.support.v4.app.Fragment;

/**
 * 懒加载 Fragment：对用户可见时才调用 lazyLoad()
 */
public abstract class LazyFragment extends Fragment {

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
