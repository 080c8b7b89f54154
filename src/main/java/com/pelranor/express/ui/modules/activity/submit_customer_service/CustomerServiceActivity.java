/*
 * Lets the user apply for after-sales service on the goods passed in the launching intent. The
 * presenter fetches the service types with their reasons, and the two radio buttons show the first
 * two types. The chosen type id and reason id are kept as view tags on the radio group and on the
 * reason text. The reason dialog opens only once a type tag is set, and switching to a different
 * type clears the picked reason. Submit builds a request from both tags, the description and the
 * goods list; the outcome returns through submitCustomerServiceSuccess, which shows a dialog and,
 * on success, finishes and posts an event.
 */
package com.pelranor.express.ui.modules.activity.submit_customer_service;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.coustomer_service.CoustomerServiceEvent;
import com.pelranor.express.ui.view.MessageButtonDialog;
import com.pelranor.express.ui.view.single_check_list_dialog.SingleCheckListDialog;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.model.newrequest.CustomerServiceRequest;
import com.pelranor.o2odelivery.model.newrequest.CustomerServiceRequestGoods;
import com.pelranor.o2odelivery.model.newresponse.CustomerServiceReasonResponse;
import com.pelranor.o2odelivery.model.pojo.Goods;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：申请售后
 */
public class CustomerServiceActivity extends BaseAppCompactActivity implements CustomerServiceUiListen, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.customer_service_type_one)
    RadioButton customerServiceTypeOne;
    @BindView(R.id.customer_service_type_two)
    RadioButton customerServiceTypeTwo;
    @BindView(R.id.customer_service_type_rg)
    RadioGroup customerServiceTypeRg;
    @BindView(R.id.customer_service_reason_tv)
    TextView customerServiceReasonTv;
    @BindView(R.id.customer_service_explain_et)
    EditText customerServiceExplainEt;
    @BindView(R.id.customer_service_error_retry)
    TextView customerServiceErrorRetry;
    @BindView(R.id.customer_service_submit_btn)
    Button customerServiceSubmitBtn;
    /**
     * Created in onCreate with this activity as its listener, before initView asks it for the
     * reasons.
     */
    private CustomerServicePresenter customerServicePresenter;

    /**
     * Filled by getCustomerServiceInfo; index 0 backs the first radio button and index 1 the
     * second. While it is empty onCheckedChanged takes no type; with one entry the second button's
     * get(1) throws.
     */
    List<CustomerServiceReasonResponse> customerServiceReasonResponses = new ArrayList<>();
    /**
     * Lists the reasons of the checked type. Its data is swapped in onCheckedChanged, and a pick
     * writes the reason name and id onto the reason view.
     */
    private SingleCheckListDialog mSingleCheckListDialog;
    /**
     * Passed back to the dialog as the checked item each time it opens; reset to empty when the
     * type changes.
     */
    private String currentlySelectedCause;//选中的原因
    /**
     * Replaced by a new dialog on every submit result.
     */
    MessageButtonDialog messageButtonDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        customerServicePresenter = new CustomerServicePresenter(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("申请售后");
        // Registered before the reasons are requested, so a check made while they load is still
        // seen once getCustomerServiceInfo replays it.
        customerServiceTypeRg.setOnCheckedChangeListener(this);
        mSingleCheckListDialog = new SingleCheckListDialog(this);
        mSingleCheckListDialog.setOnItemClickListener(new SingleCheckListDialog.OnItemClickListener() {
            @Override
            public void click(CustomerServiceReasonResponse customerServiceReasonResponse) {
                currentlySelectedCause = customerServiceReasonResponse.getName();
                customerServiceReasonTv.setText(currentlySelectedCause);
                // The tag holds the reason id, which submit sends as the reason; the text only
                // shows the name.
                customerServiceReasonTv.setTag(customerServiceReasonResponse.getId());
            }
        });

        // Asynchronous: until the reply reaches getCustomerServiceInfo, the buttons keep their
        // layout text and the dialog has no reasons.
        customerServicePresenter.getCustomerServiceInfo();
    }

    @OnClick({R.id.customer_service_reason_tv, R.id.customer_service_submit_btn, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customer_service_reason_tv:
                // The group tag is the chosen type id set by onCheckedChanged. Null or empty means
                // no type yet, so the dialog would have no list to show.
                if (customerServiceTypeRg.getTag() != null && !TextUtils.isEmpty((String) customerServiceTypeRg.getTag())) {
                    mSingleCheckListDialog.setCheckedReason(currentlySelectedCause);
                    mSingleCheckListDialog.show();
                } else {
                    ToastUtil.showShortToast(this, "请选择服务类型");
                }

                break;
            case R.id.customer_service_submit_btn:
                if (customerServiceTypeRg.getTag() != null && !TextUtils.isEmpty((String) customerServiceTypeRg.getTag())) {
                    // The reason tag is reset to empty whenever the type changes, so a reason
                    // picked under an earlier type is not sent.
                    if (customerServiceReasonTv.getTag() != null && !TextUtils.isEmpty((String) customerServiceReasonTv.getTag())) {
                        CustomerServiceRequest customerServiceRequest = new CustomerServiceRequest();
                        customerServiceRequest.setUid(LoginSession.getUserInfo().getMemberId());
                        customerServiceRequest.setDesc(customerServiceExplainEt.getText().toString());
                        customerServiceRequest.setReason((String) customerServiceReasonTv.getTag());
                        customerServiceRequest.setServiceType((String) customerServiceTypeRg.getTag());

                        // The goods come from the serializable goods entry of the bundle extra.
                        // When that entry is absent, nothing is submitted and no message is shown.
                        if (getIntent() != null && getIntent().getBundleExtra("bundle").getSerializable("goods") != null) {
                            List<Goods> goods = (List<Goods>) getIntent().getBundleExtra("bundle").getSerializable("goods");

                            if (goods != null) {
                                int goodsCount = goods.size();
                                List<CustomerServiceRequestGoods> customerServiceRequestGoods = new ArrayList<>();
                                // Each Goods becomes one request item with its sku, photo, order
                                // id and number. Its max edit count is sent as text, so 3 becomes
                                // "3", and the status is sent empty.
                                for (int i = 0; i < goodsCount; i++) {
                                    CustomerServiceRequestGoods requestGoods = new CustomerServiceRequestGoods();
                                    Goods good = goods.get(i);
                                    requestGoods.setSkuId(good.getSkuId());
                                    requestGoods.setStatus("");
                                    requestGoods.setImgPaths(good.getPhoto());
                                    requestGoods.setMaxEditNum("" + good.getMaxEditNum());
                                    requestGoods.setOrderId(good.getOrderId());
                                    requestGoods.setOrderNumber(good.getOrderNumber());

                                    customerServiceRequestGoods.add(requestGoods);
                                }
                                customerServiceRequest.setGoods(customerServiceRequestGoods);
                                // The outcome arrives later through submitCustomerServiceSuccess;
                                // network failures only show a toast.
                                customerServicePresenter.submitCustomerService(customerServiceRequest);

                                customerServiceRequestGoods.clear();
                            }

                        }
                    } else {
                        ToastUtil.showShortToast(this, "请选择原因");
                    }
                } else {
                    // With no type chosen, no reason can have been picked either, so the message
                    // asks for both.
                    ToastUtil.showShortToast(this, "请选择服务类型和原因");
                }


                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Maps the first button to index 0 and the second to index 1, loads that type's reasons into
     * the dialog and takes its id as the type tag. Any other id, such as -1 when nothing is
     * checked, leaves typeTag empty.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Before the reasons arrive no type is taken; getCustomerServiceInfo takes the checked one.
        if (customerServiceReasonResponses.isEmpty()) {
            return;
        }
        String typeTag = "";
        switch (checkedId) {
            case R.id.customer_service_type_one:
                mSingleCheckListDialog.changeLsitData(customerServiceReasonResponses.get(0).getReasons());
                typeTag = customerServiceReasonResponses.get(0).getId();
                break;
            case R.id.customer_service_type_two:
                mSingleCheckListDialog.changeLsitData(customerServiceReasonResponses.get(1).getReasons());
                typeTag = customerServiceReasonResponses.get(1).getId();
                break;
        }

        // A first choice, or the same type again, keeps the picked reason. A switch, for example
        // from the id at index 0 to the id at index 1, resets the reason text, tag and name,
        // because reasons belong to a single type.
        if (group.getTag() == null || TextUtils.isEmpty((String) group.getTag()) || group.getTag().equals(typeTag)) {
            group.setTag(typeTag);
        } else {
            group.setTag(typeTag);
            // Restores the placeholder text from the string resources.
            customerServiceReasonTv.setText(getResources().getString(R.string.customer_service_reason));
            customerServiceReasonTv.setTag("");
            currentlySelectedCause = "";
        }

    }

    /**
     * Takes the server's list as the backing data and names the two buttons after its first two
     * entries; any further entries get no button.
     */
    @Override
    public void getCustomerServiceInfo(List<CustomerServiceReasonResponse> customerServiceReasonResponses) {
        this.customerServiceReasonResponses = customerServiceReasonResponses;
        int responseCount = customerServiceReasonResponses.size();
        for (int i = 0; i < responseCount; i++) {
            CustomerServiceReasonResponse response = customerServiceReasonResponses.get(i);
            if (i == 0) {
                customerServiceTypeOne.setText(response.getName());
            } else if (i == 1) {
                customerServiceTypeTwo.setText(response.getName());
            }
        }
        // a type checked before the reasons arrived is taken now
        onCheckedChanged(customerServiceTypeRg, customerServiceTypeRg.getCheckedRadioButtonId());
    }

    /**
     * Receives the success flag and the message chosen by the presenter, for both success and
     * server failure.
     */
    @Override
    public void submitCustomerServiceSuccess(final boolean success, String msg) {
        // Uses an empty title with the server message as the body. The cancel button only closes
        // the dialog.
        messageButtonDialog = new MessageButtonDialog(this, "", msg, true, new MessageButtonDialog.MyDilogOnclik() {
            @Override
            public void btnOk(Dialog dialog) {
                dialog.dismiss();
                // Only a successful submit closes this screen; after a failure the user stays on
                // the form to try again.
                if (success) {
                    finish();
                    // Posts after finish(), which only schedules the close, so the
                    // CoustomerServiceEvent carrying "ok" still reaches its subscribers on the
                    // default EventBus.
                    EventBus.getDefault().post(new CoustomerServiceEvent("ok"));
                }
            }

            @Override
            public void btnNo(Dialog dialog) {
                dialog.dismiss();
            }
        });
        messageButtonDialog.show();
    }
}
