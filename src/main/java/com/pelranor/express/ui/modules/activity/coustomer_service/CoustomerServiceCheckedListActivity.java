/*
 * Shows the goods the user has checked for an after-sales request, lets them delete one item or
 * clear all after a confirmation dialog, and either forwards the list to the submission screen or
 * hands it back to the caller. onCreate builds the views, then loads the list from the launching
 * intent's "bundle" extra, then registers on the default EventBus. The adapter and the activity
 * hold the same List instance, so every removal or clear in the activity is followed by
 * notifyDataSetChanged to redraw. Both back paths return the possibly edited list as the result
 * extra.
 */
package com.pelranor.express.ui.modules.activity.coustomer_service;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.activity.submit_customer_service.CustomerServiceActivity;
import com.pelranor.express.ui.view.MessageButtonDialog;
import com.pelranor.express.utils.SizeUtils;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.model.pojo.Goods;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoustomerServiceCheckedListActivity extends AppCompatActivity implements View.OnClickListener {
    TextView              titleName;
    ImageButton           titleBack;
    RecyclerView          mRecyclerView;
    CoustomerServiceCheckedListAdapter mAdapter;
    LinearLayoutManager   mManager;
    LinearLayout          bottomLayout;
    TextView              commitBtn;
    RelativeLayout        titleLayout;
    /**
     * Null until initData runs, then shared with the adapter and changed in place by the single
     * delete, clear-all and the EventBus handler.
     */
    List<Goods>           goodsList;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coustomer_service_checked_list);
        // initView must run before initData, because initData calls setGoodList on the adapter
        // that initView creates.
        initView();
        initData();
        // Matched by the unregister in onDestroy, so the bus stops delivering to this instance
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }
    
    private void initView() {
        titleLayout = (RelativeLayout) findViewById(R.id.toolbar_title_layout);
        titleBack = (ImageButton) findViewById(R.id.btn_back);
        titleBack.setOnClickListener(this);
        titleName = (TextView) findViewById(R.id.tv_title);
        titleName.setText("已选商品");
        mRecyclerView = (RecyclerView) findViewById(R.id.coustomer_checked_recyclerview);
        // goodsList is still null at this point, so the adapter starts empty (getItemCount returns
        // 0) until initData supplies the list.
        mAdapter = new CoustomerServiceCheckedListAdapter(goodsList, new CoustomerServiceCheckedListAdapter.DelGoodsListener() {
            @Override
            public void deleteGood(final Goods goods) {
                MessageButtonDialog dialog = new MessageButtonDialog(CoustomerServiceCheckedListActivity.this, null, "确认删除该商品？", "确认", "取消", false, new MessageButtonDialog.MyDilogOnclik() {
                    @Override
                    public void btnOk(Dialog dialog) {
                        // Removes by object from the list the adapter also reads; the full refresh
                        // then rebinds every row so the positions captured by the delete listeners
                        // match the shortened list.
                        goodsList.remove(goods);
                        dialog.dismiss();
                        mAdapter.notifyDataSetChanged();
                    }
                    
                    @Override
                    public void btnNo(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);
        bottomLayout = (LinearLayout) findViewById(R.id.coustomer_checked_bottom_layout);
        commitBtn = (TextView) findViewById(R.id.coustomer_cheked_commit_btn);
        commitBtn.setOnClickListener(this);
        // ToolBar添加清空全部按钮
        ImageView imageView = new ImageView(this);
        // The clear-all icon takes this resource id so onClick can recognise it in its switch; it
        // is placed in the title bar pinned right and vertically centred.
        imageView.setId(R.id.search_distribution_scan_code);
        RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgLayoutParams.setMargins(0, 0, SizeUtils.dip2px(this, 5), 0);
        imgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imgLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setLayoutParams(imgLayoutParams);
        imageView.setOnClickListener(this);
        // The 10dp padding on each side enlarges the touch area around the icon; dip2px converts
        // it to pixels for the current screen density.
        int paddingSize = SizeUtils.dip2px(this, 10);
        imageView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        imageView.setImageResource(R.mipmap.coustomer_clear_icon);
        imageView.setOnClickListener(this);
        titleLayout.addView(imageView);
    }
    
    public void initData() {
        // Expects the launching intent to carry a Bundle under "bundle" with the checked list
        // stored under CHECKED_GOOD_LIST.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        goodsList = (List<Goods>) bundle.getSerializable(CoustomerServiceFragment.CHECKED_GOOD_LIST);
        mAdapter.setGoodList(goodsList);
        mAdapter.notifyDataSetChanged();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the current, possibly edited list to the caller under
        // CHECKED_GOOD_LIST with RESULT_CANCELED as the code, the same as the toolbar back button
        // in onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(CoustomerServiceFragment.CHECKED_GOOD_LIST,(Serializable) goodsList);
            setResult(RESULT_CANCELED, resultIntent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoustomerServiceEvent event) {
        goodsList.clear();
        finish();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_distribution_scan_code:
                MessageButtonDialog dialog = new MessageButtonDialog(CoustomerServiceCheckedListActivity.this, null, "确认全部清空？", "确认", "取消", false, new MessageButtonDialog.MyDilogOnclik() {
                    @Override
                    public void btnOk(Dialog dialog) {
                        // Clears the shared list in place, so after the refresh the adapter
                        // reports zero rows.
                        goodsList.clear();
                        dialog.dismiss();
                        mAdapter.notifyDataSetChanged();
                    }
                    
                    @Override
                    public void btnNo(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.coustomer_cheked_commit_btn:
                // A null or empty selection only shows a toast; otherwise the list goes to
                // CustomerServiceActivity under the "goods" key inside a "bundle" extra, and this
                // screen stays open underneath.
                if (goodsList != null && goodsList.size() > 0) {
                    Intent intent = new Intent(CoustomerServiceCheckedListActivity.this, CustomerServiceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goods", (Serializable) goodsList);
                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                } else {
                    ToastUtil.showShortToast(this, "请选择需要退换货的商品");
                }
                break;
            case R.id.btn_back:
                Intent resultIntent = new Intent();
                resultIntent.putExtra(CoustomerServiceFragment.CHECKED_GOOD_LIST,(Serializable) goodsList);
                setResult(RESULT_CANCELED, resultIntent);
                finish();
                break;
        }
        
    }
}
