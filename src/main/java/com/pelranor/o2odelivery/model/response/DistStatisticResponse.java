/*
 * Serializable holder of two int counts, set and read through plain accessors, whose toString
 * renders both fields in a braced name=value form.
 */
package com.pelranor.o2odelivery.model.response;

import java.io.Serializable;

public class DistStatisticResponse implements Serializable {

    /**
     * Both counts are primitive ints, so each reads as zero until its setter runs, never null.
     */
    private int toReceiptCount;

    private int receiptedCount;

    public int getToReceiptCount() {
        return toReceiptCount;
    }

    public void setToReceiptCount(int toReceiptCount) {
        this.toReceiptCount = toReceiptCount;
    }

    public int getReceiptedCount() {
        return receiptedCount;
    }

    public void setReceiptedCount(int receiptedCount) {
        this.receiptedCount = receiptedCount;
    }

    @Override
    public String toString() {
        return "DistStatisticResponse{" +
                "toReceiptCount=" + toReceiptCount +
                ", receiptedCount=" + receiptedCount +
                '}';
    }
}
