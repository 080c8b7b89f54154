package com.pelranor.express.ui.view.cropper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's crop view: the cropper library's view (fixed aspect ratio, image, cropped image) under the
 * name the screens use.
 */
public class CropImageView extends com.edmodo.cropper.CropImageView {

    public CropImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this (Context, AttributeSet) constructor when the view is declared in
     * XML.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
