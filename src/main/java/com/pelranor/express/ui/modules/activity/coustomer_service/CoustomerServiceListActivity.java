/*
 * Hosts a customer-tab CoustomerServiceFragment under a toolbar with a title and a back button,
 * and adds a search icon to the toolbar at runtime. Tapping the icon opens SearchActivity with the
 * fragment's current checked goods under the "bundle" extra and request code 102. The checked list
 * that comes back is pushed into the fragment through setCheckedGoodList, and the back button
 * finishes the activity.
 */
package com.pelranor.express.ui.modules.activity.coustomer_service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.activity.search_by_distribution.SearchActivity;
import com.pelranor.express.utils.SizeUtils;
import com.pelranor.o2odelivery.model.pojo.Goods;

import java.io.Serializable;
import java.util.List;

public class CoustomerServiceListActivity extends AppCompatActivity implements View.OnClickListener {

    RelativeLayout titleLayout;
    ImageButton titleBack;
    TextView titleName;

    TextView searchTv;
    LinearLayout frameLayout;

    CoustomerServiceFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coustomer_service_list);
        initView();
    }

    public void initView(){
        titleLayout = (RelativeLayout) findViewById(R.id.toolbar_title_layout);
        titleBack = (ImageButton) findViewById(R.id.btn_back);
        titleBack.setOnClickListener(this);
        titleName = (TextView) findViewById(R.id.tv_title);
        titleName.setText("订单列表");
        // 添加搜索按钮
        ImageView imageView = new ImageView(this);
        // The icon reuses this id so that onClick can tell it apart from the back button.
        imageView.setId(R.id.search_distribution_scan_code);
        RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dp sizes for the right margin and the padding pass through SizeUtils.dip2px before
        // they are used as layout values.
        imgLayoutParams.setMargins(0, 0, SizeUtils.dip2px(this,5.0F), 0); // 左上右下
        imgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imgLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setLayoutParams(imgLayoutParams);
        imageView.setOnClickListener(this);
        int paddingSize = SizeUtils.dip2px(this,10.0F);
        imageView.setPadding(paddingSize,paddingSize,paddingSize,paddingSize);
        imageView.setImageResource(R.mipmap.ic_search_white_24dp);
        imageView.setOnClickListener(this);

        titleLayout.addView(imageView);

        searchTv = new TextView(this);

        frameLayout = (LinearLayout) findViewById(R.id.coustomer_service_frameLayout);
        // 显示fragment
        // After recreation the fragment manager has restored the earlier one, which is kept.
        mFragment = (CoustomerServiceFragment) getSupportFragmentManager().findFragmentById(R.id.coustomer_service_frameLayout);
        if(mFragment == null){
            mFragment = CoustomerServiceFragment.newInstance(CoustomerServiceFragment.CUSTOMER_TYPE);
            getSupportFragmentManager().beginTransaction().add(R.id.coustomer_service_frameLayout,mFragment).commit();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data is present; the fragment then replaces its
        // checked list, refreshes the adapter and updates the bottom bar.
        if(requestCode == 102 && data != null){
            List<Goods> goodsList = (List<Goods>) data.getSerializableExtra(CoustomerServiceFragment.CHECKED_GOOD_LIST);
            if(mFragment != null){
                mFragment.setCheckedGoodList(goodsList);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.search_distribution_scan_code: // 搜索
                Intent intent = new Intent(this,SearchActivity.class);
                Bundle bundle = new Bundle();
                // The fragment's own list object is passed as a Serializable under the same
                // "bundle" and CHECKED_GOOD_LIST keys that CoustomerServiceFragment.onCreate reads
                // a starting checked list from.
                bundle.putSerializable(CoustomerServiceFragment.CHECKED_GOOD_LIST, (Serializable) mFragment.getCheckGoodsList());
                intent.putExtra("bundle",bundle);
                startActivityForResult(intent,102);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
