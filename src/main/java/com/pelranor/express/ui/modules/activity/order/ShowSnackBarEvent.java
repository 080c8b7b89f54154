package com.pelranor.express.ui.modules.activity.order;

/**
 * 功能描述：显示 SnackBar 的事件，OrderActivity 收到后在 toolbar 上提示 msg
 */
public class ShowSnackBarEvent {
    private String msg;

    public ShowSnackBarEvent(String msg) {
        // msg is stored as given and has no setter.
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
