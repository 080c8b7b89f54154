/*
 * Wraps every reply in an int result status, a message string and a payload whose type the caller
 * picks.
 */
package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;

/**
 * Envelope of every reply of the app-client-web backend; resultStatus 100 means success.
 */
public class ResponseData<T> implements Serializable {

    /**
     * Defaults to 0 when it was never set, which differs from the success value.
     */
    private int resultStatus;
    private String resultMsg;
    /**
     * Stays null until set, so a reply with a success status can still carry no payload and a
     * caller should check for null.
     */
    private T resultData;

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public T getResultData() {
        return resultData;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }
}
