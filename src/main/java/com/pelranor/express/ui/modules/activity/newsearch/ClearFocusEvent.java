package com.pelranor.express.ui.modules.activity.newsearch;

/**
 * 功能描述：在 activity调用finish方法 ，回到取件单界面时，发送 一个 消息，清除输入框获取的焦点
 */
public class ClearFocusEvent {
}
