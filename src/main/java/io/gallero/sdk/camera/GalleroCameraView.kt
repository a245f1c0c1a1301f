/*
 * Wraps a FocusCameraView and its FocusCameraHost in a frame layout, with a white SnapFlashView
 * stacked on top that flashes whenever the host's shutter callback fires. A `started` flag gates
 * the focus, flash, pause and cancel calls. startCamera sets the flag from a silent license check,
 * and stopCamera clears it. Picture taking runs through ShutterState. takePicture either captures
 * at once or sets PENDING_SHOOT and autofocuses, and AutoFocusListener later captures or resets to
 * IDLE. Take-picture listeners get onPictureTaken whenever a shot is reset or its capture throws,
 * and state listeners hear onResume and onPause on start and stop.
 */
package io.gallero.sdk.camera

import android.content.Context
import android.hardware.Camera
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import io.gallero.sdk.ui.camera.IGalleroCameraView
import io.gallero.sdk.ui.camera.UiZoomDelegate
import io.gallero.sdk.camera.CameraOpenCallback
import unnamed.CameraParameterUtils
import io.gallero.sdk.camera.CameraStateListener
import com.commonsware.cwac.camera.PictureTransaction
import unnamed.ErrorReporter2
import unnamed.ErrorReporterFactory
import io.gallero.sdk.camera.FinderScaleType
import unnamed.FocusCameraHost
import unnamed.FocusCameraView
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameListener
import io.gallero.sap.LicenseFeature
import io.gallero.sap.SapManager
import unnamed.MainThreadChecker
import unnamed.PreviewBuffer
import io.gallero.sdk.camera.TakePictureListener

class GalleroCameraView : FrameLayout, IGalleroCameraView, UiZoomDelegate {
    /**
     * Set only by startCamera from the license result and cleared by stopCamera, so it can stay
     * false while a preview runs.
     */
    private var started: Boolean = false
    private lateinit var cameraView: FocusCameraView
    private lateinit var cameraHost: FocusCameraHost
    private lateinit var snapAnimationView : SnapFlashView
    /**
     * PENDING_SHOOT means a shot waits for autofocus to complete, and SHOOTING means
     * capturePicture has handed a transaction to the camera view.
     */
    private var state = ShutterState.IDLE
    /**
     * Kotlin's mutableSetOf keeps insertion order, so listeners are called in the order added, and
     * adding one twice registers it once.
     */
    private val cameraStateCallbacks: MutableSet<CameraStateListener> = mutableSetOf()
    private val takePictureCallbacks: MutableSet<TakePictureListener> = mutableSetOf()

    private val threadGuard: ErrorReporter2 = ErrorReporterFactory.create()

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    val previewBuffer: PreviewBuffer
        get() = cameraView.previewBuffer

    val supportedPictureSizes: List<Camera.Size>
        get() {
            threadGuard.checkThread()
            // Yields an empty list rather than null when the camera view has no parameters to
            // report.
            return cameraView.getCameraParameters()?.supportedPictureSizes ?: listOf()
        }

    val supportedPreviewSizes: List<Camera.Size>
        get() {
            threadGuard.checkThread()
            return cameraView.getCameraParameters()?.supportedPreviewSizes ?: listOf()
        }

    override fun addCameraStateCallback(cameraStateCallback: CameraStateListener) {
        threadGuard.checkThread()
        cameraStateCallbacks.add(cameraStateCallback)
    }

    override fun addFrameHandler(frameHandler: FrameHandler) {
        cameraView.previewBuffer.addFrameHandler(frameHandler)
    }

    override fun addPictureCallback(pictureCallback: FrameListener) {
        threadGuard.checkThread()
        cameraView.registerFrameHandler(pictureCallback)
    }

    override fun addTakePictureCallback(cameraTakePictureCallback: TakePictureListener) {
        threadGuard.checkThread()
        takePictureCallbacks.add(cameraTakePictureCallback)
    }

    override fun autoFocus() {
        threadGuard.checkThread()
        if (!started) {
            return
        }
        cameraView.autoFocus()
    }

    override fun continuousFocus() {
        threadGuard.checkThread()
        if (!started) {
            return
        }
        cameraView.resetFocusParameters()
    }

    override fun <T : FrameHandler> getAttachedFrameHandler(clazz: Class<T>): T? {
        return cameraView.previewBuffer.getAttachedFrameHandler(clazz)
    }

