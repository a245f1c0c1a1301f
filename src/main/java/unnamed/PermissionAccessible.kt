package unnamed

/** Whether the app may write the files it downloads, and write into a folder the user picks. */
interface PermissionAccessible {
    suspend fun hasStoragePermission(): Boolean
    suspend fun hasFolderPermission(): Boolean
}
