/*
 * Pairs an integer error code with a message, and optionally the raw message text, in public
 * mutable fields.
 */
package com.dradenix.billtobox.models;

public class ErrorModel {

    public int errorCode;
    public String message;
    public String rawMessage;

    /**
     * Leaves rawMessage null.
     */
    public ErrorModel(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public ErrorModel(int errorCode, String message, String rawMessage) {
        this.errorCode = errorCode;
        this.message = message;
        this.rawMessage = rawMessage;
    }
}
