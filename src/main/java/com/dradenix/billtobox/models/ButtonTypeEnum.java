/*
 * Button kinds, mixing document actions such as accept, reject or resend with two visual styles,
 * filled and empty.
 */
package com.dradenix.billtobox.models;

public enum ButtonTypeEnum {
    ACCEPT,
    ACCEPTANDSKIPOCR,
    DONE,
    MANUALRECOGNITION,
    MARKASPAID,
    WILLNOTBEPAID,
    SAVEASPAID,
    REJECT,
    RESEND,
    SAVE,
    SEND,
    ARCHIVE,
    BUTTON_FILLED,
    BUTTON_EMPTY
}
