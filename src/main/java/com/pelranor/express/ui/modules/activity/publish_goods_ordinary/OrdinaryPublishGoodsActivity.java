/*
 * Shows a two-pane category picker: the left list holds first-level categories loaded once on
 * create, and the right list shows the second-level categories of the selected one. Each child
 * list is fetched through the presenter and cached per category id in a map. The presenter calls
 * back into getGoodsClass and getGoodsChildCateGory, which this activity implements, and closes
 * the loading dialog this activity opens. An OrdinaryPublishGoodsEventBus posted to the default
 * bus opens PublishGoodsClassActiviy with the item it carries.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_class.PublishGoodsClassActiviy;
import com.pelranor.express.ui.modules.adapter.DividerLinerItemDecoration;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsChildCateGoryResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrdinaryPublishGoodsActivity extends BaseAppCompactActivity implements OrdinaryPublishGoodsLeftAdapter.ItemOnClickLsiten, OrdinaryPublishGoodsUIListen {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.publish_goods_ordinary_left_rv)
    RecyclerView publishGoodsOrdinaryLeftRv;
    @BindView(R.id.publish_goods_ordinary_right_rv)
    RecyclerView publishGoodsOrdinaryRightRv;

    private OrdinaryPublishGoodsPresenter presenter;

    /**
     * Set in getGoodsClass; onClick indexes it by the left adapter's position, so it must be the
     * same list the left adapter shows.
     */
    private List<GetGoodsChildCateGoryResponse> firstClassificationResponses;
    /**
     * Created on the first result shown for the selected category and reused after that, so the
     * right list keeps one adapter that refreshClass reloads.
     */
    private OrdinaryPublishGoodsRightAdapter rightAdapter;
    /**
     * Id last selected on the left; replies for any other id are cached but not shown, so a late
     * reply for an earlier choice cannot replace the current list.
     */
    private String categoryId;

    //二级类目数据(每个一级类别下边的二级类别)
    private HashMap<String, List<GetGoodsChildCateGoryResponse>> goodsChildCateGoryHasMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_goods_ordinary);
        // Binding has to come before initView, which uses the bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        presenter = new OrdinaryPublishGoodsPresenter(this);
        // The presenter's callbacks close this dialog on success and on both failure paths.
        showDialog(true);
        presenter.getGoodsClass();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called for each OrdinaryPublishGoodsEventBus posted to the default EventBus while this
     * activity is registered; the event's item travels to PublishGoodsClassActiviy under the extra
     * key "key_data".
     */
    @Subscribe
    public void secondItemClick(OrdinaryPublishGoodsEventBus eventBus) {
        Intent intent = new Intent(OrdinaryPublishGoodsActivity.this, PublishGoodsClassActiviy.class);
        intent.putExtra("key_data", eventBus.getItemClassification());
        startActivity(intent);
    }

    private void initView() {
        titleName.setText("普通发布");

        //一级类别
        publishGoodsOrdinaryLeftRv.setHasFixedSize(true);
        // Both lists are vertical with divider lines; each right-hand row holds its own grid, set
        // up in the right adapter's holder.
        publishGoodsOrdinaryLeftRv.setLayoutManager(new LinearLayoutManager(this));
        publishGoodsOrdinaryLeftRv.addItemDecoration(new DividerLinerItemDecoration(this, LinearLayoutManager.VERTICAL));
        //二级类别
        publishGoodsOrdinaryRightRv.setHasFixedSize(true);
        publishGoodsOrdinaryRightRv.setLayoutManager(new LinearLayoutManager(this));
        publishGoodsOrdinaryRightRv.addItemDecoration(new DividerLinerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Left-list selection callback, also called directly for position 0 once the first level
     * loads. A category id is fetched until it has second-level categories: an empty list is
     * stored as a marker before the request.
     */
    @Override
    public void onClick(int position) {
        // Set before any request or cache lookup, so getGoodsChildCateGory compares every reply,
        // cached or fetched, against this choice.
        categoryId = firstClassificationResponses.get(position).getCategoryId();
        if (goodsChildCateGoryHasMap == null) {
            goodsChildCateGoryHasMap = new HashMap<>();
        }
        // No entry yet means never requested. An entry that is still empty means the request is in
        // flight, failed or returned nothing, and it is asked for again.
        if (goodsChildCateGoryHasMap.get(categoryId) == null || goodsChildCateGoryHasMap.get(categoryId).size() == 0) {
            // Example: choosing id A stores A to an empty list; a reply with 3 items replaces it,
            // so choosing A later takes the else branch and shows the 3 items without a request,
            // while a reply with 0 items leaves the list empty and the next choice requests again.
            goodsChildCateGoryHasMap.put(categoryId, new ArrayList<>());
            showDialog(true);
            presenter.getGoodsChildCateGory(categoryId);
        } else if (goodsChildCateGoryHasMap.get(categoryId).size() > 0) {
            // Reuses the callback path with the cached list; since that list is not empty, its
            // store step is skipped and only the display step runs.
            getGoodsChildCateGory(categoryId, goodsChildCateGoryHasMap.get(categoryId));
        }
    }

    /**
     * Receives the first-level list; the left adapter starts with position 0 highlighted, which
     * matches the direct onClick(0) below.
     */
    @Override
    public void getGoodsClass(List<GetGoodsChildCateGoryResponse> responses) {
        firstClassificationResponses = responses;
        OrdinaryPublishGoodsLeftAdapter leftAdapter = new OrdinaryPublishGoodsLeftAdapter(responses, this);
        publishGoodsOrdinaryLeftRv.setAdapter(leftAdapter);
        // Selects the first category right away, if there is one.
        if (responses.size() > 0) {
            onClick(0);
        }
    }

    /**
     * Stores the result only if the placeholder is still empty, so an earlier result is not
     * overwritten, and shows it only while its category is the selected one.
     */
    @Override
    public void getGoodsChildCateGory(String categoryId, List<GetGoodsChildCateGoryResponse> cateGoryResponses) {
        // A null entry means this id was never marked in onClick, so nothing is stored for it.
        if (goodsChildCateGoryHasMap.get(categoryId) != null && goodsChildCateGoryHasMap.get(categoryId).size() == 0) {
            goodsChildCateGoryHasMap.put(categoryId, cateGoryResponses);
        }
        // The parameter shadows the field; this.categoryId is the current selection, and a reply
        // for any other id stops here after being cached.
        if (!categoryId.equals(this.categoryId)) {
            return;
        }
        // The adapter copies the list it is given, so later refreshClass calls clear only that
        // copy and never the list cached in the map.
        if (rightAdapter == null) {
            rightAdapter = new OrdinaryPublishGoodsRightAdapter(cateGoryResponses, categoryId);
            publishGoodsOrdinaryRightRv.setAdapter(rightAdapter);
        } else {
            rightAdapter.refreshClass(cateGoryResponses, categoryId);
        }
    }
}
