/*
 * Decides when a camera frame value should trigger a picture and keeps at most one snap in flight
 * using the processing flag. accept sets the flag once the focus and stability checks pass, then
 * posts takePictureRunnable to the main thread. The picture, frame and take-picture listeners
 * registered in init clear the flag, drop queued posts and reset the checks when a snap ends.
 * Camera pause, refocus or a blocking Check also clear the flag.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import io.gallero.sdk.ui.camera.IGalleroCameraView
import java.util.concurrent.atomic.AtomicBoolean
import io.gallero.sdk.camera.TakePictureListener
import io.gallero.sdk.camera.CameraStateListener
import io.gallero.sdk.camera.FrameListener

abstract class BaseCameraController<T : Any>(
     val cameraView: IGalleroCameraView
) : ValueConsumer<T> {
    /**
     * Every removeCallbacksAndMessages(null) on this handler drops any queued takePictureRunnable.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val processing = AtomicBoolean(false)
    /**
     * When this Check returns true the runnable skips the snap; setCheck(null) restores the
     * default.
     */
    private var state = ValueConsumer.Check.HOLDER.never
    var skipFocus = false
    var enabled = true
    val pendingFocus = AtomicBoolean(false)

    /**
     * The cast requires the camera view to be an Android View, otherwise construction throws
     * ClassCastException.
     */
    val autoFocusHandler = AutoFocusHandler((cameraView as View).context, ::refocus)
    private val stabilityChecker = StabilityChecker()
    private val checks = listOf(autoFocusHandler, stabilityChecker)

    override fun accept(parameter: T) {
        if(!processing.get() && checksPassed(parameter)) {
            processing.set(true)
            mainHandler.post(takePictureRunnable)
            // This runs right after the post, so the stability checker is reset when the snap is
            // queued, not only when it ends.
            onCaptureComplete()
        }
    }

    /**
     * Hands the frame's value to [accept]; true when it started a snap (the checks passed and no
     * snap was running).
     */
    open fun process(value: T): Boolean {
        // Example: the flag is false before and true after, so this returns true; if it was
        // already true, this returns false.
        val wasProcessing = processing.get()
        accept(value)
        return !wasProcessing && processing.get()
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    private fun refocus() {
        // Acts only after a camera resume marked focus pending and while a snap is in flight; it
        // drops the queued snap and releases the flag.
        if (pendingFocus.get() && processing.get()) {
            cameraView.continuousFocus()
            mainHandler.removeCallbacksAndMessages(null)
            processing.set(false)
        }
    }

    open fun onCaptureComplete() {
        stabilityChecker.reset()
    }

    open fun checksPassed(value: T): Boolean {
        // Non-short-circuit and: both checks run on every frame, so the stability checker still
        // sees frames while focus fails.
        return autoFocusHandler.check() and stabilityChecker.check()
    }


    val takePictureRunnable = Runnable {
        if(isEnabled()) {
            if (!state.check()) {
               // Asks for a preview frame when focus is skipped or the device runs below API 24.
               val capturePreviewFrame = skipFocus || Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                cameraView.takePicture(capturePreviewFrame)
            } else {
                processing.set(false)
            }
        } else {
            processing.set(false)
        }
    }

    private val cameraStateCallback = object : CameraStateListener {
        override fun onResume() {
            pendingFocus.set(true)
            autoFocusHandler.start()
        }

        override fun onPause() {
            pendingFocus.set(false)
            // Clearing the flag on pause keeps a snap cut short by the pause from blocking later
            // frames.
            processing.set(false)
            autoFocusHandler.stop()
        }
    }

    private val takePictureCallback = object : TakePictureListener {
        override fun onTakePictureStarted() {
        }

        override fun onTakePictureFinished() {
            mainHandler.removeCallbacksAndMessages(null)
            processing.set(false)
            onCaptureComplete()
        }
    }

    fun setCheck(check: ValueConsumer.Check?) {
        state = check ?: ValueConsumer.Check.HOLDER.never
    }

    fun setZoom(zoom: Float) {
        stabilityChecker.setZoom(zoom)
    }

    private val pictureCallback = object : FrameListener {

        override fun process(image: ByteArray, orientation: Int) {
                mainHandler.removeCallbacksAndMessages(null)
                processing.set(false)
                onCaptureComplete()
        }
    }

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the listener
     * properties or it would register nulls.
     */
    init {
        cameraView.addPictureCallback(pictureCallback)
        cameraView.addCameraStateCallback(cameraStateCallback)
        cameraView.addTakePictureCallback(takePictureCallback)
    }

    abstract fun initialize()
    companion object {
        const val DEBUG = false
    }
}
