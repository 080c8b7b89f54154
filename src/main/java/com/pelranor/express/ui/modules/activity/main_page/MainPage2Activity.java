/*
 * Home screen for the logged-in user. An exit request is checked before anything is built: an
 * intent carrying PARAM_EXIT as true, at creation or through onNewIntent, clears the local user,
 * opens the login screen and finishes this activity. Otherwise it shows the session user's details
 * in a marquee line and a three-column grid of entries. It then fetches the user's service station
 * into the login session. On each resume it refreshes the badge counts of three entries, and each
 * entry's click opens the screen for its type.
 */
package com.pelranor.express.ui.modules.activity.main_page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.modules.activity.LoginActivity;
import com.pelranor.express.ui.modules.activity.NewsCenterActivity;
import com.pelranor.express.ui.modules.activity.SaleAmountActivity;
import com.pelranor.express.ui.modules.activity.OrderActivity;
import com.pelranor.express.ui.modules.activity.SearchResultActivity;
import com.pelranor.express.ui.modules.activity.i_want_get_goods.IWantGetGoodActivity;
import com.pelranor.express.ui.modules.activity.coustomer_service.CoustomerServiceListActivity;
import com.pelranor.express.ui.modules.activity.my_shop.MyShopActivity;
import com.pelranor.express.ui.modules.activity.other_function.OtherFunctionActivity;
import com.pelranor.express.ui.modules.activity.service_station_checkstand.CheckStandActivity;
import com.pelranor.o2odelivery.core.ActionCallBackListener;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetServiceStationInfoRequest;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.pelranor.o2odelivery.model.pojo.ServiceStation;
import com.pelranor.o2odelivery.model.pojo.UnDeliveryCount;
import com.pelranor.o2odelivery.model.pojo.User;
import com.pelranor.o2odelivery.model.request.UnReadCountRequest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 主页：登录用户信息（跑马灯）和 12 个功能入口；带 PARAM_EXIT=true 的 Intent 到达时退出登录
 */
public class MainPage2Activity extends AppCompatActivity implements ItemsAdapter.OnMainPageAdapterListener {
    /**
     * Boolean extra checked both in onCreate and in onNewIntent; it counts only when true.
     */
    public static final String PARAM_EXIT = "PARAM_EXIT";

    /**
     * Shared with ItemsAdapter and changed in place, so badge updates only need
     * notifyDataSetChanged.
     */
    private List<MainPageItem> mItems = new ArrayList<>();
    private ItemsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so an exit request finishes without building the page or
        // reading the user.
        if (exitIfAsked(getIntent())) {
            return;
        }
        setContentView(R.layout.activity_main_page2);
        ((DeliveriApplication) getApplication()).addActivity(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        User user = LoginSession.getUserInfo();
        TextView tvPaomadeng = (TextView) findViewById(R.id.tv_paomadeng);
        tvPaomadeng.setText("工号：" + user.getUserName() + "    姓名：" + user.getRealName()
                + "    电话：" + user.getPhone() + "    车辆：" + user.getCar() + "    车牌：" + user.getCarCode());
        // A TextView that uses marquee ellipsizing only scrolls while it is selected.
        tvPaomadeng.setSelected(true);

        initItems();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView1);
        // Three columns, so the twelve entries fill four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ItemsAdapter(mItems, this);
        recyclerView.setAdapter(mAdapter);
        loadServiceStation(user);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After an exit handled in onNewIntent the activity still resumes while finishing, and
        // this guard skips the count request for the cleared user.
        if (!isFinishing()) {
            loadUnDeliveryCount();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        exitIfAsked(intent);
    }

    /** 退出登录：清除本地用户，打开登录页，关闭主页 */
    private boolean exitIfAsked(Intent intent) {
        // A missing extra defaults to false, so ordinary launches continue normally.
        if (!intent.getBooleanExtra(PARAM_EXIT, false)) {
            return false;
        }
        // The user is cleared before the login screen opens and this activity finishes.
        LoginSession.clearUserByLocal();
        LoginActivity.toThisActivity(this);
        finish();
        return true;
    }

    /**
     * Insertion order sets the grid order, row by row from the top left.
     */
    private void initItems() {
        addItem(R.mipmap.ico_main_woyaoshouhuo, R.string.main_page_woyaoshouhuo, MainPageItem.WO_YAO_SHOU_HUO);
        addItem(R.mipmap.ico_main_woyaopeisong, R.string.main_page_woyaopeisong, MainPageItem.WO_YAO_PEISONG);
        addItem(R.mipmap.ico_main_lishidaipeisong, R.string.main_page_lishidaipeisong, MainPageItem.LI_SHI_DAI_PEI_SONG);
        addItem(R.mipmap.ico_main_yipeisong, R.string.main_page_yipeisong, MainPageItem.YI_PEI_SONG);
        addItem(R.mipmap.ico_main_xiaoliangbaobiao, R.string.main_page_xiaoliangbaobiao, MainPageItem.XIAO_SHOU_BAO_BIAO);
        addItem(R.mipmap.ico_main_tuikuandingdan, R.string.main_page_tuikuandingdan, MainPageItem.TUI_KUAN_DING_DAN);
        addItem(R.mipmap.ico_main_xiaoxizhongxin, R.string.main_page_xiaoxizhongxin, MainPageItem.XIAO_XI_ZHONGXIN);
        addItem(R.mipmap.ico_main_dingdanshousuo, R.string.main_page_dingdanshousuo, MainPageItem.DING_DAN_SHOU_SUO);
        addItem(R.mipmap.ico_main_xiugai_tuichu, R.string.main_page_xiugai_tuichu, MainPageItem.XIUGAI_TUICHU);
        addItem(R.mipmap.ico_main_fuwuzhanshouhou, R.string.main_page_fuwuzhanshouhou, MainPageItem.FU_WU_ZHAN_SHOU_HOU);
        addItem(R.mipmap.ico_main_fuwuzhanshouyin, R.string.main_page_fuwuzhanshouyin, MainPageItem.FU_WU_ZHAN_SHOU_YIN);
        addItem(R.mipmap.ico_main_my_shop, R.string.main_page_my_shop, MainPageItem.MY_SHOP);
    }

