package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;

/**
 * Service station the staff member works for.
 */
public class ServiceStation implements Serializable {

    /**
     * Code is the only value this class keeps from the station.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
