/*
 * Holds the two shared folder names as static strings; SharedFolderRolesKeys wraps these same
 * names in slashes as paths.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class SharedFolderConstants {

    private SharedFolderConstants() {
    }


    @NonNull
    public static final SharedFolderConstants INSTANCE = new SharedFolderConstants();

    @NonNull public static final String ACCOUNTANT_TO_ENTERPRISE = "Accountant to Enterprise";
    @NonNull public static final String ENTERPRISE_TO_ACCOUNTANT = "Enterprise to Accountant";
}
