/*
 * Callbacks the presenter uses to show results: the record list with its first-load flag, today's
 * and total amounts, message tips, and the position of a completed backspace.
 */
package com.pelranor.express.ui.modules.activity.checkout_record;

import com.pelranor.express.framwork.base_smj.BaseViewInterface;
import com.pelranor.o2odelivery.model.pojo.CheckoutRecord;

import java.util.List;

public interface CheckoutRecordView extends BaseViewInterface {
    void showCheckoutRecordList(List<CheckoutRecord> records, boolean isFirst);

    void showCheckoutMoney(String today, String total);

    void showTips(String message);

    void backspaceSuccess(int position);
}
