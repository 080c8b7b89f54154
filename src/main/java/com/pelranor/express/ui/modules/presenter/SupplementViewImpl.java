/*
 * View contract the supplement presenter reads form input and image states from, and reports
 * upload progress and snackbars to.
 */
package com.pelranor.express.ui.modules.presenter;

import com.pelranor.express.framwork.base.BaseViewImpl;
import com.pelranor.o2odelivery.model.pojo.ImageState;

import java.util.List;

public interface SupplementViewImpl extends BaseViewImpl {

    String getImageDirRoot();

    String getOrderNumber();

    String getSupplementExplain();

    void showSnackbar(int msgId, int actionId, int duration);

    void uploadState(boolean state);

    void loadImageList(List<ImageState> stateList);

    void notifyDataItemChanged(int position, ImageState state);

    /**
     * The presenter changes the ImageState objects from this list in place and addresses them by
     * index.
     */
    List<ImageState> getImageStateList();
}
