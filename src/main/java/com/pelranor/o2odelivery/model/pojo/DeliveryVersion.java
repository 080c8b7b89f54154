/*
 * Holds the latest version details: an int version code, a description, an int force flag and a
 * download address.
 */
package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;

/**
 * Latest app version; isForce 1 means the update is forced.
 */
public class DeliveryVersion implements Serializable {

    /**
     * An int, so it compares numerically; for example 12 is greater than 9, which would not hold
     * as a text comparison.
     */
    private int versionCode;
    private String update_desc;
    /**
     * An int that defaults to 0 when it was never set; 0 is not 1, so such a record does not count
     * as forced.
     */
    private int isForce;
    /**
     * The accessors keep the underscore of the name, getDownload_url and setDownload_url.
     */
    private String download_url;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdate_desc() {
        return update_desc;
    }

    public void setUpdate_desc(String update_desc) {
        this.update_desc = update_desc;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
