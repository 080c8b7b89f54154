/*
 * Collects a free-text explanation and a grid of photos for one order, and leaves upload and its
 * result to a SupplementPresenter. A photo taken with the camera or picked from the gallery is
 * saved into a per-order folder by BitmapUtil.saveImageInThread. Meanwhile a Handler polls with
 * the hash of the target path as the message code and keeps submit disabled until the save reports
 * back. The SupplementViewImpl methods expose the explanation, folder, order number and image
 * list, and accept loading, result and list updates. Leaving with unsent input asks for
 * confirmation, and leaving without a successful upload deletes the saved images.
 */
package com.pelranor.express.ui.modules.activity;

import android.app.AlertDialog;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.adapter.SupplementAddImageAdapter;
import com.pelranor.express.ui.modules.presenter.SupplementPresenter;
import com.pelranor.express.ui.modules.presenter.SupplementViewImpl;
import com.pelranor.express.ui.view.ChooseImageDialog;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.BitmapUtil;
import com.pelranor.express.utils.FileUtil;
import com.pelranor.o2odelivery.model.pojo.ImageState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SupplementDetailActivity extends BaseAppCompactActivity implements SupplementViewImpl, View.OnClickListener {

    /**
     * Intent extra key, read for the incoming order number and also used for the one handed back
     * on success.
     */
    public static final String ORDER_NUMBER = "order_number";
    /**
     * Result code set in finish only after a successful upload.
     */
    public static final int SUCCESS_UPLOAD = 10010;

    @BindView(R.id.supplement_explain_et)
    AppCompatEditText supplementExplainEt;
    @BindView(R.id.supplement_add_image_rv)
    RecyclerView supplementAddImageRv;
    @BindView(R.id.supplement_submit_btn)
    Button supplementSubmitBtn;

    private GridLayoutManager gridLayoutManager;
    private SupplementPresenter presenter;
    private SupplementAddImageAdapter adapter;
    private ChooseImageDialog chooseImageDialog;
    private LoadingDialog progressDialog;
    /**
     * Folder named "Order" plus folderFlag, created in onCreate; every new image path is made
     * inside it.
     */
    private String fileDir;
    /**
     * Order number from the intent, or "000" when the extra is absent; returned by getOrderNumber.
     */
    private String folderFlag;
    /**
     * Target path of the image being added: set in onAddClick before the chooser opens and read
     * back in onActivityResult; onDeleteClick also overwrites it.
     */
    private String photoPath;
    /**
     * Hash codes of target paths whose background save is not yet confirmed; each doubles as a
     * Handler message code for polling.
     */
    private List<Integer> whatsList = new ArrayList<>();
    /**
     * Stays true until uploadState reports success; finish uses it to choose between deleting the
     * images and returning the result.
     */
    private boolean shouldDeleteImages = true;
    /**
     * Set by the dialog's confirm button so the following finish call closes without asking again.
     */
    private boolean finishAllControls = false;
    private AlertDialog finishDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplement);
        ButterKnife.bind(this);
        setTitle("补寄申请");
        enableBackAction();

        folderFlag = getIntent().hasExtra(ORDER_NUMBER)
                ? getIntent().getStringExtra(ORDER_NUMBER) : "000";
        fileDir = FileUtil.newFileFolder(context, null, "Order" + folderFlag);
        if (getIntent().hasExtra(ORDER_NUMBER)) {

        }
        // fileDir and folderFlag are set before the presenter exists, so the getters it can call
        // already return them.
        presenter = new SupplementPresenter(this, this);
        presenter.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public void initView(View rootView) {
        // Four image cells per row.
        gridLayoutManager = new GridLayoutManager(this, 4);
        supplementAddImageRv.setLayoutManager(gridLayoutManager);
        // The adapter gets the listener below, so delete, retry and add taps on cells arrive there
        // with the cell position.
        adapter = new SupplementAddImageAdapter(context, listener);
        supplementAddImageRv.setAdapter(adapter);
        chooseImageDialog = new ChooseImageDialog(context);
        chooseImageDialog.setActivity(this);
        // Built once here and only shown from finish.
        finishDialog = getDialog();
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage(getString(R.string.supplement_uploading));
    }

    @Override
    public void initListener() {
        supplementSubmitBtn.setOnClickListener(this);
    }

    @Override
    public void showLoading(boolean shouldShow) {
        // Checking isShowing makes repeated calls with the same flag harmless.
        if (shouldShow) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Cancel only closes the dialog; confirm sets finishAllControls and calls finish again, which
     * then skips the dialog and deletes the images.
     */
    private AlertDialog getDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(R.string.supplement_finish_alert)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.supplement_finish_cofirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishAllControls = true;
                        finish();
                    }
                });
        return builder.create();
    }

    public interface OnImageActionClickListener {

        void onDeleteClick(int position);

        void onItemClick(int position);

        void onAddClick(int position);
    }

    private OnImageActionClickListener listener = new OnImageActionClickListener() {
        @Override
        public void onDeleteClick(int position) {
            // The path is read before removal, because afterwards the position refers to the next
            // image.
            photoPath = adapter.getImageList().get(position).getLocalPath();
            adapter.getImageList().remove(position);
            adapter.notifyItemRemoved(position);
            // 更新下面序号
            adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
            // The file goes only after the list entry is removed from the grid.
            FileUtil.deleteFile(photoPath);
        }

        @Override
        public void onItemClick(int position) {
            // The retry icon of a failed image uploads the images not yet sent again.
            presenter.upload();
        }

        @Override
        public void onAddClick(int position) {
            // A fresh file in fileDir is the destination for both sources: the camera writes to it
            // and a gallery picture is copied to it.
            photoPath = FileUtil.newImageFileDir(fileDir, null);
            chooseImageDialog.setCameraPhotoPath(photoPath);
            chooseImageDialog.show();
        }
    };

    public void addImage(ImageState state) {
        adapter.addListItem(state);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture adds nothing.
        if (resultCode == RESULT_OK) {
            ImageState state = new ImageState();
            switch (requestCode) {
                // gallery
                case ChooseImageDialog.REQUEST_ALBUM:
                    getContentResolver();
                    // The gallery URI is turned into a file path by reading the MediaStore DATA
                    // column of the first row.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Uri uri = data.getData();
                    CursorLoader cursorLoader = new CursorLoader(this, uri, proj, null, null, null);
                    Cursor cursor = cursorLoader.loadInBackground();
                    cursor.moveToFirst();
                    String filePath = cursor.getString(cursor.getColumnIndex(proj[0]));
                    cursor.close();
                    if (filePath != null && filePath.length() > 0) {
                        File file = new File(filePath);
                        // The entry points to the copy at photoPath, so later deletes touch the
                        // copy and not the gallery original.
                        state.setLocalPath(photoPath);
                        addImage(state);
                        String path = file.getPath();
                        // The copy is written off the UI thread and reported to handler; the key
                        // is queued so polling starts.
                        BitmapUtil.saveImageInThread(path, photoPath, handler);
                        whatsList.add(photoPath.hashCode());
                    }
                    break;
                // camera
                case ChooseImageDialog.REQUEST_CAMERA:
                    // The camera writes straight to photoPath, so an existing file means a photo
                    // was taken; source and destination of the save below are then the same path.
                    File file = new File(photoPath);
                    if (file.exists()) {
                        state.setLocalPath(photoPath);
                        addImage(state);
                        BitmapUtil.saveImageInThread(file.getPath(), photoPath, handler);
                        whatsList.add(photoPath.hashCode());
                    } else {
                        showSnackbar(R.string.supplement_camera_error, 0, 0);
                    }
                    break;
            }
        }
    }

    /**
     * Message codes in whatsList are poll ticks; code 0 is a completion report whose arg1 holds
     * the finished key; code 100 shows the success message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A tick for a pending key disables submit so an upload cannot start while a save
            // runs.
            if (whatsList.contains(msg.what)) {
                supplementSubmitBtn.setEnabled(false);
            }

            if (msg.what == 0) {
                if (whatsList.contains(msg.arg1)) {
                    handler.removeMessages(msg.arg1);
                    adapter.notifyDataSetChanged();
                    // Removing through indexOf is needed: remove(msg.arg1) with an int would
                    // remove by index, not by value.
                    whatsList.remove(whatsList.indexOf(msg.arg1));
                    supplementSubmitBtn.setEnabled(true);
                }
            }

            // Keeps one poll queued per pending key until all saves report done.
            for (int what : whatsList) {
                if (!handler.hasMessages(what)) {
                    // Example: a key 12345 gets a tick every 200 ms until a code-0 message with
                    // arg1 12345 removes it.
                    handler.sendEmptyMessageDelayed(what, 200);
                }
            }

            switch (msg.what) {
                case 100:
                    showSnackbar(R.string.supplement_upload_image_success, 0, 0);
                    break;
            }
        }
    };

    /**
     * Explanation text as typed; empty string when nothing was entered.
     */
    @Override
    public String getSupplementExplain() {
        return supplementExplainEt.getText().toString();
    }

    @Override
    public String getImageDirRoot() {
        // Folder created in onCreate for this order's images.
        return fileDir;
    }

    @Override
    public String getOrderNumber() {
        return folderFlag;
    }

    @Override
    public List<ImageState> getImageStateList() {
        // Same list the adapter draws from.
        return adapter.getImageList();
    }

    /**
     * An action of 0 shows no button; a non-zero string id adds a button that only dismisses. The
     * length goes straight to Snackbar, where 0 means LENGTH_LONG.
     */
    @Override
    public void showSnackbar(int message, int action, int length) {
        final Snackbar snackbar = Snackbar.make(supplementSubmitBtn, message, length);
        if (action != 0 && !TextUtils.isEmpty(getString(action))) {
            snackbar.setAction(action, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
    }

    @Override
    public void uploadState(boolean isSuccess) {
        // On success submit stays disabled and images are kept; the indefinite message's OK calls
        // finish, which then returns SUCCESS_UPLOAD.
        if (isSuccess) {
            supplementSubmitBtn.setText(R.string.supplement_upload_success);
            supplementSubmitBtn.setEnabled(false);
            shouldDeleteImages = false;
            Snackbar snackbar = Snackbar.make(supplementSubmitBtn, R.string.supplement_upload_success_info, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.supplement_ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            snackbar.show();
        } else {
            // On failure the button is left as it is and the images are marked for deletion on
            // leave.
            shouldDeleteImages = true;
        }
    }

    @Override
    public void loadImageList(List<ImageState> imageStates) {
        adapter.setImageList(imageStates);
    }

    @Override
    public void notifyDataItemChanged(int position, ImageState state) {
        // The entry is replaced in place and the whole grid is redrawn.
        adapter.getImageList().remove(position);
        adapter.getImageList().add(position, state);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener.
        presenter.upload();
    }

    @Override
    public void finish() {
        // The dialog appears only before a successful upload and when there is text or at least
        // one image; with both empty, leaving is immediate.
        if (!finishAllControls && shouldDeleteImages &&
                (!TextUtils.isEmpty(getSupplementExplain()) || adapter.getImageList().size() > 0)) {
            finishDialog.show();
        } else {
            // After a successful upload the caller gets the order number back with result code
            // SUCCESS_UPLOAD; otherwise the images kept for this order are removed.
            if (!shouldDeleteImages) {
                Intent intent = new Intent();
                intent.putExtra(ORDER_NUMBER, folderFlag);
                setResult(SUCCESS_UPLOAD, intent);
            } else {
                for (ImageState state : adapter.getImageList()) {
                    FileUtil.deleteFile(state.getLocalPath());
                }
            }
            super.finish();
        }
    }

}
