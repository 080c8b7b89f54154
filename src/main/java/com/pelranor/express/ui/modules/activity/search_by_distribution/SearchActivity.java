/*
 * Lets the user type a keyword and runs the fragment's search with it. On leaving, it returns the
 * fragment's checked goods as the activity result.
 */
package com.pelranor.express.ui.modules.activity.search_by_distribution;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.activity.coustomer_service.CoustomerServiceFragment;

import java.io.Serializable;

/**
 * 功能描述：售后订单搜索。CoustomerServiceFragment 以搜索模式显示结果（它自己从 "bundle" 里读已选商品），
 * 返回时把已选商品放在 CHECKED_GOOD_LIST 下交回订单列表。
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {

    EditText searchContent;
    CoustomerServiceFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_distribution);
        searchContent = (EditText) findViewById(R.id.search_distribution_content);
        findViewById(R.id.search_distribution_btn).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        // The fragment is created in search mode and added on every onCreate, including after
        // recreation.
        mFragment = CoustomerServiceFragment.newInstance(CoustomerServiceFragment.SEACHER_TYPE);
        getSupportFragmentManager().beginTransaction().add(R.id.search_fragment_content_lay, mFragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_distribution_btn: // 搜索
                // Leading and trailing spaces are trimmed before the keyword is handed to the
                // fragment.
                mFragment.getOrderListData(searchContent.getText().toString().trim(), true);
                break;
            case R.id.btn_back:
                // Goes through onBackPressed so the on-screen back button also returns the checked
                // goods.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // The cast throws ClassCastException if the returned list is not Serializable. RESULT_OK
        // is set on every exit, even when nothing is checked.
        data.putExtra(CoustomerServiceFragment.CHECKED_GOOD_LIST, (Serializable) mFragment.getCheckGoodsList());
        setResult(RESULT_OK, data);
        finish();
    }
}
