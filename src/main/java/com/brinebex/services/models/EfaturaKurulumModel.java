package com.brinebex.services.models;

/**
 * The installation API's answer: whether the call succeeded and its message, under the JSON keys
 * Result and Message.
 */
public class EfaturaKurulumModel {
    //region "Members"
    public boolean Result;
    public String Message;
    //endregion

    //region "Properties"
    public String getMessage() {
        return Message;
    }
    //endregion
}
