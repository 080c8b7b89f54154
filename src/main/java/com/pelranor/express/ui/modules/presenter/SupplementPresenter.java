/*
 * Builds one multipart request from the view's order number, explanation and every image not yet
 * marked UPLOAD_SUCCESS, then updates those images' states as the upload proceeds. upload records
 * the list positions of the images it attaches, and setStatus later uses those same positions, so
 * the view's image list must keep its order and length while a request is pending. On success each
 * attached image gets the URL at the matching index of the reply's url list. On either failure
 * path the images become UPLOAD_FAIL and a snackbar that stays until dismissed is shown.
 */
package com.pelranor.express.ui.modules.presenter;

import android.app.Activity;
import android.support.design.widget.Snackbar;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.framwork.base.BasePresenter;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newresponse.UpLoadPhotoToServiceResponse;
import com.pelranor.o2odelivery.model.pojo.ImageState;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * 补寄申请：把还没上传成功的图片连同订单号和说明一起上传（station/photo.do）
 */
public class SupplementPresenter extends BasePresenter<SupplementViewImpl> {

    private Api api;

    public SupplementPresenter(Activity activity, SupplementViewImpl impl) {
        super(activity, impl);
        // The Api comes from the Application object, so the activity's application must be a
        // DeliveriApplication or the cast throws.
        api = ((DeliveriApplication) activity.getApplication()).getApi();
    }

    public void upload() {
        List<ImageState> states = viewImpl.getImageStateList();
        final List<Integer> positions = new ArrayList<>();
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The text fields go first, and the files follow, all under the repeated part name "file".
        parts.add(MultipartBody.Part.createFormData("orderNumber", viewImpl.getOrderNumber()));
        parts.add(MultipartBody.Part.createFormData("explain", viewImpl.getSupplementExplain()));
        for (int i = 0; i < states.size(); i++) {
            ImageState state = states.get(i);
            // Already uploaded images are skipped, so a retry resends only the rest; with states
            // [UPLOAD_SUCCESS, UPLOAD_FAIL, UPLOAD_FAIL], positions becomes [1, 2].
            if (state.getImageStatus() != ImageState.ImageStatus.UPLOAD_SUCCESS) {
                File file = new File(state.getLocalPath());
                parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), file)));
                positions.add(i);
            }
        }
        // No request is sent when every image is already uploaded; the user only gets a hint.
        if (positions.isEmpty()) {
            viewImpl.showSnackbar(R.string.supplement_image_upload_hint, 0, Snackbar.LENGTH_LONG);
            return;
        }
        // Images are marked UPLOADING before the call so their rows change state at once.
        setStatus(positions, ImageState.ImageStatus.UPLOADING, null);
        viewImpl.showLoading(true);
        api.upLoadPhotoToService(parts, new CallBack<UpLoadPhotoToServiceResponse>() {
            @Override
            public void onSuccess(UpLoadPhotoToServiceResponse response, ResponseData<UpLoadPhotoToServiceResponse> responseData, String msg) {
                viewImpl.showLoading(false);
                // The reply is the envelope itself; resultData stays empty.
                setStatus(positions, ImageState.ImageStatus.UPLOAD_SUCCESS, ((UpLoadPhotoToServiceResponse) (Object) responseData).getUrls());
                viewImpl.uploadState(true);
            }

            @Override
            public void onFailed(String msg, ResponseData<UpLoadPhotoToServiceResponse> responseData) {
                showFailed();
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                showFailed();
            }

            // Server failures and network failures end the same way, with an indefinite snackbar
            // that carries an action label.
            private void showFailed() {
                viewImpl.showLoading(false);
                setStatus(positions, ImageState.ImageStatus.UPLOAD_FAIL, null);
                viewImpl.uploadState(false);
                viewImpl.showSnackbar(R.string.supplement_upload_failed, R.string.supplement_ok, Snackbar.LENGTH_INDEFINITE);
            }
        });
    }

    /** urls 与 positions 一一对应，为 null 时不改远程地址 */
    private void setStatus(List<Integer> positions, ImageState.ImageStatus status, List<String> urls) {
        // The images are looked up again by index in the view's current list, and each ImageState
        // is changed in place.
        List<ImageState> states = viewImpl.getImageStateList();
        for (int i = 0; i < positions.size(); i++) {
            int position = positions.get(i);
            ImageState state = states.get(position);
            state.setImageStatus(status);
            // Upload rate is 100 on success and 0 for every other status, including UPLOADING.
            state.setUploadRate(status == ImageState.ImageStatus.UPLOAD_SUCCESS ? 100 : 0);
            if (urls != null) {
                // Uses the loop index, not the list position: with positions [1, 2] and urls [a,
                // b], image 1 gets a and image 2 gets b. urls needs at least as many entries as
                // positions.
                state.setRemoteUri(urls.get(i));
            }
            // Each changed row is reported on its own so the view can refresh just that item.
            viewImpl.notifyDataItemChanged(position, state);
        }
    }
}
