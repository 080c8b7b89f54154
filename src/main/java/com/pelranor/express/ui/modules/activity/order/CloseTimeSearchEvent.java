package com.pelranor.express.ui.modules.activity.order;

/**
 * 功能描述：关闭时间选择     事件
 */
public class CloseTimeSearchEvent {
}
