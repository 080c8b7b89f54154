/*
 * Shows the merchant's shop screen and asks the presenter to load the logged-in user's shop. The
 * presenter reports back through the MyShopActivityUIListen methods. getMyShopInfo stores the
 * response in the shared ShopInfoConstants.shopInfo. It then either builds the four-entry function
 * grid and enables share and preview (status "ENABLE"), or inflates a notice from a ViewStub. A
 * successful MyShopEventBus event reloads the shop. Sharing runs through a dialog built on first
 * use and the presenter's share board, whose custom buttons call copyUrl and createQRCode. The
 * share SDK is hooked into the activity's result, saved-state and destroy callbacks.
 */
package com.pelranor.express.ui.modules.activity.my_shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.a_key_shop.AKeyShopActivity;
import com.pelranor.express.ui.modules.activity.coustomer_service.CoustomerServiceListActivity;
import com.pelranor.express.ui.modules.activity.create_qr_code.CreateQRCodeActivity;
import com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivity;
import com.pelranor.express.ui.modules.activity.service_station_checkstand.CheckStandActivity;
import com.pelranor.express.ui.modules.activity.shop_manage.ShopManageActivity;
import com.pelranor.express.ui.modules.activity.webview.WebViewActivity;
import com.pelranor.express.ui.view.ShareDialog;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyShopActivity extends BaseAppCompactActivity implements MyShopActivityUIListen, MyShopGridViewAdapter.onItemOnClickListen {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.my_shop_no_regist)
    ViewStub myShopNoRegist;
    /**
     * Set by the stub's inflate listener. A ViewStub inflates only once, so inflateVS checks this
     * flag, and a later successful load uses it to hide the notice.
     */
    private boolean myShopNoRegistIsInflate = false;

    @BindView(R.id.my_shop_user_photo)
    SimpleDraweeView myShopUserPhoto;
    @BindView(R.id.my_shop_gv)
    RecyclerView myShopGv;
    @BindView(R.id.my_shop_share)
    Button myShopShare;
    @BindView(R.id.my_shop_preview)
    Button myShopPreview;
    @BindView(R.id.my_shop_user_name)
    TextView myShopUserName;
    @BindView(R.id.my_shop_number)
    TextView myShopNumber;


    /**
     * Created in onCreate; eventBusOpenShop and the share dialog use it, so both depend on
     * onCreate having run.
     */
    private MyShopActivityPresenter presenter;

    /**
     * Built on the first tap of the share button and reused on every later tap.
     */
    private ShareDialog shareDialog;
    /**
     * Kept across shares so the presenter can reuse the same action; cleared in onDestroy.
     */
    private ShareAction shareAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop);
        ButterKnife.bind(this);
        // Unregistered in onDestroy, so eventBusOpenShop only receives events while this activity
        // exists.
        EventBus.getDefault().register(this);

        // Hands the restored bundle to the share SDK so an authorization started before recreation
        // can be recovered; the listener methods are empty, so no result is acted on here.
        saveShareData(savedInstanceState);

        initView();

        presenter = new MyShopActivityPresenter(this);
        // The loading dialog stays up until the presenter hides it on success, server failure or
        // network failure.
        showDialog(true);
        presenter.getMyShopInfo();
    }

    /**
     * 保持分享相关配置
     *
     * @param savedInstanceState
     */
    private void saveShareData(Bundle savedInstanceState) {
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        shareAction = null;
        // Releases what the share SDK holds for this activity, after shareAction has been dropped.
        UMShareAPI.get(this).release();
    }

    @Subscribe
    public void eventBusOpenShop(MyShopEventBus event) {
        // Only a successful open triggers a reload. Setting GONE on an already inflated stub hides
        // the inflated notice; on a stub never inflated it does nothing.
        if (event.isOpenShopSuccess()) {
            myShopNoRegist.setVisibility(View.GONE);
            showDialog(true);
            presenter.getMyShopInfo();
        }
    }

    private void initView() {
        titleName.setText(getString(R.string.my_shop_title));
        title.setBackgroundResource(R.color.transparent);
        // Both buttons build URLs from the station code and share URL in shopInfo, so they stay
        // off until an enabled shop has been loaded.
        myShopShare.setEnabled(false);
        myShopPreview.setEnabled(false);

        myShopNoRegist.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                myShopNoRegistIsInflate = true;
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) inflated.findViewById(R.id.my_shop_no_regist_message_img);
                simpleDraweeView.setImageURI(Uri.parse("res:///" + R.mipmap.ico_result_failed));
                String msg = "";
                // With no station code, the notice gets the open-shop button that launches
                // AKeyShopActivity. With a code but a status other than "ENABLE", it shows the
                // disabled text. If neither holds, msg stays empty.
                if (ShopInfoConstants.shopInfo.getStationCode() == null) {
                    msg = "主人，你还没有开店诶！";
                    Button openBtn = (Button) inflated.findViewById(R.id.my_shop_no_regist_btn);
                    openBtn.setVisibility(View.VISIBLE);
                    openBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyShopActivity.this.startActivity(new Intent(v.getContext(), AKeyShopActivity.class));
                        }
                    });
                } else if (!"ENABLE".equals(ShopInfoConstants.shopInfo.getStatus())) {
                    msg = "您的店铺已被禁用\n有任何疑问请联系示例商城客服\n4000000000";
                }
                TextView message = (TextView) inflated.findViewById(R.id.my_shop_no_regist_message);
                message.setText(msg);
            }
        });

        // Two columns, so the four entries built in getMyShopInfo form a two-by-two grid.
        myShopGv.setLayoutManager(new GridLayoutManager(this,2));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes name and photo from the shared shopInfo every time the screen comes back to
        // the front; showShopInfo skips this when the name is empty.
        showShopInfo(ShopInfoConstants.shopInfo);
    }

    @Override
    public void onClick(MyShopGvItemDao myShopGvItemDao) {
        // These codes match the ones given to the entries in getMyShopInfo; any other code is
        // ignored.
        switch (myShopGvItemDao.getType()){
            case 1001:
                startActivity(new Intent(this, ShopManageActivity.class));
                break;
            case 1002:
                startActivity(new Intent(this, GoodsManageActivity.class)); break;
            case 1003:CheckStandActivity.enterCheckStandActivity(this);break;
            case 1004: startActivity(new Intent(this, CoustomerServiceListActivity.class)); break;
            default:break;
        }
    }

    @Override
    public void getMyShopInfo(GetMyShopResponse shopResponse) {
        // A success callback with no data is handled like having no shop.
        if (shopResponse != null) {
            // Stored before branching, because the stub's inflate listener and the share and
            // preview URLs all read this shared value.
            ShopInfoConstants.shopInfo = shopResponse;
            if ("ENABLE".equals(shopResponse.getStatus())) {
                showShopInfo(shopResponse);

                myShopNumber.setText("店铺序号：" + shopResponse.getStationCode());
                // Hides a notice left by an earlier no-shop or disabled load, e.g. before an
                // open-shop event.
                if (myShopNoRegistIsInflate) {
                    myShopNoRegist.setVisibility(View.GONE);
                }
                // The list and a new adapter are rebuilt on every successful load.
                List<MyShopGvItemDao> itemDaos = new ArrayList<MyShopGvItemDao>();
                itemDaos.add(new MyShopGvItemDao("店铺管理", R.mipmap.ico_shop_manage, "", 1001));
                itemDaos.add(new MyShopGvItemDao("商品管理", R.mipmap.ico_goods_manage, "", 1002));
                itemDaos.add(new MyShopGvItemDao("服务站收银", R.mipmap.ico_service_cash, "", 1003));
                itemDaos.add(new MyShopGvItemDao("服务站售后", R.mipmap.ico_service_after_sale, "", 1004));

                myShopGv.setAdapter(new MyShopGridViewAdapter(itemDaos, this));

                myShopShare.setEnabled(true);
                myShopPreview.setEnabled(true);
            } else {
                // Inflates the notice only on the first call; later calls leave the already
                // inflated view and its text unchanged.
                inflateVS();
            }
        } else {
            // No shop (for this staff member): the cached shop of an earlier login must not show.
            ShopInfoConstants.shopInfo = new GetMyShopResponse();
            inflateVS();
        }
    }

    private void inflateVS() {
        if (!myShopNoRegistIsInflate) {
            myShopNoRegist.inflate();
        }
    }

    private void showShopInfo(GetMyShopResponse shopResponse) {
        // Name and photo change together, and only when the name is non-empty. A photo URL
        // ".../size/a.jpg" becomes ".../origin/a.jpg", since every "size" is replaced.
        if (!TextUtils.isEmpty(shopResponse.getName())) {
            myShopUserName.setText(shopResponse.getName());
            myShopUserPhoto.setImageURI(Uri.parse(shopResponse.getPhoto().replace("size","origin")));
        }
    }

    @OnClick({R.id.my_shop_share, R.id.my_shop_preview, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_shop_share:

                // The dialog and its listener are built once; later taps only call show.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this);
                    if (shareAction == null) {
                        shareAction = new ShareAction(this);
                    }
                    shareDialog.setShareDialogListen(new ShareDialog.ShareDialogListen() {
                        @Override
                        public void onClick(View view) {
                            // The shop entry opens the presenter's share board. Any other dialog
                            // button opens GoodsManageActivity with the two share extras.
                            if (view.getId() == R.id.dialog_share_shop) {
                                presenter.share(shareAction);
                            } else {
                                Intent goodsManage = new Intent(view.getContext(), GoodsManageActivity.class);
                                goodsManage.putExtra("key_type", "share");
                                goodsManage.putExtra("isFromShare", true);
                                startActivity(goodsManage);
                            }
                        }
                    });
                }
                shareDialog.show();
                break;
            case R.id.my_shop_preview:
                // With share URL U and station code 12, the page opened is U/?sc=12#!/Home/Index,
                // titled with the fixed text.
                WebViewActivity.inToActivity(this,
                        ShopInfoConstants.shopInfo.getStationShareUrl() + "/?sc=" + ShopInfoConstants.shopInfo.getStationCode() + "#!/Home/Index",
                        "我的店铺");
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the share SDK so it can finish authorization or share flows that left
        // the app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the SDK write its state into the bundle that saveShareData reads back when the
        // activity is recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void copyUrl(String url) {
        // Called from the presenter's share board; puts the shop URL on the clipboard as a
        // plain-text clip.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", url);
        cmb.setPrimaryClip(clipData);
    }

    @Override
    public void createQRCode(String url) {
        // Called from the share board; the URL goes as the extra that CreateQRCodeActivity
        // encodes.
        Intent intent = new Intent(this, CreateQRCodeActivity.class);
        intent.putExtra(CreateQRCodeActivity.key_create_qr_code_content,url);
        startActivity(intent);
    }
}
