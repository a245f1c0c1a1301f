/*
 * Keys for the action cells in a bottom sheet, covering archiving, copying, deletion, payment
 * marking, moving, sending, accepting and viewing. Callers compare them as plain strings.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class BottomSheetCellKeys {
    public static final @NonNull BottomSheetCellKeys INSTANCE = new BottomSheetCellKeys();
    @NonNull
    public static final String ARCHIVE = "archive";
    @NonNull
    public static final String COPY_TO = "copy_to";
    @NonNull
    public static final String DELETE = "delete";
    @NonNull
    public static final String MARK_AS_PAID = "mark_as_paid";
    /**
     * MOVE_TO and the two keys below share the prefix "move_to". A prefix check would match all
     * three, so an exact comparison is needed to tell them apart.
     */
    @NonNull
    public static final String MOVE_TO = "move_to";
    @NonNull
    public static final String MOVE_TO_ACCOUNTANT = "move_to_accountant";
    @NonNull
    public static final String MOVE_TO_MY_DOCUMENTS = "move_to_my_documents";
    @NonNull
    public static final String PAY = "pay";
    @NonNull
    public static final String SEND = "send";
    @NonNull
    public static final String TO_ACCEPT = "to_accept";
    @NonNull
    public static final String VIEW = "view";
    /**
     * Pairs with MARK_AS_PAID as the other payment outcome a cell can offer.
     */
    @NonNull
    public static final String WILL_NOT_BE_PAID = "will_not_be_paid";

    private BottomSheetCellKeys() {
    }
}
