/*
 * Shows the login form, checks for a newer app version, and on a successful login stores the
 * returned user and opens the main page. onCreate wires the views and listeners and starts the
 * version check, whose result may arrive while the form is in use. onClick validates the two
 * fields and sends a LoginRequest through the application's Api. Its callbacks either save the
 * user through LoginSession or show a Snackbar via showLoginFailed. requestNewVersion compares the
 * installed versionCode with the server's and, when it is lower, showUpdateDialog offers a
 * download handled by UpdateVersionService.
 */
package com.pelranor.express.ui.modules.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.service.UpdateVersionService;
import com.pelranor.express.ui.modules.activity.main_page.MainPage2Activity;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.SecurityUtil;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetNewVersionRequest;
import com.pelranor.o2odelivery.model.newrequest.LoginRequest;
import com.pelranor.o2odelivery.model.pojo.DeliveryVersion;
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.pelranor.o2odelivery.model.pojo.User;

import retrofit2.Call;

public class LoginActivity extends FragmentActivity implements View.OnClickListener {
    private LoadingDialog loadingDialog;
    private EditText mEditUsername, mEditPassword;
    private Button btnLogin;
    private View mContainer;
    private TextView tvForgetPwd;
    private AlertDialog updateDialog;

    private Api mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added, so it comes ahead of
        // setContentView; the framework throws if a feature is requested after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        DeliveriApplication app = (DeliveriApplication) getApplication();
        app.addActivity(this);
        // The version check is asynchronous, so an update dialog can appear over the login form at
        // any time after start.
        requestNewVersion();
        mApi = app.getApi();

        mEditUsername = (EditText) findViewById(R.id.username);
        mEditPassword = (EditText) findViewById(R.id.password);
        btnLogin = (Button) findViewById(R.id.btn_login);
        mContainer = findViewById(R.id.container);
        tvForgetPwd = (TextView) findViewById(R.id.tv_forget_pwd);
        loadingDialog = new LoadingDialog(this);

        btnLogin.setOnClickListener(this);
        tvForgetPwd.setOnClickListener(this);

        /** 密码输入框回车时，也会触发登陆动作 */
        mEditPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE triggers a login. Returning false leaves the event
                // unconsumed, so the keyboard's default handling for the action still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnLogin.performClick();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Checks run in order, so when both fields are empty only the employee-number prompt is
        // shown.
        if (view.getId() == R.id.btn_login) {
            mEditUsername.clearFocus();
            mEditPassword.clearFocus();
            final String username = mEditUsername.getText().toString();
            final String password = mEditPassword.getText().toString();
            if (TextUtils.isEmpty(username)) {
                showSnackBar("请输入您的工号!");
            } else if (TextUtils.isEmpty(password)) {
                showSnackBar("请输入密码!");
            } else {
                // Every callback below closes this dialog, either directly through closeLoading or
                // through showLoginFailed.
                loadingDialog.show();
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setUserName(username);
                // The password goes out in the form SecurityUtil.encryptPassword returns, not as
                // typed.
                loginRequest.setPassword(SecurityUtil.encryptPassword(password));
                mApi.login(loginRequest, new CallBack<User>() {
                    @Override
                    public void onSuccess(User object, ResponseData<User> responseData, String msg) {
                        closeLoading();
                        /*存储数据*/
                        object.setPassword(SecurityUtil.encryptPassword(password));
                        LoginSession.saveUserByLocal(object);
                        LoginSession.setUser(object);

                        MainPage2Activity.toMainPageActivity(LoginActivity.this);
                        // Finishing removes the login screen, so Back from the main page does not
                        // return to it.
                        finish();
                    }

                    @Override
                    public void onFailed(String msg, ResponseData<User> responseData) {
                        showLoginFailed(msg);
                    }

                    @Override
                    public void onNetWorkFailed(retrofit2.Call call, Throwable t) {
                        showLoginFailed("请检查您的网络");
                    }
                });
            }

        } else if (view.getId() == R.id.tv_forget_pwd) {
            ForgetPwdActivity.toThisActivity(this);
        }
    }

    /**
     * Shared by both failure paths: the server's message on onFailed, and a fixed
     * check-your-network text on onNetWorkFailed.
     */
    private void showLoginFailed(String msg) {
        closeLoading();
        showSnackBar(msg);
    }

    private void closeLoading() {
        // The isShowing check lets this be called when the dialog is already closed.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showSnackBar(String text) {
        // The action's listener is empty; tapping it only dismisses the Snackbar, which a Snackbar
        // does on any action click.
        Snackbar.make(mContainer, text, Snackbar.LENGTH_LONG).setAction("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }


    /**
     * Opens the login screen with a plain intent and no flags, so screens already on the stack
     * stay there.
     */
    public static void toThisActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    private void requestNewVersion() {
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            // If the lookup throws, the exception is only printed and info stays null.
            info = manager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final int versionCode = info.versionCode;
        GetNewVersionRequest request = new GetNewVersionRequest();
        request.setSysType(1);
        ApiImpl.getInstance().getNewVersion(request, new CallBack<DeliveryVersion>() {
            @Override
            public void onSuccess(DeliveryVersion version, ResponseData<DeliveryVersion> responseData, String msg) {
                // For example, installed 12 and server 13 shows the dialog; 13 or higher installed
                // does nothing. Server and network failures are ignored.
                if (versionCode < version.getVersionCode()) {
                    showUpdateDialog(version);
                }
            }

            @Override
            public void onFailed(String msg, ResponseData<DeliveryVersion> responseData) {

            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {

            }
        });
    }

    private void showUpdateDialog(final DeliveryVersion version) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("发现新版本");
        StringBuffer sb = new StringBuffer();
        sb.append(version.getUpdate_desc());
        sb.append("\n");
        builder.setMessage(version.getUpdate_desc());
        // Any isForce value other than 1 is treated as an optional update with a dismissible
        // "later" button.
        if (version.getIsForce() == 1) {
            // For a forced update, Back cannot close the dialog; the only ways out are quitting
            // this screen or downloading.
            builder.setCancelable(false);
            builder.setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
        } else {
            builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        }
        builder.setPositiveButton("下载新版本", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                // The download address travels to the service under the "downloadUrl" key.
                intent.putExtra("downloadUrl", version.getDownload_url());
                intent.setClass(LoginActivity.this, UpdateVersionService.class);
                startService(intent);
                // The screen closes right after the service starts; the download continues in the
                // service, not in this activity.
                finish();
            }
        });
        updateDialog = builder.create();
        updateDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        // Together with the cancelable setting above, this keeps a forced-update dialog up until a
        // button is pressed.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
    }
}
