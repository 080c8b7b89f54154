package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Reply to taking goods off the shelf.
 */
public class GoodsOffTheShelfResponse implements Serializable {
}
