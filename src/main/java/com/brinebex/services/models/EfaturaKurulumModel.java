/*
 * Maps the installation API's JSON reply, whose keys begin with a capital letter, onto public
 * fields.
 */
package com.brinebex.services.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The installation API's answer: whether the call succeeded and its message, under the JSON keys
 * Result and Message.
 */
public class EfaturaKurulumModel {
    //region "Members"
    @JsonProperty("Result")
    public boolean Result;
    /**
     * The annotation keeps the capitalized key; without it Jackson would look for a lowercase key
     * and leave the field null.
     */
    @JsonProperty("Message")
    public String Message;
    //endregion

    //region "Properties"
    public String getMessage() {
        return Message;
    }
    //endregion
}
