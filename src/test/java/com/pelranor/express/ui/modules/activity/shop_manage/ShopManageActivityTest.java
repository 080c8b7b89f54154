/*
 * Tests shop management under Robolectric against StandInServer. A photo is picked from the album,
 * passed through CropperImgActivity, uploaded and saved as the shop's photo, and the phone number
 * is changed in two SMS-code steps on ChangeShopPhoneActivity. Each test reopens the screen from
 * My Shop after a server reset. Activity results are handed back by hand with receiveResult, so
 * each step continues only once the test delivers the result the started screen produced. sendCode
 * reads the code the server stored for a number, and enterCodeAndGoOn submits it and runs posted
 * main-thread work.
 */
package com.pelranor.express.ui.modules.activity.shop_manage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.change_shop_phone.ChangeShopPhoneActivity;
import com.pelranor.express.ui.modules.activity.crop_img.CropperImgActivity;
import com.pelranor.express.ui.modules.activity.my_shop.MyShopActivity;
import com.pelranor.express.ui.modules.activity.my_shop.MyShopActivityTest;
import com.pelranor.express.ui.view.ChooseImageDialog;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static com.pelranor.express.ui.modules.activity.my_shop.ShopTestSupport.click;
import static com.pelranor.standin.StandInServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop management, opened from my shop's grid: a new photo picked, cropped and saved, and the phone changed by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageActivityTest {

    private ShopManageActivity manage;

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
        // openShopManage is public and static so other tests can reach the same screen the same
        // way.
        manage = openShopManage();
    }

    /** Opens the shop's settings from My Shop, the way the staff member does. */
    public static ShopManageActivity openShopManage() {
        MyShopActivity shop = MyShopActivityTest.openMyShop("10086");
        // Grid item 0 of My Shop is the entry that opens shop management.
        click((RecyclerView) shop.findViewById(R.id.my_shop_gv), 0);
        return AppStart.open(shop, ShopManageActivity.class);
    }

    @Test
    public void aPickedPhotoIsCroppedUploadedAndSavedAsTheShopsPhoto() throws Exception {
        // The phone row starts with the seeded shop phone.
        assertEquals("13800138000", ((TextView) manage.findViewById(R.id.shop_manage_phone)).getText().toString());
        // A real 400×300 JPEG is written to the cache so the cropper has a decodable image to work
        // on.
        File picked = new File(manage.getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        manage.findViewById(R.id.shop_manage_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_image_album).performClick();
        // Choosing the album starts an activity for a result with REQUEST_ALBUM, answered here
        // with the file's URI as the picked image.
        ShadowActivity.IntentForResult pick = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(ChooseImageDialog.REQUEST_ALBUM, pick.requestCode);
        shadowOf(manage).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Handling the album result starts CropperImgActivity for a result, and the cropper is
        // then built from that same intent.
        ShadowActivity.IntentForResult crop = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(CropperImgActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropperImgActivity cropper = Robolectric.buildActivity(CropperImgActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.Button_crop).performClick();
        assertTrue(cropper.isFinishing());
        // The cropper finishes with result code 100, which is passed on unchanged to the
        // management screen.
        assertEquals(100, shadowOf(cropper).getResultCode());
        shadowOf(manage).receiveResult(crop.intent, 100, shadowOf(cropper).getResultIntent());

        // The upload is done once the shop's stored photo no longer ends in shop.png.
        Await.until(() -> !str(StandInServer.state().find("shops", "stationCode", "ST9001"), "photo").endsWith("shop.png"));
        String photo = str(StandInServer.state().find("shops", "stationCode", "ST9001"), "photo");
        // The first stored upload is read; 0xFF 0xD8 is the JPEG start-of-image marker, so the
        // cropped picture was sent as JPEG.
        byte[] uploaded = StandInServer.state().uploads.values().iterator().next();
        assertEquals((byte) 0xFF, uploaded[0]);
        assertEquals((byte) 0xD8, uploaded[1]);
        // The app's shop info ends up holding the same photo address the server saved.
        Await.until(() -> photo.equals(ShopInfoConstants.shopInfo.getPhoto()));
    }

    /** Shop management's phone row, then the change-phone screen it opens for a result. */
    private ChangeShopPhoneActivity openChangePhone() {
        manage.findViewById(R.id.shop_manage_phone).performClick();
        return AppStart.open(manage, ChangeShopPhoneActivity.class);
    }

    /** Asks for a code and waits for the countdown that shows it was sent. */
    private static String sendCode(ChangeShopPhoneActivity change, String phone) {
        TextView getCode = (TextView) change.findViewById(R.id.change_shop_phone_old_phone_get_code);
        getCode.performClick();
        // The button turning disabled marks the countdown, taken as the sign the code was
        // requested; the code is then read from smsCodes, keyed by phone number.
        Await.until(() -> !getCode.isEnabled());
        return str(StandInServer.state().obj("smsCodes"), phone);
    }

    private static void enterCodeAndGoOn(ChangeShopPhoneActivity change, String code) {
        ((EditText) change.findViewById(R.id.change_shop_phone_code)).setText(code);
        change.findViewById(R.id.change_shop_phone_btn).performClick();
        // Idling runs the work the button posts, so the screen has moved on before the next step.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void thePhoneChangesWithTheCodesTheStandInSent() {
        ChangeShopPhoneActivity change = openChangePhone();
        // The old number is shown with its middle digits masked.
        assertEquals("旧手机号码：138****8000", ((TextView) change.findViewById(R.id.change_shop_phone_old_phone)).getText().toString());
        // The first code verifies the old number; the second, requested after the new number is
        // typed, verifies the new one.
        enterCodeAndGoOn(change, sendCode(change, "13800138000"));
        ((EditText) change.findViewById(R.id.change_shop_phone_new_phone)).setText("13700137000");
        enterCodeAndGoOn(change, sendCode(change, "13700137000"));

        // Success shows a view holding my_shop_no_regist_message, so its appearance marks the end
        // of the flow.
        Await.until(() -> change.findViewById(R.id.my_shop_no_regist_message) != null);
        assertEquals("恭喜你，更换手机号码成功啦!", ((TextView) change.findViewById(R.id.my_shop_no_regist_message)).getText().toString());
        assertEquals("13700137000", str(StandInServer.state().find("shops", "stationCode", "ST9001"), "phone"));

        // Going back sets the result, which the management screen then receives and uses to show
        // and store the new number.
        change.onBackPressed();
        shadowOf(manage).receiveResult(change.getIntent(), shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("13700137000", ((TextView) manage.findViewById(R.id.shop_manage_phone)).getText().toString());
        assertEquals("13700137000", ShopInfoConstants.shopInfo.getPhone());
    }

    @Test
    public void aCodeCountsOnlyForItsNumberAndAnotherCanBeAskedForAfterTheCountdown() {
        ChangeShopPhoneActivity change = openChangePhone();
        enterCodeAndGoOn(change, sendCode(change, "13800138000"));
        EditText newPhone = (EditText) change.findViewById(R.id.change_shop_phone_new_phone);
        newPhone.setText("13700137000");
        // The code is requested for 13700137000, and the new number is changed before the code is
        // used.
        String first = sendCode(change, "13700137000");

        newPhone.setText("13600136000");
        // The code belongs to 13700137000, so it is refused for 13600136000.
        enterCodeAndGoOn(change, first);
        assertEquals("验证码错误，请重新输入", AppStart.toast());

        // Advancing the main looper 60 seconds ends the countdown so the get-code button is
        // enabled again; sendCode waits for it to turn disabled, which must come from a fresh
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        enterCodeAndGoOn(change, sendCode(change, "13600136000"));
        Await.until(() -> change.findViewById(R.id.my_shop_no_regist_message) != null);
        assertEquals("13600136000", str(StandInServer.state().find("shops", "stationCode", "ST9001"), "phone"));
    }

    @Test
    public void aWrongCodeOrAMalformedNewPhoneIsRefused() {
        ChangeShopPhoneActivity change = openChangePhone();
        String code = sendCode(change, "13800138000");
        // The entered code is chosen to differ from whatever code was sent.
        enterCodeAndGoOn(change, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误，请重新输入", AppStart.toast());
        // The new-phone fields stay hidden until the old number's code is accepted.
        assertFalse(change.findViewById(R.id.change_shop_phone_new_phone_lay).isShown());

        enterCodeAndGoOn(change, code);
        assertTrue(change.findViewById(R.id.change_shop_phone_new_phone_lay).isShown());
        ((EditText) change.findViewById(R.id.change_shop_phone_new_phone)).setText("1370013700");
        // 1370013700 has ten digits, and asking for a code with it only gives the toast.
        change.findViewById(R.id.change_shop_phone_old_phone_get_code).performClick();
        assertEquals("请输入正确的中国内地手机号码", AppStart.toast());
        // smsCodes still holds just the old number's code, so no request went out for the
        // malformed number.
        assertEquals(1, StandInServer.state().obj("smsCodes").size());
        // The shop's phone is unchanged.
        assertEquals("13800138000", str(StandInServer.state().find("shops", "stationCode", "ST9001"), "phone"));
    }
}
