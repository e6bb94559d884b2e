/*
 * Generic envelope of a signature API reply: a success flag, a message, a code and a typed
 * payload, each exposed through a plain getter and setter pair.
 */
package com.brinebex.services.models;

/**
 * The V2 signature API's answer: success flag, message, code and the result of type T.
 */
public class ApiResponse<T> {
    //region "Members"
    private boolean success;
    /**
     * Until set, success is false and message, code and result are null.
     */
    private String message;
    private String code;
    private T result;
    //endregion

    //region "Properties"
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The payload's type is fixed by the caller's choice of T; it is null when the reply carried
     * none.
     */
    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
    //endregion
}
