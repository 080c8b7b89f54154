/*
 * Adds a loss record id and an operator id to the fields inherited from BaseRequest. Both are
 * plain Strings with no checks, and both stay null until their setters run.
 */
package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * 确认（今日 历史）错货
 */

public class ConfirmErrorGetGoodsRequest extends BaseRequest {
    private String losslId;//商品自增id
    /**
     * Per its own comment, the same field holds the operator who added the record or the one who
     * confirmed it.
     */
    private String personId;//操作人id  添加损溢记录人id和确认损溢记录人id

    public String getLosslId() {
        return losslId;
    }

    public void setLosslId(String losslId) {
        this.losslId = losslId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }
}
