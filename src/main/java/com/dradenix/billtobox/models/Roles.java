/*
 * Holds role codes as static strings to compare against role values; the private constructor
 * leaves INSTANCE as the only object.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class Roles {

    private Roles() {}

    @NonNull public static final Roles INSTANCE = new Roles();

    @NonNull public static final String DIY = "diy";
    @NonNull public static final String INBOX_VIEWER = "inbox_viewer";
    @NonNull public static final String OUTBOX_VIEWER = "outbox_viewer";
    /**
     * Holds the same string as ENTERPRISE_DOCUMENT_VIEWER, so a check against either constant
     * matches the same role.
     */
    @NonNull public static final String VIEW_DOCUMENTS = "enterprise_document_viewer";
    @NonNull public static final String MAKE_PAYMENTS = "make_payments";
    @NonNull public static final String APPROVER = "approver";
    @NonNull public static final String DATA_ENRICHER = "data_enricher";
    @NonNull public static final String SENDER = "sender";
    /**
     * Holds the same string as ENTERPRISE_DOCUMENT_EDITOR, so the two names are interchangeable in
     * comparisons.
     */
    @NonNull public static final String ADD_AND_REMOVE_DOCUMENTS = "enterprise_document_editor";
    /**
     * The value is spelled centre, not center, so compare against the constant rather than
     * retyping the text.
     */
    @NonNull public static final String UPLOAD_TO_DOC_CENTER = "upload_to_doc_centre";
    @NonNull public static final String VIEW_DOC_CENTER_FOLDER = "view_doc_centre_folder";
    @NonNull public static final String EXTERNAL_ACCOUNTANT = "external_accountant";
    @NonNull public static final String PAYMENT_ENTRY = "payment_entry";
    @NonNull public static final String ACCESS_BANK_ACCOUNTS="access_bank_accounts";

    @NonNull public static final String ACCOUNT_APPROVER = "account_approver";
    @NonNull public static final String ENTERPRISE_DOCUMENT_EDITOR = "enterprise_document_editor";
    @NonNull public static final String ENTERPRISE_DOCUMENT_VIEWER = "enterprise_document_viewer";
}
