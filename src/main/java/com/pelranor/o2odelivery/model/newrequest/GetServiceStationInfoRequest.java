package com.pelranor.o2odelivery.model.newrequest;

/**
 * Service station of the staff member.
 */
public class GetServiceStationInfoRequest extends BaseRequest {
}
