/*
 * Application subclass that, at start, stores the application context in a static field read
 * through getContext(), clears the cached AppAction and initialises Fresco before any drawee view
 * is used. getApi() returns the shared ApiImpl instance, while getAppAction() builds an
 * AppActionImpl on its first call and returns that same object afterwards.
 */
package com.pelranor.express.framwork;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pelranor.o2odelivery.core.AppAction;
import com.pelranor.o2odelivery.core.AppActionImpl;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存全局 Context，提供两套网络接口，初始化 Fresco
 */
public class DeliveriApplication extends Application {

    private static Context context;
    private static AppAction appAction;
    private List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Reset here so the first getAppAction() call in this process builds a new AppActionImpl.
        appAction = null;
        Fresco.initialize(this);
    }

    public static Context getContext() {
        return context;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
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
