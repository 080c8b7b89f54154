/*
 * Holds one page of a list reply as a record count and a list of items whose type the caller
 * picks.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply.
 */
public class BaseListResponse<T> implements Serializable {

    /**
     * Kept apart from items, so the two need not match; items.size() counts only the entries
     * actually held.
     */
    private int recordCount;
    private List<T> items;

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
