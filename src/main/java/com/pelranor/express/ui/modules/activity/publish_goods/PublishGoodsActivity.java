/*
 * Offers a choice between two ways of publishing goods. The quick option starts
 * QuickPublishGoodsActivity, the ordinary option starts OrdinaryPublishGoodsActivity, and the
 * title's back view finishes this screen. ButterKnife injects the views in onCreate, after which
 * initView sets the title text, and one click handler serves all three views by switching on the
 * view id.
 */
package com.pelranor.express.ui.modules.activity.publish_goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_ordinary.OrdinaryPublishGoodsActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_quick.QuickPublishGoodsActivity;

public class PublishGoodsActivity extends BaseAppCompactActivity {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.publish_goods_quick_release)
    TextView publishGoodsQuickRelease;
    @BindView(R.id.publish_goods_ordinary_release)
    TextView publishGoodsOrdinaryRelease;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_goods);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the inflated
        // layout. In the other order the fields would stay null and initView would throw.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleName.setText("发布商品");
    }

    /**
     * Both publish options push a new activity and leave this one on the back stack, so returning
     * from them lands here again.
     */
    @OnClick({R.id.publish_goods_quick_release, R.id.publish_goods_ordinary_release, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_goods_quick_release:
                // 快速发布
                startActivity(new Intent(view.getContext(), QuickPublishGoodsActivity.class));
                break;
            case R.id.publish_goods_ordinary_release:
                // 普通发布
                startActivity(new Intent(view.getContext(), OrdinaryPublishGoodsActivity.class));
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }
}