    /**
     * The license result is not used here. The camera view goes in at index 0 and the flash view
     * at index 1, so the flash draws over the preview.
     */
    fun initViews(context: Context) {
        SapManager.getInstance().checkLicenseStatus(LicenseFeature.NoSdkFeature)
        snapAnimationView = SnapFlashView(context)
        cameraView = FocusCameraView(context)
        cameraHost = FocusCameraHost(context)
        cameraHost.setShutterCallback {
            snapAnimationView.startSnapAnimation()
        }
        cameraView.setCameraHost(cameraHost)
        cameraView.setAutofocusCallback(AutoFocusListener())

        val cameraLayoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }
        val snapAnimationLayoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        addView(cameraView, 0, cameraLayoutParams)
        addView(snapAnimationView, 1, snapAnimationLayoutParams)
    }

    fun notifyCameraPaused() {
        for (callback in cameraStateCallbacks) {
            callback.onPause()
        }
    }

    fun notifyCameraStarted() {
        for (callback in cameraStateCallbacks) {
            callback.onResume()
        }
    }

    fun notifyTakePictureCallbacks() {
        for (callback in takePictureCallbacks) {
            callback.onPictureTaken()
        }
    }

    /**
     * Resetting to IDLE means an autofocus completion arriving after the stop takes the notify
     * branch instead of capturing.
     */
    fun stopCamera() {
        MainThreadChecker.assertMainThread()
        threadGuard.checkThread()
        if (!started) {
            return
        }
        started = false
        state = ShutterState.IDLE
        cameraView.stopPreview()
        notifyCameraPaused()
    }

    override fun lockToLandscape(locked: Boolean) {
        threadGuard.checkThread()
        cameraView.lockToLandscape(locked)
    }

    override fun lockToPortrait(locked: Boolean) {
        threadGuard.checkThread()
        cameraView.lockToPortrait(locked)
    }

    fun startCamera() {
        MainThreadChecker.assertMainThread()
        threadGuard.checkThread()
        if (started) {
            return
        }
        // If the license check fails, the preview still starts and listeners hear onResume, but
        // started stays false. Later startCamera calls then run again, and focus, flash and pause
        // calls remain no-ops.
        started =
            SapManager.getInstance().checkLicenseStatusSilently(LicenseFeature.NoSdkFeature)
        state = ShutterState.IDLE
        cameraView.startPreview()
        notifyCameraStarted()
    }

    /** Starts the camera preview (see startCamera). */
    fun startPreview() {
        startCamera()
    }

    /** Stops the camera preview (see stopCamera); startPreview starts it again. */
    fun stopPreview() {
        stopCamera()
    }

    /**
     * Starts the preview anew, e.g. after a taken picture could not be used, so frames reach the
     * frame handlers again.
     */
    fun startScanning() {
        // stopCamera must come first because startCamera returns at once while started is true.
        stopCamera()
        startCamera()
    }

    /** Stops the preview and releases the camera, e.g. before leaving the screen. */
    fun releaseCamera() {
        stopCamera()
        // cameraView.onPause runs after stopCamera has already stopped the preview and notified
        // the state listeners.
        cameraView.onPause()
    }

    /**
     * Runs without the thread or started checks. Autofocus is off in the transaction because
     * takePicture has already focused when asked to. The flash mode is copied from the current
     * parameters only when they exist.
     */
    fun capturePicture() {
        state = ShutterState.SHOOTING
        try {
            val cameraParameters = cameraView.getCameraParameters()
            var pictureTransaction = PictureTransaction(cameraHost)
                    .setAutoFocus(false)
                    .setFastMode(true)
                    .setSaveToGallery(true)
            cameraParameters?.run {
                pictureTransaction = pictureTransaction.flashMode(flashMode)
            }
            cameraView.takePicture(pictureTransaction)
        } catch (e: IllegalStateException) {
            state = ShutterState.IDLE
            notifyTakePictureCallbacks()
        }

    }

    fun cancelPendingShot() {
        threadGuard.checkThread()
        if (!started) {
            return
        }
        // Setting IDLE here makes a pending autofocus completion notify listeners instead of
        // shooting.
        state = ShutterState.IDLE
        cameraView.clearTouchFocus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snapAnimationView.endSnapAnimation()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        threadGuard.checkThread()
        super.onLayout(changed, left, top, right, bottom)
        // Overlay children are laid out over the bounds of the camera preview surface
        cameraView.getChildAt(0)?.run {
            val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
            val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            (1 until childCount).map { getChildAt(it) }.filter { it !is FocusCameraView }.forEach {
                it.measure(widthSpec, heightSpec)
                it.layout(this.left, this.top, this.right, this.bottom)
            }
        }
    }

    fun pausePreview() {
        threadGuard.checkThread()
        if (!started) {
            return
        }
        state = ShutterState.IDLE
        cameraView.pausePreview()
    }

    override fun removeCameraStateCallback(cameraStateCallback: CameraStateListener) {
        threadGuard.checkThread()
        cameraStateCallbacks.remove(cameraStateCallback)
    }

    override fun removeFrameHandler(frameHandler: FrameHandler) {
        cameraView.previewBuffer.removeFrameHandler(frameHandler)
    }

    override fun removePictureCallback(pictureCallback: FrameListener) {
        threadGuard.checkThread()
        cameraView.unregisterFrameHandler(pictureCallback)
    }

    override fun removeTakePictureCallback(cameraTakePictureCallback: TakePictureListener) {
        threadGuard.checkThread()
        takePictureCallbacks.remove(cameraTakePictureCallback)
    }

    override fun setAutoFocusOnTouch(enabled: Boolean) {
        cameraView.setAutoFocusOnTouch(enabled)
    }

    fun setAutoFocusSound(autoFocusSound: Boolean) {
        threadGuard.checkThread()
        cameraHost.setAutoFocusSound(autoFocusSound)
    }

    override fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback) {
        threadGuard.checkThread()
        cameraView.setCameraOpenCallback(cameraOpenCallback)
    }

    /**
     * Wait, in milliseconds, between autofocus completion and the capture-or-reset decision,
     * applied through postDelayed.
     */
    override var delayAfterFocusCompleteMs: Long = 20L

    /**
     * The size is stored in the host and, when parameters are available, also applied to the open
     * camera at once.
     */
    fun setPictureSize(pictureSize: Camera.Size) {
        threadGuard.checkThread()
        cameraHost.setPictureSize(pictureSize)
        cameraView.getCameraParameters()?.run {
            setPictureSize(pictureSize.width, pictureSize.height)
            cameraView.setCameraParameters(this)
        }
    }

    override fun setPreviewMode(mode: FinderScaleType) {
        threadGuard.checkThread()
        cameraHost.setPreviewMode(mode)
    }

    fun setPreviewSize(previewSize: Camera.Size) {
        threadGuard.checkThread()
        cameraHost.setPreviewSize(previewSize)
        cameraView.getCameraParameters()?.run {
            setPreviewSize(previewSize.width, previewSize.height)
            cameraView.setCameraParameters(this)
        }
    }

    /**
     * Needs API 17 or newer.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun setShutterSound(shutterSound: Boolean) {
        threadGuard.checkThread()
        cameraHost.setShutterSound(shutterSound)
        cameraView.setShutterSound(shutterSound)
    }

    override fun setUiZoomLevel(zoomLevel: Float) {
        // Scales the whole layout, flash overlay included, about its pivot.
        scaleX = zoomLevel
        scaleY = zoomLevel
    }

    /**
     * Trace: with state SHOOTING and started true, state resets to IDLE, listeners are notified,
     * and a new shot begins. If started is false, only the reset and notify happen. The license
     * check here does not run silently.
     */
    override fun takePicture(focusFirst: Boolean) {
        threadGuard.checkThread()
        if (!SapManager.getInstance().checkLicenseStatus(LicenseFeature.NoSdkFeature)) {
            return
        }

        if (state != ShutterState.IDLE) {
            state = ShutterState.IDLE
            notifyTakePictureCallbacks()
            if (!started) {
                return
            }
        }

        if (focusFirst) {
            // The capture then waits for AutoFocusListener. autoFocus returns without focusing
            // when not started, and state stays PENDING_SHOOT.
            state = ShutterState.PENDING_SHOOT
            autoFocus()
        } else {
            capturePicture()
        }
    }

    override fun unlockOrientation() {
        threadGuard.checkThread()
        cameraView.unlockOrientation()
    }

    override fun useFlash(useFlash: Boolean) {
        threadGuard.checkThread()
        if (!started) {
            return
        }
        // When flash is supported, true selects torch mode (continuous light) and false selects
        // off. Unsupported cameras are left unchanged.
        if (CameraParameterUtils.isFlashSupported(cameraView.getCameraParameters())) {
            cameraView.setFlashMode(if (useFlash) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF)
        }
    }

    /**
     * State is read when the delayed runnable runs, not when focus completes. A cancelPendingShot
     * or stopCamera within the delay therefore turns the capture into a reset and notify.
     */
    inner class AutoFocusListener : FocusCameraView.AutofocusCallback {
        override fun onAutoFocusCompleted() {
            threadGuard.checkThread()
            postDelayed({
                if (state == ShutterState.PENDING_SHOOT) {
                    capturePicture()
                } else {
                    state = ShutterState.IDLE
                    notifyTakePictureCallbacks()
                }
            }, delayAfterFocusCompleteMs)
        }
    }

    enum class ShutterState {
        IDLE,
        PENDING_SHOOT,
        SHOOTING;
    }
}
