/*
 * Subclass that adds nothing to BaseResponse; its payload is whatever BaseResponse declares.
 */
package com.pelranor.o2odelivery.model.newresponse;

public class SearchDataByDistributionResponse extends BaseResponse {
}
