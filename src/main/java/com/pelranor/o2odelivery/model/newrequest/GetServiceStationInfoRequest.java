/*
 * Holds the person id whose service station is asked for.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Service station of the staff member.
 */
public class GetServiceStationInfoRequest extends BaseRequest {

    private String personId;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }
}
