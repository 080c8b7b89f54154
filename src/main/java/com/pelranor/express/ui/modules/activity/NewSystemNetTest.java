/*
 * A screen with one button that fetches an undelivered-order count through the ApiImpl singleton.
 * It prints the parsed response, the server's failure message, or the network error into a
 * TextView.
 */
package com.pelranor.express.ui.modules.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetUnDeliveryCountRequest;
import com.pelranor.o2odelivery.model.newresponse.GetUnDeliveryCountReponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;

public class NewSystemNetTest extends AppCompatActivity implements View.OnClickListener {

    private TextView tvShowData;
    private Button btShowData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_system_net_test);

        tvShowData = (TextView) findViewById(R.id.tv_show_data);
        btShowData = (Button) findViewById(R.id.bt_show_data);
        btShowData.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the show-data button is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.bt_show_data:
                getData();
                break;
        }
    }


    public void getData() {
        GetUnDeliveryCountRequest request = new GetUnDeliveryCountRequest();

        // The request always carries these fixed id and memberId values, so every tap asks for the
        // same record.
        request.setId("8bbdefbea07349ec8875a6aeb80c1e4e");
        request.setMemberId("210b149a0c2c4a09b10000a3cb40cda8");

        ApiImpl.getInstance().getUnDeliveryCount(request, new CallBack<GetUnDeliveryCountReponse>() {
            @Override
            public void onSuccess(GetUnDeliveryCountReponse getUnDeliveryCountReponse, ResponseData<GetUnDeliveryCountReponse> responseData, String msg) {
                // The whole response is shown through its toString, not as formatted fields.
                tvShowData.setText(getUnDeliveryCountReponse.toString());
            }

            @Override
            public void onFailed(String msg, ResponseData<GetUnDeliveryCountReponse> responseData) {
                tvShowData.setText(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                tvShowData.setText(t.toString());
            }
        });
    }
}
