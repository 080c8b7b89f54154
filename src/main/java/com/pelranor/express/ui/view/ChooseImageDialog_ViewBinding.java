/*
 * Binds three TextView fields of a ChooseImageDialog (album, camera and cancel) to views looked up
 * by id, and clears them again in unbind. The binding holds its target until unbind, which may run
 * only once.
 */
package com.pelranor.express.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class ChooseImageDialog_ViewBinding implements Unbinder {
    private ChooseImageDialog target;

    @UiThread
    public ChooseImageDialog_ViewBinding(ChooseImageDialog target) {
        // Looks the views up under the window's decor view, so the dialog's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseImageDialog_ViewBinding(ChooseImageDialog target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is absent or the
        // view is not a TextView.
        target.dialogChooseImageAlbum = Utils.findRequiredViewAsType(source, R.id.dialog_choose_image_album, "field 'dialogChooseImageAlbum'", TextView.class);
        target.dialogChooseImageCamera = Utils.findRequiredViewAsType(source, R.id.dialog_choose_image_camera, "field 'dialogChooseImageCamera'", TextView.class);
        target.dialogChooseImageCancel = Utils.findRequiredViewAsType(source, R.id.dialog_choose_image_cancel, "field 'dialogChooseImageCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseImageDialog target = this.target;
        // A second unbind finds the target already null and throws, so unbinding twice is an
        // error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogChooseImageAlbum = null;
        target.dialogChooseImageCamera = null;
        target.dialogChooseImageCancel = null;
    }
}
