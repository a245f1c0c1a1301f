/*
 * Lets the user attach a photo to a form field. chooseItemPhoto shows a two-option sheet, stores
 * the field in currentTarget, and starts either the camera launcher or the image picker launcher.
 * Both launchers pass their Uri to attachPhoto, which updates the stored field. setEnabled turns
 * both launchers on or off together.
 */
package unnamed


import kotlinx.coroutines.cancel
import com.dradenix.billtobox.R

import android.net.Uri

class SelectPhotoCase(
    private val dialogProvider: ListenerApi,
    private val permissionAccessible: PermissionChecker,
    private val appResources: ValueHandler,
    private val appNavigator: PaymentNavigator,
    private val imageFactory: ImageFactory,
) : SelectionHost {
    private val takePictureLauncher: ResultLauncher<Any> = appNavigator.pickUri("take_picture") {
        attachPhoto(it)
    }
    private val photoLauncher: ResultLauncher<Any> = appNavigator.selectFile("photo", "image/*") {
        attachPhoto(it)
    }

    var currentTarget: FormField? = null

    override fun setEnabled(enabled: Boolean) {
        takePictureLauncher.setActive(enabled)
        photoLauncher.setActive(enabled)
    }

    suspend fun chooseItemPhoto(item: FormField) {
        val takeAPhoto = appResources.getString(R.string.take_a_photo)
        val updatePhotoLabel =
            appResources.getString(R.string.update_a_photo)
        val result = dialogProvider.confirmBottomSheetSelection(
            listOf(
                takeAPhoto,
                updatePhotoLabel,
            ), false,
        )
            ?: return // user just cancel the dialog

        // This is set before either launcher starts, so that the result callback knows which field
        // to update. A later call replaces it.
        currentTarget = item
        if (result == takeAPhoto) {
            if (permissionAccessible.isAccessible()) takePictureLauncher.invoke(null)
        } else {
            // Any choice other than the take-a-photo label goes to the picker, which checks
            // hasPermission instead of isAccessible.
            if (permissionAccessible.hasPermission()) photoLauncher.invoke(null)
        }
    }

    private fun attachPhoto(uri: Uri) {
        // A null target, or one that is not Updatable, silently drops the picked image.
        val target = currentTarget as? Updatable ?: return
        target.update(
            imageFactory.createImageSource(uri.toString()),
            true,
        )
    }
}
