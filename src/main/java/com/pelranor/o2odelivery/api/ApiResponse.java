/*
 * Holds one API result: a result code, an optional typed payload and a message. Only code 1 counts
 * as success. ApiHandler builds the code -2 response itself when a request fails.
 */
package com.pelranor.o2odelivery.api;

/**
 * Api接口返回结果实体类
 */
public class ApiResponse<T> {

    public static final String CONNECT_SERVER_FAILED_MSG = "连接服务器失败";
    /**
     * Negative, so it cannot clash with the success code 1. It is produced locally by ApiHandler,
     * not sent by the server.
     */
    public static final int CONNECT_SERVER_FAILED_EVENT = -2;
    public static final int CONNECT_SERVER_SUSSCESS = 1;

    private T resultData;
    //结果代码
    private int resultType;
    //结果信息
    private String resultMsg;

    public ApiResponse(int resultType, T resultData, String resultMsg) {
        this.resultType = resultType;
        this.resultData = resultData;
        this.resultMsg = resultMsg;
    }

    /**
     * Leaves resultData null; used for failures that have no payload.
     */
    public ApiResponse(int resultType, String resultMsg){
        this.resultType = resultType;
        this.resultMsg = resultMsg;
    }

    /**
     * Leaves resultType at 0, which isSuccess() treats as failure until a code is set.
     */
    public ApiResponse() {

    }

    /**
     * Compares against 1 only. For example, -2 from ApiHandler or 0 from a default-constructed
     * instance both give false.
     */
    public boolean isSuccess(){
        return resultType == CONNECT_SERVER_SUSSCESS;
    }

    public T getResultData() {
        return resultData;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString() {
        return "ApiResponse{" +
                "resultData=" + resultData +
                ", resultType=" + resultType +
                ", resultMsg='" + resultMsg + '\'' +
                '}';
    }
}
