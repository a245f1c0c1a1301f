package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The runtime permissions downloads and uploads need, on the activity in front: a permission
 * already granted answers true; one missing is asked for (the user tries again once granted) and
 * answers false. Storage needs no permission from Android 10 on (downloads go through the system),
 * picked files none from Android 13 on (the picker grants them).
 */
class PermissionAccessImpl(private val activityRetriever: ActivityRetriever) : PermissionAccessible, PermissionChecker {

    override suspend fun hasStoragePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ensure(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** A folder the user picks is granted by the picker itself; writing still needs storage. */
    override suspend fun hasFolderPermission(): Boolean = hasStoragePermission()

    override suspend fun isAccessible(): Boolean = ensure(Manifest.permission.CAMERA)

    override suspend fun hasPermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ensure(Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun ensure(permission: String): Boolean {
        val activity = activityRetriever.findCurrentActivity()
        if (ContextCompat.checkSelfPermission(activity ?: activityRetriever.application, permission) ==
            PackageManager.PERMISSION_GRANTED
        ) return true
        activity?.let { ActivityCompat.requestPermissions(it, arrayOf(permission), REQUEST_CODE) }
        return false
    }

    companion object {
        const val REQUEST_CODE = 4113
    }
}
