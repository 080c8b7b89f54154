/*
 * Holds a receipt confirmation as plain properties. BaseRequest.toString names the JSON keys after
 * these fields, so renaming a field changes the output. isError is a primitive, so it is always
 * written, as 0 when never set.
 */
package com.pelranor.o2odelivery.model.newrequest;

public class ConfirmReceiptRequest extends BaseRequest
{
    private String billNo;
    private String personId;
    private int isError; // 是否错报
    private String keyValue;

    public String getBillNo()
    {
        return billNo;
    }

    public void setBillNo(String billNo)
    {
        this.billNo = billNo;
    }

    public String getPersonId()
    {
        return personId;
    }

    public void setPersonId(String personId)
    {
        this.personId = personId;
    }

    public int getIsError()
    {
        return isError;
    }

    public void setIsError(int isError)
    {
        this.isError = isError;
    }

    public String getKeyValue()
    {
        return keyValue;
    }

    public void setKeyValue(String keyValue)
    {
        this.keyValue = keyValue;
    }
}
