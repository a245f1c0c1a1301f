/*
 * Holds folder path strings, each a folder name with a leading and a trailing slash. The two
 * enterprise and accountant paths match the names in SharedFolderConstants with the slashes added.
 */
package com.dradenix.billtobox.models;

import androidx.annotation.NonNull;


public final class SharedFolderRolesKeys {

    private SharedFolderRolesKeys() {}


    @NonNull public static final SharedFolderRolesKeys INSTANCE = new SharedFolderRolesKeys();

    @NonNull public static final String SHARED_DOCUMENTS = "/Shared Documents/";
    @NonNull public static final String ACCOUNTANT_TO_ENTERPRISE = "/Accountant to Enterprise/";
    @NonNull public static final String ENTERORISE_TO_ACCOUNTANT = "/Enterprise to Accountant/";
}
