package com.pelranor.express.framwork;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pelranor.o2odelivery.core.AppAction;
import com.pelranor.o2odelivery.core.AppActionImpl;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;

/**
 * 应用入口：保存全局 Context，提供两套网络接口，初始化 Fresco
 */
public class DeliveriApplication extends Application {

    private static Context context;
    private static AppAction appAction;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        appAction = null;
        Fresco.initialize(this);
    }

    public static Context getContext() {
        return context;
    }

    /** 登录页和主页在此登记；没有地方读取这份登记，所以不保留它们（保留只会让关掉的页面无法回收） */
    public void addActivity(Activity activity) {
    }

    /** 新网络接口（Retrofit），全局共用一个实例 */
    public Api getApi() {
        return ApiImpl.getInstance();
    }

    /** 旧网络接口 */
    public static AppAction getAppAction() {
        if (appAction == null) {
            appAction = new AppActionImpl();
        }
        return appAction;
    }
}
