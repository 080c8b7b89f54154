/*
 * Binds the three view fields of SupplementDetailActivity to views found in a source view, and
 * clears them again. The one-argument constructor uses the window's decor view as the source. Each
 * lookup fails if the id is missing or the view has another type. unbind may run once per binding.
 */
package com.pelranor.express.ui.modules.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class SupplementDetailActivity_ViewBinding implements Unbinder {
    private SupplementDetailActivity target;

    @UiThread
    public SupplementDetailActivity_ViewBinding(SupplementDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupplementDetailActivity_ViewBinding(SupplementDetailActivity target, View source) {
        this.target = target;

        target.supplementExplainEt = Utils.findRequiredViewAsType(source, R.id.supplement_explain_et, "field 'supplementExplainEt'", AppCompatEditText.class);
        target.supplementAddImageRv = Utils.findRequiredViewAsType(source, R.id.supplement_add_image_rv, "field 'supplementAddImageRv'", RecyclerView.class);
        target.supplementSubmitBtn = Utils.findRequiredViewAsType(source, R.id.supplement_submit_btn, "field 'supplementSubmitBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplementDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.supplementExplainEt = null;
        target.supplementAddImageRv = null;
        target.supplementSubmitBtn = null;
    }
}
