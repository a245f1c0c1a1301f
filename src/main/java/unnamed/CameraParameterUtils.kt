package unnamed

import android.hardware.Camera

/** Focus and flash settings on [Camera.Parameters], each applied only when the camera supports it. */
object CameraParameterUtils {

    /** Sets a single-shot focus mode (auto, else macro) so that Camera.autoFocus can run. */
    @JvmStatic
    fun setAutoFocusMode(params: Camera.Parameters?) {
        val modes = params?.supportedFocusModes ?: return
        when {
            modes.contains(Camera.Parameters.FOCUS_MODE_AUTO) -> params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            modes.contains(Camera.Parameters.FOCUS_MODE_MACRO) -> params.focusMode = Camera.Parameters.FOCUS_MODE_MACRO
        }
    }

    /** Restores continuous focus (picture, else video), else auto focus. */
    @JvmStatic
    fun resetFocusMode(params: Camera.Parameters?) {
        val modes = params?.supportedFocusModes ?: return
        when {
            modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) -> params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) -> params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            else -> setAutoFocusMode(params)
        }
    }

    /** True when the camera can switch the torch on. */
    @JvmStatic
    fun isFlashSupported(params: Camera.Parameters?): Boolean {
        val modes = params?.supportedFlashModes ?: return false
        return modes.contains(Camera.Parameters.FLASH_MODE_TORCH)
    }
}
