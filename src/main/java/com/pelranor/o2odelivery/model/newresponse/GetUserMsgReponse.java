package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * A message to the staff member.
 */
public class GetUserMsgReponse implements Serializable {
}
