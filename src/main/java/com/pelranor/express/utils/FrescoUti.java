/*
 * Loads an image address into a Fresco view.
 */
package com.pelranor.express.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;

/**
 * Fresco 加载图片
 */
public class FrescoUti {

    /** 普通加载；空地址显示默认图 */
    public static void loadNorm(String url, SimpleDraweeView view) {
        if (TextUtils.isEmpty(url)) {
            view.setImageURI(Uri.parse("res:///" + R.mipmap.ico_image_default));
        } else {
            view.setImageURI(Uri.parse(url));
        }
    }
}