    private void addItem(int image, int text, int type) {
        // The label is resolved to text here from its resource id; badge counts are set later by
        // loadUnDeliveryCount.
        mItems.add(new MainPageItem(image, getString(text), 0, type));
    }

    /** 登录用户的服务站：收银、收银记录和售后按它查询 */
    private void loadServiceStation(User user) {
        GetServiceStationInfoRequest request = new GetServiceStationInfoRequest();
        request.setPersonId(user.getId());
        ((DeliveriApplication) getApplication()).getApi().getServiceStationInfo(request, new CallBack<ServiceStation>() {
            @Override
            public void onSuccess(ServiceStation station, ResponseData<ServiceStation> responseData, String msg) {
                LoginSession.setServiceStation(station);
            }

            @Override
            public void onFailed(String msg, ResponseData<ServiceStation> responseData) {
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
            }
        });
    }

    /** 各类订单数量显示为角标 */
    private void loadUnDeliveryCount() {
        UnReadCountRequest request = new UnReadCountRequest();
        // The user id is read from the session again on every resume.
        request.setId(LoginSession.getUserInfo().getId());
        DeliveriApplication.getAppAction().getUnReadOrderCount(request, new ActionCallBackListener<UnDeliveryCount>() {
            @Override
            public void onSuccess(UnDeliveryCount data, String message) {
                // Only the receive, deliver-now and old-delivery entries get counts; every other
                // entry keeps its badge value.
                for (MainPageItem item : mItems) {
                    switch (item.getType()) {
                        case MainPageItem.WO_YAO_SHOU_HUO:
                            item.setUnReadNum(data.getGetgoods());
                            break;
                        case MainPageItem.WO_YAO_PEISONG:
                            item.setUnReadNum(data.getNow());
                            break;
                        case MainPageItem.LI_SHI_DAI_PEI_SONG:
                            item.setUnReadNum(data.getOld());
                            break;
                        default:
                            break;
                    }
                }
                // One redraw after all items are updated, not one per item.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int resultType, String message) {
            }
        });
    }

    /**
     * 每个入口打开自己的页面：每种类型一个 case
     */
    @Override
    public void onItemClickListener(View v, MainPageItem item) {
        switch (item.getType()) {
            case MainPageItem.WO_YAO_SHOU_HUO: IWantGetGoodActivity.toThisActivity(this); break;
            case MainPageItem.XIAO_SHOU_BAO_BIAO: startActivity(new Intent(this, SaleAmountActivity.class)); break;
            case MainPageItem.XIAO_XI_ZHONGXIN: NewsCenterActivity.toActivity(this); break;
            case MainPageItem.XIUGAI_TUICHU:
                OtherFunctionActivity.toActivity(this);
                break;
            case MainPageItem.FU_WU_ZHAN_SHOU_HOU: startActivity(new Intent(this, CoustomerServiceListActivity.class)); break;
            case MainPageItem.FU_WU_ZHAN_SHOU_YIN:
                CheckStandActivity.enterCheckStandActivity(this);
                break;
            // The four order entries share OrderActivity and differ only in the page index 0..3
            // passed with an empty bill number; the transfer list uses page 4 with a bill number.
            case MainPageItem.WO_YAO_PEISONG: OrderActivity.toThisActivity(this, 0, ""); break;
            case MainPageItem.LI_SHI_DAI_PEI_SONG: OrderActivity.toThisActivity(this, 1, ""); break;
            case MainPageItem.YI_PEI_SONG: OrderActivity.toThisActivity(this, 2, ""); break;
            case MainPageItem.TUI_KUAN_DING_DAN: OrderActivity.toThisActivity(this, 3, ""); break;
            case MainPageItem.DING_DAN_SHOU_SUO: SearchResultActivity.toThisActivity(this); break;
            case MainPageItem.MY_SHOP: startActivity(new Intent(this, MyShopActivity.class)); break;
            default:
                break;
        }
    }

    /**
     * Static launcher that starts this activity with a plain intent that has no PARAM_EXIT extra.
     */
    public static void toMainPageActivity(Context context) {
        Intent intent = new Intent(context, MainPage2Activity.class);
        context.startActivity(intent);
    }
}
