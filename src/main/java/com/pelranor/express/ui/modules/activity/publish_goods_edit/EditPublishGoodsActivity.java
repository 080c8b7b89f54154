/*
 * Lets the user set a retail price for a batch of selected goods, then either save the edits or
 * publish them, depending on the type passed in the intent. The goods list from the intent goes to
 * the presenter, which fetches those items from the server and calls getGoodsSku to fill the list.
 * The adapter writes each typed price back into that list. The title-bar button checks the prices
 * and sends the same list back through the presenter. A successful call posts a
 * GoodsManageEventBus event and closes the screen.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_edit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.goods_manage.eventbus.GoodsManageEventBus;
import com.pelranor.express.ui.modules.adapter.DividerLinerItemDecoration;
import com.pelranor.express.utils.StringUtil;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditPublishGoodsActivity extends BaseAppCompactActivity implements EditPublishGoodsUIListen {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.right_view2)
    TextView rightView2;
    @BindView(R.id.edit_publish_goods_rv)
    RecyclerView editPublishGoodsRv;

    private EditPublishGoodsAdapter adapter;
    private EditPublishGoodsPresenter presenter;

    public static final String key_goods_manage_class_position = "key_fragment_position";
    public static final String key_select_goods_categoryId = "key_fragment_position";
    public static final String key_select_goods = "key_select_goods";//需要编辑的商品
    public static final String key_type = "key_type";
    public static final int key_type_modify = 10011;//修改
    public static final int key_type_publish = 10012;//发布


    /**
     * Stays -1 when the caller passes no position, and -1 is then what the save event carries.
     */
    private int goodsManageClassPosition = -1;
    private int type;//修改 or 发布

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publis_goods_edit);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        goodsManageClassPosition = getIntent().getIntExtra(key_goods_manage_class_position, -1);
        // A missing type gives -1, so neither branch runs and both texts keep their layout
        // defaults.
        type = getIntent().getIntExtra(key_type, -1);

        if (type == key_type_modify) {
            titleName.setText("编辑商品");
            rightView2.setText("保存");
        } else if (type == key_type_publish) {
            titleName.setText("编辑发布");
            rightView2.setText("发布");
        }

        editPublishGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        editPublishGoodsRv.addItemDecoration(new DividerLinerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The caller's list is used only for its commodity codes; the rows are built from the
        // server's reply.
        List<GetShopGoodsResponse> responses = (List<GetShopGoodsResponse>) getIntent().getSerializableExtra(key_select_goods);
        presenter = new EditPublishGoodsPresenter(this);
        // Every presenter callback hides this dialog again, on success and on both kinds of
        // failure.
        showDialog(true);
        presenter.getShopGoodsSku(responses);
    }

    @OnClick({R.id.title_back, R.id.right_view2})
    public void onViewClicked(View view) {
        List<GetShopGoodsResponse> responses;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.right_view2:
                // The adapter exists only after the load succeeds, so a tap before then, or after
                // a failed load, does nothing.
                if (adapter == null)
                    break;

                // This is the adapter's own list, so it already holds every price typed into the
                // rows.
                responses = adapter.getResponses();
                for (GetShopGoodsResponse response : responses) {
                    // An empty price, "0" or "0.00" all stop the submit. Only the first bad item's
                    // title is shown and no request is sent.
                    if (TextUtils.isEmpty(response.getSalePrice()) || StringUtil.stringToFloat(response.getSalePrice()) <= 0f) {
                        ToastUtil.showToastShort(response.getTitle() + "\n零售价必须大于0");
                        return;
                    }
                }
                showDialog(true);
                presenter.modifyOrPublisGoods(type, responses);
                break;
        }
    }

    @Override
    public void getGoodsSku(List<GetShopGoodsResponse> responses) {
        // Only place the adapter is created, so it edits the server's list rather than the
        // intent's.
        adapter = new EditPublishGoodsAdapter(responses);
        editPublishGoodsRv.setAdapter(adapter);
    }

    @Override
    public void modifyOrPublishGoodsSuccess() {
        // Any type other than publish, including the -1 default, takes the save branch and sends
        // the class position.
        if (type == key_type_publish) {
            ToastUtil.showToastShort("发布成功");
            EventBus.getDefault().post(new GoodsManageEventBus(true));
        } else {
            ToastUtil.showToastShort("保存成功");
            EventBus.getDefault().post(new GoodsManageEventBus(goodsManageClassPosition));
        }
        finish();
    }
}
