package unnamed

/**
 * Asks the user, when needed, for what an upload needs: the camera to scan ([isAccessible]) or
 * the device's files to pick from ([hasPermission]). Each answers true once it is granted.
 */
interface PermissionChecker {
    suspend fun isAccessible(): Boolean

    suspend fun hasPermission(): Boolean
}
