/*
 * Serializes the runtime object, including subclass fields, to JSON with Gson; null fields are
 * left out by default.
 */
package com.pelranor.o2odelivery.model.newrequest;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseRequest implements Serializable
{
    @Override
    public String toString()

    {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
