/*
 * Holds the time-stamp server's address and credentials in a plain getter and setter bean.
 */
package com.brinebex.services.models;

/**
 * The time-stamp server named by the installation API: its URL, user id and password.
 */
public class TimeStampResponse {
    //region "Members"
    private String url;
    /**
     * Not the BouncyCastle TimeStampResponse that XadesFatura imports; only the simple names are
     * the same.
     */
    private String userId;
    private String password;
    //endregion

    //region "Properties"
    public String getUrl() {
        // XadesFatura passes an address like this to PAdESContext, and an empty one turns
        // time-stamping off.
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
    //endregion
}
