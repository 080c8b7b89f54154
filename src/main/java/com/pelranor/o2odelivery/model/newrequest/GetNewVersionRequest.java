/*
 * Carries only sysType, an int that defaults to 0 and is always serialized.
 */
package com.pelranor.o2odelivery.model.newrequest;

public class GetNewVersionRequest extends BaseRequest
{

    private int sysType;

    public int getSysType()
    {
        return sysType;
    }

    public void setSysType(int sysType)
    {
        this.sysType = sysType;
    }
}
