/*
 * Keeps the logged-in user and service station in static memory, and mirrors the user to a private
 * SharedPreferences table under fixed keys. setUser updates memory and storage together, while
 * getUserInfo loads from storage only when nothing is cached and returns the result of clone()
 * instead of the cached object. clearUserByLocal blanks the stored fields and drops both cached
 * values, so the next getUserInfo finds no user.
 */
package com.pelranor.express.dao.constants;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.o2odelivery.model.pojo.ServiceStation;
import com.pelranor.o2odelivery.model.pojo.User;

public class LoginSession {
    /**
     * Held in memory only; nothing here saves it, so it is null again after the process restarts
     * until set.
     */
    private static ServiceStation serviceStation;
    public static ServiceStation getServiceStation(){
        return serviceStation;
    }

    public static void setServiceStation(ServiceStation serviceStation) {
        LoginSession.serviceStation = serviceStation;
    }

    public static final String USER_TABLE = "USER_TABLE";
    public static final String USERNAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String USER_ID = "USER_ID";
    public static final String REAL_NAME = "REAL_NAME";
    public static final String MEMBER_ID = "memberId";

    public static final String PHONE = "PHONE";
    public static final String CAR = "CAR";
    public static final String CAR_NUM = "CAR_NUM";

    private static User mUser;

    public static User getUserInfo() {
        if (mUser == null)
            mUser = getUserByLocal();
        // Guards the clone call for the case where storage holds no user either.
        return mUser == null ? null : mUser.clone();
    }

    public static void setUser(User user) {
        mUser = user;
        // saveUserByLocal ignores null, so setUser(null) clears only memory and the stored user is
        // reloaded by the next getUserInfo.
        saveUserByLocal(user);
    }

    public static void saveUserByLocal( User user ) {
        if( user != null ){
            SharedPreferences pres = DeliveriApplication.getContext().getSharedPreferences(USER_TABLE, Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = pres.edit();
            ed.putString(USERNAME, user.getUserName());
            ed.putString(PASSWORD, user.getPassword());
            ed.putString(USER_ID, user.getId());
            ed.putString(REAL_NAME, user.getRealName());
            ed.putString(MEMBER_ID,user.getMemberId());
            ed.putString(PHONE,user.getPhone());
            ed.putString(CAR, user.getCar());
            ed.putString(CAR_NUM, user.getCarCode());
            // commit writes synchronously, so a following getUserByLocal already sees the new
            // values.
            ed.commit();
        }
    }

    public static User getUserByLocal(){
        SharedPreferences pres = DeliveriApplication.getContext().getSharedPreferences(USER_TABLE, Context.MODE_PRIVATE);
        String userName = pres.getString(USERNAME, "");
        User user = null;
        // Only the username decides whether a stored user exists; any other missing field comes
        // back as "".
        if (!"".equals(userName)) {// 获取的本地账户不为空
            String userId = pres.getString(USER_ID, "");
            String passWord = pres.getString(PASSWORD,"");

            String realName = pres.getString(REAL_NAME, "");
            String phone = pres.getString(PHONE, "");
            String car = pres.getString(CAR, "");
            String carNum = pres.getString(CAR_NUM, "");
            String memberId=pres.getString(MEMBER_ID,"");
            user = new User(userId,userName,realName,phone,car,carNum,passWord,memberId);
        }
        return user;
    }

    public static void clearUserByLocal(){
        // Empty strings instead of removing keys: saveUserByLocal skips null, and an empty
        // username makes getUserByLocal return null.
        User user=new User("","","","","","","","");
        saveUserByLocal(user);
        mUser = null;
        serviceStation = null;
    }
}
