/*
 * Callbacks from ChangeShopPhonePresenter to the screen; an empty string means the request failed.
 */
package com.pelranor.express.ui.modules.activity.change_shop_phone;

public interface ChangeShopPhoneUIListen {
    void getOldPhoneMsmCode(String code);
    void getNewPhoneMsmCode(String code);

    /**
     * 修改手机号
     * @param phone 新手机号,如果不为空则修改成功
     */
    void changePhone(String phone);
}
