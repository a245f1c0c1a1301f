package unnamed

import android.content.Context
import android.hardware.Camera
import android.media.MediaActionSound
import com.commonsware.cwac.camera.PictureTransaction
import com.commonsware.cwac.camera.SimpleCameraHost
import io.gallero.sdk.camera.FinderScaleType
import io.gallero.sdk.camera.FrameListener

/**
 * The camera host of [FocusCameraView]: keeps the chosen picture and preview sizes, the finder's
 * scale type and the sound settings, and hands each taken picture to the registered listeners
 * instead of writing it to a file.
 */
class FocusCameraHost(context: Context) : SimpleCameraHost(context) {
    private val pictureListeners = mutableSetOf<FrameListener>()
    private var shutterCallback: Camera.ShutterCallback? = null
    private var pictureSize: Camera.Size? = null
    private var previewSize: Camera.Size? = null
    private var previewMode = FinderScaleType.FILL_IN
    private var autoFocusSound = true
    private var shutterSound = true
    private val sound by lazy { MediaActionSound() }

    fun setShutterCallback(callback: Camera.ShutterCallback?) {
        shutterCallback = callback
    }

    /** Without a callback and with the sound off, no shutter callback is given to the camera. */
    override fun getShutterCallback(): Camera.ShutterCallback? {
        val callback = shutterCallback
        if (callback == null && !shutterSound) return null
        return Camera.ShutterCallback { callback?.onShutter() }
    }

    fun setAutoFocusSound(enabled: Boolean) {
        autoFocusSound = enabled
    }

    fun setShutterSound(enabled: Boolean) {
        shutterSound = enabled
    }

    fun setPictureSize(size: Camera.Size) {
        pictureSize = size
    }

    fun setPreviewSize(size: Camera.Size) {
        previewSize = size
    }

    fun setPreviewMode(mode: FinderScaleType) {
        previewMode = mode
    }

    fun finderScaleType(): FinderScaleType = previewMode

    /** The size set through [setPictureSize] when the camera supports it, else the largest. */
    override fun getPictureSize(xact: PictureTransaction?, parameters: Camera.Parameters): Camera.Size? {
        val chosen = pictureSize
        if (chosen != null && parameters.supportedPictureSizes.any { it.width == chosen.width && it.height == chosen.height }) {
            return chosen
        }
        return super.getPictureSize(xact, parameters)
    }

    override fun getPreviewSize(displayOrientation: Int, width: Int, height: Int, parameters: Camera.Parameters): Camera.Size? {
        val chosen = previewSize
        if (chosen != null && parameters.supportedPreviewSizes.any { it.width == chosen.width && it.height == chosen.height }) {
            return chosen
        }
        return super.getPreviewSize(displayOrientation, width, height, parameters)
    }

    fun addFrameHandler(listener: FrameListener) {
        synchronized(pictureListeners) { pictureListeners.add(listener) }
    }

    fun removeFrameHandler(listener: FrameListener) {
        synchronized(pictureListeners) { pictureListeners.remove(listener) }
    }

    /** The JPEG goes to every listener with the preview's rotation at the time of the shot. */
    override fun saveImage(xact: PictureTransaction, image: ByteArray) {
        val listeners = synchronized(pictureListeners) { pictureListeners.toList() }
        val orientation = xact.displayOrientation.coerceAtLeast(0)
        listeners.forEach { it.process(image, orientation) }
    }

    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        if (success && autoFocusSound) {
            sound.play(MediaActionSound.FOCUS_COMPLETE)
        }
    }
}
