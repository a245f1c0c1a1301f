package com.dradenix.billtobox.models;

import unnamed.NonNull3;

/**
 * Each value is its constant's name in lower case, with the underscores kept. A new key added here
 * keeps that pattern unless the value it is compared against differs.
 */
public final class BottomSheetCellKeys {
    public static final @NonNull3 BottomSheetCellKeys INSTANCE = new BottomSheetCellKeys();
    @NonNull3
    public static final String ARCHIVE = "archive";
    @NonNull3
    public static final String COPY_TO = "copy_to";
    @NonNull3
    public static final String DELETE = "delete";
    @NonNull3
    public static final String MARK_AS_PAID = "mark_as_paid";
    @NonNull3
    public static final String MOVE_TO = "move_to";
    @NonNull3
    public static final String MOVE_TO_ACCOUNTANT = "move_to_accountant";
    @NonNull3
    public static final String MOVE_TO_MY_DOCUMENTS = "move_to_my_documents";
    @NonNull3
    public static final String PAY = "pay";
    @NonNull3
    public static final String SEND = "send";
    @NonNull3
    public static final String TO_ACCEPT = "to_accept";
    @NonNull3
    public static final String VIEW = "view";
    @NonNull3
    public static final String WILL_NOT_BE_PAID = "will_not_be_paid";

    private BottomSheetCellKeys() {
    }
}
