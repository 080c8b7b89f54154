/*
 * Has no fields, so toString yields the JSON {}.
 */
package com.pelranor.o2odelivery.model.newrequest;

public class SearchDataByDistributionRequest extends BaseRequest
{
}
