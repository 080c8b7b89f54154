/*
 * Keeps its view only through a WeakReference, so the presenter does not keep the view alive.
 * attachView must come before getView; detachView drops the reference, and isAttachView is false
 * once detached or once the view has been collected.
 */
package com.pelranor.express.framwork.base_smj;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public  abstract class BasePresenter<T> {

    private Reference<T> mViewRer;

    /**
     *    绑定这个presenter 对应哪一个view（这里是View的一个接口）
     *
     */

    public void attachView(T view){
          mViewRer=   new WeakReference<>(view);
    }

    /**
     *   获取view的接口对象
     *
     */

    public T getView(){

        return   mViewRer.get();

    }

    /**
     *   解除activity 和  presenter
     *
     */

    public void detachView(){

        if(null != mViewRer){
            mViewRer.clear();
            mViewRer=null;
        }
    }

/**
 *   判断此view是否已经与此presenter进行绑定了
 *
 */

    public boolean   isAttachView(){
        return  null != mViewRer && null != mViewRer.get();
    }




}
