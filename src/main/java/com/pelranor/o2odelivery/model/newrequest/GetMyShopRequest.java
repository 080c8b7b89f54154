/*
 * Wraps one partnerCode, supplied at construction; toString emits it as JSON such as
 * {"partnerCode":"A1"}.
 */
package com.pelranor.o2odelivery.model.newrequest;

public class GetMyShopRequest extends BaseRequest
{
    private String partnerCode;

    public GetMyShopRequest( String partnerCode)
    {
        this.partnerCode = partnerCode;
    }

    public String getPartnerCode()
    {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode)
    {
        this.partnerCode = partnerCode;
    }
}
