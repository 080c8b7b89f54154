/*
 * Builds a tree of after-sale reasons: each node has an id and a name and can hold child nodes of
 * the same type.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;
import java.util.List;

/**
 * After-sale reason, with its sub-reasons.
 */
public class CustomerServiceReasonResponse implements Serializable {

    private String id;
    private String name;
    /**
     * The type does not limit how deep the nesting goes; a reason with no children holds null or
     * an empty list, so a caller walking the tree must handle both.
     */
    private List<CustomerServiceReasonResponse> reasons;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CustomerServiceReasonResponse> getReasons() {
        return reasons;
    }

    public void setReasons(List<CustomerServiceReasonResponse> reasons) {
        this.reasons = reasons;
    }
}
