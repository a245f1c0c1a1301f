/*
 * Holds ability keys as string constants for draft row rendering, payment and approval task
 * updates, and document upload. INSTANCE is a single shared object behind a private constructor.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class Abilities {
    public static final @NonNull Abilities INSTANCE = new Abilities();
    @NonNull
    public static final String RENDER_DRAFT_ROWS_DRAFTDOCUMENT = "render_draft_rows_DraftDocument";
    @NonNull
    public static final String UPDATE_TASK_MAKE_PAYMENTS = "update_Task__make_payments";
    /**
     * The value is longer than the constant name and also names the supplier account manager.
     */
    @NonNull
    public static final String UPDATE_TASK_MANAGER_APPROVAL = "update_Task__supplier_account_manager_approval";
    @NonNull
    public static final String UPLOAD_DOCUMENT_TASK = "upload_documents_Task";

    private Abilities() {
    }
}
