/*
 * Serializable holder for two Strings, a server state and a server URL, read and written through
 * plain accessors. Both start null.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;

public class CheckServeBean implements Serializable {

    private String newServerUrl;
    private String serverState;

    public String getNewServerUrl() {
        return newServerUrl;
    }

    public String getServerState() {
        return serverState;
    }

    public void setNewServerUrl(String newServerUrl) {
        this.newServerUrl = newServerUrl;
    }

    public void setServerState(String serverState) {
        this.serverState = serverState;
    }
}
