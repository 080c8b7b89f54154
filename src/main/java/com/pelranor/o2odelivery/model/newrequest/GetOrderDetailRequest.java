/*
 * Holds uid, oId and billId for an order lookup; any left null drop out of the JSON. The getter is
 * spelled getoId, but Gson reads the field, so the key is oId.
 */
package com.pelranor.o2odelivery.model.newrequest;

public class GetOrderDetailRequest extends BaseRequest
{
    private String uid;
    private String oId;
    private String billId;

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public String getoId()
    {
        return oId;
    }

    public void setoId(String oId)
    {
        this.oId = oId;
    }

    public String getBillId()
    {
        return billId;
    }

    public void setBillId(String billId)
    {
        this.billId = billId;
    }
}
