/*
 * Holds five counters of undelivered work as ints with no getters or setters, so their values are
 * only visible through toString.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Count of undelivered orders.
 */
public class GetUnDeliveryCountReponse implements Serializable {

    private int getgoods;
    private int now;
    private int old;
    private int sended;
    private int backed;

    @Override
    public String toString() {
        // Renders every counter in turn; an instance never filled gives
        // GetUnDeliveryCountReponse{getgoods=0, now=0, old=0, sended=0, backed=0}.
        return "GetUnDeliveryCountReponse{" +
                "getgoods=" + getgoods +
                ", now=" + now +
                ", old=" + old +
                ", sended=" + sended +
                ", backed=" + backed +
                '}';
    }
}
