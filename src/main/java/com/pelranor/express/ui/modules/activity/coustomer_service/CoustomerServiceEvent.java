/*
 * Event holding a single message; msg has no getter, so receivers act on the event type alone.
 */
package com.pelranor.express.ui.modules.activity.coustomer_service;

/**
 * 功能描述：售后申请提交成功后发送，通知订单列表和已选商品界面刷新
 */
public class CoustomerServiceEvent {

    private String msg;

    public CoustomerServiceEvent(String msg) {
        this.msg = msg;
    }
}
