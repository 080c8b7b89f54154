/*
 * Holds one page of checkout records with a record count and two totals carried as strings. Values
 * are stored as given, and unset ones stay null or 0.
 */
package com.pelranor.o2odelivery.model.newresponse;

import com.pelranor.o2odelivery.model.pojo.CheckoutRecord;
import java.io.Serializable;
import java.util.List;

/**
 * Page of checkout records with today's and the overall totals.
 */
public class CheckoutRecordResponse implements Serializable {

    /**
     * Kept apart from items, so it need not equal items.size().
     */
    private int recordCount;
    /**
     * today and total are strings; turning them into amounts needs parsing, and either is null if
     * it was never set.
     */
    private String today;
    private String total;
    /**
     * Serializing this object also needs each CheckoutRecord in the list to be serializable.
     */
    private List<CheckoutRecord> items;

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CheckoutRecord> getItems() {
        return items;
    }

    public void setItems(List<CheckoutRecord> items) {
        this.items = items;
    }
}
