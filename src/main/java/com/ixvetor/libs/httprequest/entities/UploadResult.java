/*
 * Wraps the list of uploaded file names; the getter returns the stored list itself, or null when
 * it was never set.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Names of uploaded files.
 */
public class UploadResult implements Serializable {

    private List<String> bigAccnames;

    public List<String> getBigAccnames() {
        return bigAccnames;
    }

    public void setBigAccnames(List<String> bigAccnames) {
        this.bigAccnames = bigAccnames;
    }
}
