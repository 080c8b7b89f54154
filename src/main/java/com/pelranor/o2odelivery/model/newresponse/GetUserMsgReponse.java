/*
 * Holds one message as title, content and date strings; it has getters only, so no setter in the
 * class assigns them.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * A message to the staff member.
 */
public class GetUserMsgReponse implements Serializable {

    private String title;
    private String content;
    /**
     * The date is a plain string with no parsing here.
     */
    private String date;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
