package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Base of the replies that carry no fields of their own.
 */
public class BaseResponse implements Serializable {
}
