/*
 * Holds static string keys that name shared folder errors and document centre setup states; the
 * private constructor leaves INSTANCE as the only object ever created.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class SharedFolderErrorKeys {

    private SharedFolderErrorKeys() {
    }

    @NonNull
    public static final SharedFolderErrorKeys INSTANCE = new SharedFolderErrorKeys();

    @NonNull
    public static final String VAULT_NOT_FOUND =
            "community_external_file_storage_service.errors.nomadesk.vault_not_found";
    @NonNull
    public static final String FOLDER_NOT_FOUND =
            "community_external_file_storage_service.errors.nomadesk.folder_not_found";
    @NonNull
    public static final String MISSING_DATA = "doc_center.missing_data";

    /**
     * The three SETUP keys share the doc_center.setup.state prefix and differ only in the last
     * part: pending, failed or complete.
     */
    @NonNull
    public static final String SETUP_PENDING = "doc_center.setup.state.pending";
    @NonNull
    public static final String SETUP_FAILED = "doc_center.setup.state.failed";
    @NonNull
    public static final String SETUP_COMPLETE = "doc_center.setup.state.complete";
}
