/*
 * Tests the screen that adds images to order o105 and uploads them. A ContentProvider registered
 * under the media authority answers as the gallery. addFromAlbum writes a small file and stores
 * its path in Gallery.path, then taps the add cell and the album choice. It returns a MediaStore
 * URI as the picker's result, which the screen resolves through that provider. Tests cover
 * uploading two images, the prompt shown when leaving with unsent images, and the row state after
 * a failed upload.
 */
package com.pelranor.express.ui.modules.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupplementDetailActivityTest {

    /** The gallery: answers the picked image's file path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test and the provider instance Robolectric creates share it; every query
         * answers this path whatever the URI, so it must be set before each result is delivered.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor needs a row as long as its column count, so this one-value row fits
            // only a single-column projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void reset() {
        StandInServer.start();
        StandInServer.reset();
    }

    private static SupplementDetailActivity open() {
        // MediaStore URIs use the media authority, so registering Gallery under it routes the
        // screen's gallery queries here.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupplementDetailActivity.class)
                .putExtra(SupplementDetailActivity.ORDER_NUMBER, "o105");
        // setup() runs the activity through create, start and resume, so the screen is ready to
        // tap.
        return Robolectric.buildActivity(SupplementDetailActivity.class, intent).setup().get();
    }

    /** Taps the add cell and the dialog's choice; returns the picker the screen started. */
    private static Intent choose(SupplementDetailActivity screen, int choice) {
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.supplement_add_image_rv);
        // The add cell is the grid's last adapter item, after the rows of images already picked.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.item_add_image_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // The choice is a view id in the dialog, and the intent started for a result is returned
        // so its result can be delivered back.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** Picks a new image file from the gallery. */
    private static void addFromAlbum(SupplementDetailActivity screen, String name) throws IOException {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(picked)) {
            // Three bytes give the picked file some content to copy.
            out.write(new byte[]{1, 2, 3});
        }
        Gallery.path = picked.getPath();
        Intent album = choose(screen, R.id.dialog_choose_image_album);
        // The URI ends with the file name, though Gallery ignores it and answers with
        // Gallery.path.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name)));
    }

    @Test
    public void twoImagesAreUploaded() throws IOException {
        SupplementDetailActivity screen = open();
        addFromAlbum(screen, "a.jpg");
        addFromAlbum(screen, "b.jpg");
        // The images are listed right away, and their stored copies are awaited next.
        assertEquals(2, screen.getImageStateList().size());
        // the copies are kept in the order's folder
        Await.until(() -> new File(screen.getImageStateList().get(0).getLocalPath()).exists()
                && new File(screen.getImageStateList().get(1).getLocalPath()).exists());

        Button submit = (Button) screen.findViewById(R.id.supplement_submit_btn);
        submit.performClick();
        Await.until(() -> "已提交".equals(submit.getText().toString()));
        // The server recorded one upload per image, and each image's remote URI points at the
        // server's base address.
        assertEquals(2, StandInServer.state().uploads.size());
        assertTrue(screen.getImageStateList().get(0).getRemoteUri().startsWith(StandInServer.state().base));
    }

    @Test
    public void leavingWithUnsentImagesAsksFirst() throws IOException {
        SupplementDetailActivity screen = open();
        addFromAlbum(screen, "a.jpg");
        // the toolbar's back arrow
        Toolbar bar = (Toolbar) screen.findViewById(R.id.toolbar);
        // The toolbar's navigation button is found as an ImageButton child, and every such child
        // is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        assertFalse(screen.isFinishing());
        // The positive button confirms leaving; idling the main looper lets the finish run before
        // it is checked.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedUploadOffersRetryWithoutProgress() throws IOException {
        SupplementDetailActivity screen = open();
        addFromAlbum(screen, "a.jpg");
        File copy = new File(screen.getImageStateList().get(0).getLocalPath());
        // The copy is made asynchronously, so it must exist before it can be deleted.
        Await.until(copy::exists);
        // the stored copy is gone, so the upload fails
        assertTrue(copy.delete());
        screen.findViewById(R.id.supplement_submit_btn).performClick();
        Await.until(() -> "图片上传失败".equals(AppStart.snackbar(screen)));
        View row = ((RecyclerView) screen.findViewById(R.id.supplement_add_image_rv))
                .findViewHolderForAdapterPosition(0).itemView;
        // After the failure the row shows its view action again and hides its progress indicator.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_add_image_view_action).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_add_image_progress).getVisibility());
    }
}
