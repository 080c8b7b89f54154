/*
 * Wraps one int count, set once in the constructor and only read back through its getter
 * afterwards.
 */
package com.pelranor.express.ui.modules.activity.i_want_get_goods;

/**
 * 功能描述：调拨单总条数     事件
 */
public class RecordCountEvent {

    private int recordCount;

    public RecordCountEvent(int recordCount) {
        this.recordCount = recordCount;
    }

    public int getRecordCount() {
        return recordCount;
    }
}
