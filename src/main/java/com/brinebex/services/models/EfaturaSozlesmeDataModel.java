/*
 * Pairs a message string with a raw byte array, and JsonProperty fixes their JSON keys as Message
 * and SozlesmeData. The getter returns the stored array itself, so a caller that changes it
 * changes this object.
 */
package com.brinebex.services.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EfaturaSozlesmeDataModel {

    //region "Members"
    @JsonProperty("Message")
    public String Message;
    @JsonProperty("SozlesmeData")
    public byte[] SozlesmeData;
    //endregion

    //region "Properties"
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public byte[] getSozlesmeData() {
        return SozlesmeData;
    }

    public void setSozlesmeData(byte[] sozlesmeData) {
        SozlesmeData = sozlesmeData;
    }
    //endregion
}
