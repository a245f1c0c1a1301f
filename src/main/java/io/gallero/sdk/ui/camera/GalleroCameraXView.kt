/*
 * Hosts a CameraX preview inside a ConstraintLayout and drives capture, frame analysis, focus and
 * orientation for it. When the view is attached, a posted task binds preview, still-capture and
 * analysis use cases to the hosting context's lifecycle. The bind result then sizes the finder
 * overlay and polygon child, and builds the metering-point factory that tap focus and programmatic
 * focus both use. Each analysis frame passes through the inner analyzer, which maps the on-screen
 * finder onto the frame and fans an NV21 copy out to the registered frame handlers. Still captures
 * are encoded by JPEGImageSaver and handed to picture listeners, while failures go to take-picture
 * listeners as cancellations.
 */
package io.gallero.sdk.ui.camera


import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.Display
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.camera.view.PreviewViewMeteringPointFactory
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.gallero.sdk.camera.SnapFlashView
import io.gallero.sdk.ui.BasePolygonView
import io.gallero.sdk.ui.camera.util.PreviewImageUtil
import io.gallero.sdk.ui.camera.util.ScaleTypeTransform
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import androidx.camera.core.Camera
import io.gallero.sdk.camera.CameraOpenCallback
import androidx.camera.core.CameraSelector
import io.gallero.sdk.camera.CameraStateListener
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import unnamed.ErrorReporter2
import unnamed.ErrorReporterFactory
import unnamed.FinderOverlayView
import io.gallero.sdk.camera.FinderScaleType
import androidx.camera.core.FocusMeteringAction
import androidx.lifecycle.LifecycleOwner
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameListener
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import io.gallero.sap.SapManager
import androidx.lifecycle.LifecycleObserver
import unnamed.R
import io.gallero.sap.LicenseFeature
import io.gallero.sdk.camera.TakePictureListener
import androidx.core.view.children

@Suppress(
    names = arrayOf(
        "UNCHECKED_CAST",
        "LeakingThis",
        "TooGenericExceptionCaught",
        "TooGenericExceptionThrown",
        "NestedBlockDepth",
        "NoAnonymousKotlinLambda",
        "UnnecessaryLet",
        "MagicNumber"
    )
)
/**
 * Implements the camera-view contract and UI zoom. Registration methods call logger.checkThread
 * before touching the listener sets, and only the analyzer's handler set is guarded by a lock.
 */
class GalleroCameraXView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    IGalleroCameraView,
    UiZoomDelegate {

    companion object {
        private const val TAG = "GalleroCameraXView"

        /**
         * Auto-cancel time given to both the tap and the programmatic focus-and-metering actions,
         * so a focus request is released after five seconds.
         */
        private const val DEFAULT_FOCUS_DURATION = 5L // seconds.
        /**
         * Half the side of the drawn tap square in pixels, so a tap draws a 150 x 150 px box
         * centred on the touch.
         */
        private const val DEFAULT_FOCUS_AREA_SIZE = 75
        /**
         * How long, in milliseconds, a green or red focus result stays visible before its paint is
         * made transparent.
         */
        private const val DELAY_HIDE_TOUCH_FOCUS_MS = 1000

        /**
         * Candidate snap targets for raw sensor angles in getClosestRotationDegree, checked in
         * this order.
         */
        private val ROTATION_DEGREES = intArrayOf(0, 90, 180, 270)
    }

    /**
     * Filled once from the first back-facing camera during construction. It stays empty when there
     * is no back camera or no stream map. The view itself never reads it.
     */
    var supportedPreviewSizes: Array<Size> = emptyArray()
    /**
     * Sizes the back camera offers to an ImageReader output, with the same lifetime as
     * supportedPreviewSizes.
     */
    var supportedPictureSizes: Array<Size> = emptyArray()

    private val logger: ErrorReporter2 = ErrorReporterFactory.create()

    /**
     * Gates tap-to-focus in the preview's touch listener; taps are still consumed when it is
     * false.
     */
    private var autoFocusOnTouch = true

    /**
     * Replaced on every bind and null until the first bind finishes, so capture and rotation
     * updates do nothing before then.
     */
    private var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null
    /**
     * Result of bindToLifecycle. Its camera control serves focus, torch and focus cancellation,
     * and the orientation listener ignores readings while it is null.
     */
    private var camera: Camera? = null

    /**
     * Resolution actually attached to the preview surface, read after binding to size the finder,
     * the polygon view and the metering factory.
     */
    private var resolution: Size? = null

    /**
     * Never changed in this class, so binding always asks for the back lens.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * When set, this is the target resolution for both preview and analysis; otherwise the view's
     * measured size is requested. Changes apply at the next bind.
     */
    private var customPreviewSize: Size? = null
    /**
     * When set, this is the target resolution for still capture; when null the capture builder
     * keeps its own default.
     */
    private var customPictureSize: Size? = null

    /**
     * Recorded from the preview's display in the task posted on attach.
     */
    private var displayId: Int = Display.INVALID_DISPLAY

    /**
     * A single analyzer is installed on every analysis use case. It outlives rebinds, so frame
     * handlers stay registered across them.
     */
    private val compoundImageAnalyzer = CompoundImageAnalyzer()

    /**
     * Each receives the encoded JPEG and its rotation after a successful capture and save.
     */
    private val pictureCallbacks = mutableSetOf<FrameListener>()

    /**
     * Told only about cancellation: a failed capture, a failed encode or a refused license.
     */
    private val takePictureCallbacks = mutableSetOf<TakePictureListener>()

    /**
     * Receive the lifecycle owner's start and stop, forwarded by the observer registered at bind
     * time.
     */
    private val stateCallbacks = mutableSetOf<CameraStateListener>()

    /**
     * A hard lock fixes the activity orientation and leaves the orientation listener off. A soft
     * lock (locked but not hard) lets the bind enable the listener, so capture rotation still
     * follows the device.
     */
    private var isOrientationHardLocked: Boolean = false
    private var isOrientationLocked: Boolean = false

    /**
     * Square drawn by dispatchDraw. It is set on tap and never cleared, only hidden by dropping
     * the paint alpha to zero.
     */
    private var touchRect: Rect? = null
    /**
     * Its colour doubles as state: white means a focus request is pending, and green or red means
     * a result is showing.
     */
    private var touchFocusPaint: Paint

    /**
     * Built after each bind from the attached resolution and the current scale type. It is null
     * until then, so taps and autofocus do nothing before the camera is bound.
     */
    private var meteringPointFactory: PreviewViewMeteringPointFactory? = null

    /**
     * Called once per bind that completes without an exception, on the main thread.
     */
    private var cameraOpenCallback: CameraOpenCallback = CameraOpenCallback.NONE

    /**
     * Observer registered by the latest bind, kept so the next bind can remove it before adding a
     * new one. Without this, onResume and onPause would be delivered twice.
     */
    private var boundStateObserver: LifecycleObserver? = null

    /**
     * Read at bind, on attach for the scale type, and on every analysis frame for the finder and
     * visible-rect maths.
     */
    private var previewMode: FinderScaleType = FinderScaleType.FILL_IN

    /**
     * Wait between focus completion and the capture call in takePicture(true).
     */
    override var delayAfterFocusCompleteMs = 20L

    /**
     * Renames the lazy property's JVM getter so it does not clash with the explicit
     * getDisplayManager function below, which would otherwise have the same signature.
     */
    @get:JvmName("lazyDisplayManager")
    private val displayManager by lazy {
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Runs capture callbacks, JPEG encoding and focus-result listeners. It is shut down on detach
     * and recreated on the next attach.
     */
    private var cameraExecutor = Executors.newSingleThreadExecutor()
    /**
     * Separate thread for frame analysis, so slow frame handlers do not hold up capture work.
     */
    private var analyzerExecutor = Executors.newSingleThreadExecutor()

    /**
     * Keeps capture and analysis rotation in step when the system rotates the display. Only events
     * for this view's own display are acted on.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            val view: View = this@GalleroCameraXView
            if (displayId == view.display.displayId) {
                logger.logInfo(
                    TAG,
                    "Rotation changed: ${view.display.rotation}"
                )
                imageCapture?.setTargetRotation(view.display.rotation)
                imageAnalyzer?.setTargetRotation(view.display.rotation)
            }
        }
    }

    /**
     * Created in the constructor but enabled only by a bind under a soft orientation lock.
     */
    private val onOrientationChangeListener = OnOrientationChange(context)

    private val previewView: PreviewView
    /**
     * Flash overlay started for each saved picture; it is hidden until its animation runs.
     */
    private lateinit var snapAnimationView: SnapFlashView

    /**
     * Pixel thresholds read once from resources and passed unchanged with every frame request.
     */
    private var finderInnerThresholdPx = 0
    private var finderOuterThresholdPx = 0

    /**
     * Used only during construction, to list the back camera's output sizes.
     */
    private val cameraManager: CameraManager

    /**
     * The layout is inflated first so the findViewById calls below can find the preview and flash
     * views. Camera binding does not start until attach.
     */
    init {
        View.inflate(context, R.layout.gallero_camerax_view, this)

        // Set up the paint we are going to draw with, for touch-to-focus zones
        touchFocusPaint = Paint().apply {
            color = ContextCompat.getColor(context, android.R.color.white)
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.touch_focus_polygon_width)
            isAntiAlias = true
        }

        finderInnerThresholdPx =
            context.resources.getDimensionPixelSize(R.dimen.default_finder_inner_threshold)
        finderOuterThresholdPx =
            context.resources.getDimensionPixelSize(R.dimen.default_finder_outer_threshold)

        previewView = findViewById(R.id.camera_preview_view)
        // Requests the TextureView-based implementation instead of letting PreviewView choose one.
        previewView.setPreferredImplementationMode(PreviewView.ImplementationMode.TEXTURE_VIEW)
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // Runs on the constructing thread and queries the camera service synchronously.
        initSupportedPreviewPictureSizes()

        snapAnimationView = findViewById(R.id.flashView)
        snapAnimationView.visibility = GONE
    }

    /**
     * Rebuilds all three use cases and binds them to the hosting context's lifecycle. The provider
     * future's listener runs on the main executor, so unbindAll, the bind and the touch-listener
     * setup all happen on the main thread. Rotation is read before the listener runs; a change in
     * between is applied later only by the display or orientation listeners. If the context is not
     * a LifecycleOwner, nothing is bound and cameraOpenCallback is not called.
     */
    @SuppressLint("RestrictedApi", "UnsafeExperimentalUsageError")
    private fun bindCameraUseCases() {
        // Log the real screen metrics
        val metrics = DisplayMetrics().also { previewView.display.getRealMetrics(it) }
        Log.d(
            TAG,
            "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}"
        )

        val rotation = previewView.display.rotation
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        cameraProviderFuture.addListener(
            Runnable {
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

                // Preview
                val preview = Preview.Builder().apply {
                    // Falls back to this view's measured size at the time the listener runs.
                    customPreviewSize?.let { setTargetResolution(it) }
                        ?: setTargetResolution(
                            Size(measuredWidth, measuredHeight)
                        )
                }
                    .setTargetRotation(rotation)
                    .build()

                // Take Picture
                val builder = let {
                    // Capture I/O runs on cameraExecutor, the same thread that gets the capture
                    // callbacks and runs the JPEG encoding.
                    val builder = ImageCapture.Builder()
                        .setCaptureMode(1)
                        .setTargetRotation(rotation)
                        .setIoExecutor(cameraExecutor)
                    customPictureSize?.let { builder.setTargetResolution(it) }
                    builder
                }
                imageCapture = builder.build()

                // Image Analysis
                imageAnalyzer = let {
                    // Uses the same resolution choice as the preview above, with an image queue
                    // depth of two.
                    val builder = ImageAnalysis.Builder().setTargetRotation(rotation)
                        .setBackpressureStrategy(0)
                        .setImageQueueDepth(2)
                    customPreviewSize?.let { size ->
                        builder.setTargetResolution(size)
                    } ?: builder.setTargetResolution(
                        Size(measuredWidth, measuredHeight)
                    )
                    builder.build()
                }.apply {
                    // The shared analyzer is attached to each new use case on analyzerExecutor.
                    setAnalyzer(analyzerExecutor, compoundImageAnalyzer)
                }

                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                try {
                    // Binding is skipped silently when the context is not a LifecycleOwner.
                    if (context is LifecycleOwner) {
                        val owner: LifecycleOwner = context as LifecycleOwner
                        // The surface provider is set right after binding, and the attached
                        // resolution read next comes from this bind.
                        camera = cameraProvider.bindToLifecycle(
                            owner,
                            cameraSelector,
                            preview,
                            imageCapture,
                            imageAnalyzer
                        ).also { preview.setSurfaceProvider(previewView.createSurfaceProvider()) }

                        // Null here makes adjustFinderView and adjustPolygonView return without
                        // doing anything.
                        resolution = preview.getAttachedSurfaceResolution()
                        adjustFinderView(resolution)
                        adjustPolygonView(resolution)

                        // Maps view coordinates to sensor metering points. It is built with this
                        // view's width and height, so tap positions are taken in this view's
                        // coordinates.
                        meteringPointFactory = PreviewViewMeteringPointFactory(
                            display,
                            cameraSelector,
                            resolution,
                            getScaleType(previewMode),
                            width,
                            height
                        )
                        // Only a soft lock enables the sensor listener. A hard lock relies on the
                        // activity orientation alone, and an unlocked view relies on the display
                        // listener.
                        if (isOrientationLocked && !isOrientationHardLocked) {
                            onOrientationChangeListener.enable()
                        }
                        // A new observer replaces the previous one on each bind and removes itself on ON_DESTROY.
                        // The owner's start and stop are forwarded to the state callbacks as
                        // onResume and onPause.
                        val cameraStateObserver = object : LifecycleObserver {
                            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                            fun onDestroy(lifecycleOwner: LifecycleOwner) {
                                lifecycleOwner.lifecycle.removeObserver(this)
                            }

                            @OnLifecycleEvent(Lifecycle.Event.ON_START)
                            fun onStart(lifecycleOwner: LifecycleOwner) {
                                for (callback in stateCallbacks) {
                                    callback.onResume()
                                }
                            }

                            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                            fun onStop(lifecycleOwner: LifecycleOwner) {
                                for (callback in stateCallbacks) {
                                    callback.onPause()
                                }
                            }
                        }
                        boundStateObserver?.let { owner.lifecycle.removeObserver(it) }
                        owner.lifecycle.addObserver(cameraStateObserver)
                        boundStateObserver = cameraStateObserver
                        // Every touch on the preview is consumed; only ACTION_DOWN with tap focus
                        // enabled starts a focus request.
                        previewView.setOnTouchListener(
                            object : OnTouchListener {
                                override fun onTouch(
                                    view: View,
                                    event: MotionEvent
                                ): Boolean {
                                    if (event.action == MotionEvent.ACTION_DOWN && autoFocusOnTouch) {
                                        // Draws the white square immediately, before the camera
                                        // reports any result.
                                        updateAutoFocusTouchRect(event)
                                        val point =
                                            meteringPointFactory?.createPoint(
                                                event.x,
                                                event.y
                                            )
                                        // The same point is added again with a second mode value,
                                        // and the action auto-cancels after DEFAULT_FOCUS_DURATION
                                        // seconds.
                                        point?.let { pick ->
                                            val action = FocusMeteringAction.Builder(
                                                pick,
                                                1
                                            ).addPoint(
                                                pick, 2
                                            )
                                                .setAutoCancelDuration(
                                                    DEFAULT_FOCUS_DURATION,
                                                    TimeUnit.SECONDS
                                                ).build()
                                            val control = camera?.getCameraControl()
                                            control?.startFocusAndMetering(
                                                action
                                            )?.let { future ->
                                                future.addListener(
                                                    Runnable {
                                                        // The future's listener runs on cameraExecutor, so
                                                        // the result is posted back to the view's thread
                                                        // before updateTouchRect changes the paint and
                                                        // invalidates.
                                                        previewView.post {
                                                            try {
                                                                val result = future.get()
                                                                updateTouchRect(result.isFocusSuccessful)
                                                            } catch (exception: Exception) {
                                                                logger.logException(
                                                                    exception
                                                                )
                                                                // A failed or cancelled focus is shown the same way
                                                                // as an unsuccessful one, in red.
                                                                updateTouchRect(false)
                                                            }
                                                        }
                                                    },
                                                    cameraExecutor
                                                )
                                            }
                                        }
                                    }
                                    return true
                                }
                            }
                        )
                        // Reached only after a bind that threw nothing.
                        cameraOpenCallback.onCameraOpened()
                    }
                } catch (e: Exception) {
                    // Any bind failure is logged and swallowed, and callers get no callback.
                    logger.logException(e)
                }
            }, ContextCompat.getMainExecutor(context)
        )
    }

    /**
     * Returns the finder overlay's inner area as fractions of the preview frame, or null when the
     * parent is not a ViewGroup or holds no visible finder_overlay. The frame is scaled to cover
     * (FILL_IN) or fit (FIT_IN) the parent and centred, and the overlay rect minus its padding is
     * shifted by the resulting offset. Example: parent 1080x1920, frame 480x640, FILL_IN gives
     * ratios 2.25 and 3.0, a visible frame of 1440x1920 and offsetX 180, so an overlay left edge
     * at 100 px becomes (100+180)/1440 ≈ 0.194.
     */
    private fun calculateFinderRectF(
        previewWidth: Int,
        previewHeight: Int,
        previewMode: FinderScaleType
    ): RectF? {
        if (parent != null && parent is ViewGroup) {
            val view = (parent as ViewGroup).findViewById<View>(R.id.finder_overlay)
            if (view != null && view.visibility == VISIBLE) {
                // Uses the parent's size rather than this view's, so the result is relative to the
                // parent's bounds.
                val viewWidth = (parent as ViewGroup).measuredWidth
                val viewHeight = (parent as ViewGroup).measuredHeight
                val rect = Rect()
                view.getDrawingRect(rect)
                (parent as ViewGroup).offsetDescendantRectToMyCoords(view, rect)
                rect.apply {
                    left += view.paddingLeft
                    top += view.paddingTop
                    right -= view.paddingRight
                    bottom -= view.paddingBottom
                }
                val heightRatio = viewHeight / previewHeight.toDouble()
                val widthRatio = viewWidth / previewWidth.toDouble()
                var previewVisibleHeight: Int
                var previewVisibleWidth: Int
                // FILL_IN scales by the larger ratio so the frame covers the parent; FIT_IN scales
                // by the smaller one so the frame fits inside. Either way, one side equals the
                // parent side exactly.
                if (
                    if (previewMode == FinderScaleType.FILL_IN) !(heightRatio > widthRatio)
                    else heightRatio > widthRatio
                ) {
                    previewVisibleHeight = (previewHeight * widthRatio).toInt()
                    previewVisibleWidth = viewWidth
                } else {
                    previewVisibleWidth = (previewWidth * heightRatio).toInt()
                    previewVisibleHeight = viewHeight
                }
                // Negative under FIT_IN, where the frame is smaller than the parent. normalizeF
                // then clamps any overlay edges that fall in the empty border.
                val offsetX = (previewVisibleWidth - viewWidth) / 2
                val offsetY = (previewVisibleHeight - viewHeight) / 2
                return RectF(
                    normalizeF(((rect.left + offsetX).toFloat() / previewVisibleWidth)),
                    normalizeF(((rect.top + offsetY).toFloat() / previewVisibleHeight)),
                    normalizeF(((rect.right + offsetX).toFloat() / previewVisibleWidth)),
                    normalizeF(((rect.bottom + offsetY).toFloat() / previewVisibleHeight))
                )
            }
        }
        return null
    }

    /**
     * Returns which part of the frame is visible in the parent, as fractions. FIT_IN shows the
     * whole frame, so it always gives 0..1. FILL_IN crops equally from both ends of the
     * overflowing axis: with parent 1080x1920 and frame 480x640 the visible frame is 1440x1920 and
     * offsetX is 180, giving left 0.125 and right 0.875 at full height. Returns null only when the
     * parent is missing or not a ViewGroup.
     */
    private fun calculateVisibleRectF(
        previewWidth: Int,
        previewHeight: Int,
        previewMode: FinderScaleType
    ): RectF? {
        if (parent != null && parent is ViewGroup) {
            val viewWidth = (parent as ViewGroup).measuredWidth
            val viewHeight = (parent as ViewGroup).measuredHeight
            val heightRatio = viewHeight / previewHeight.toDouble()
            val widthRatio = viewWidth / previewWidth.toDouble()
            var previewVisibleHeight: Int
            var previewVisibleWidth: Int
            when (previewMode) {
                FinderScaleType.FIT_IN -> {
                    return RectF(0f, 0f, 1f, 1f)
                }
                FinderScaleType.FILL_IN -> {
                    if (heightRatio > widthRatio) {
                        previewVisibleWidth = (previewWidth * heightRatio).toInt()
                        previewVisibleHeight = viewHeight
                    } else {
                        previewVisibleHeight = (previewHeight * widthRatio).toInt()
                        previewVisibleWidth = viewWidth
                    }
                }
            }
            val offsetX = (previewVisibleWidth - viewWidth) / 2
            val offsetY = (previewVisibleHeight - viewHeight) / 2
            return RectF(
                normalizeF(offsetX.toFloat() / previewVisibleWidth),
                normalizeF(offsetY.toFloat() / previewVisibleHeight),
                normalizeF((previewVisibleWidth - offsetX).toFloat() / previewVisibleWidth),
                normalizeF((previewVisibleHeight - offsetY).toFloat() / previewVisibleHeight)
            )
        }
        return null
    }

    /**
     * Clamps a fraction into 0..1, so -0.1 becomes 0 and 1.2 becomes 1, and the resulting rects
     * never reach outside the frame.
     */
    @Suppress("SameParameterValue")
    private fun normalizeF(rectCoordinates: Float): Float {
        return when {
            rectCoordinates < 0 -> 0f
            rectCoordinates > 1 -> 1f
            else -> rectCoordinates
        }
    }

    /**
     * Captures a still and hands the image to JPEGImageSaver on cameraExecutor. On success, the
     * flash animation runs and every picture listener receives the encoded bytes and rotation. On
     * any failure, take-picture listeners are told the capture was cancelled. While imageCapture
     * is null, the call does nothing and no listener is notified.
     */
    private fun tryTakePicture() {
        imageCapture?.takePicture(
            cameraExecutor,
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    (cameraExecutor).execute(
                        JPEGImageSaver(
                            image,
                            cameraExecutor,
                            object : JPEGImageSaver.OnImageProcessedCallback {
                                override fun onError(
                                    error: JPEGImageSaver.SaveError?,
                                    message: String?,
                                    cause: Throwable?
                                ) {
                                    logger.logError(
                                        TAG,
                                        "Photo capture failed: $message"
                                    )
                                    logger.logException(cause)
                                    notifyTakePictureCancelled()
                                }

                                override fun onImageSaved(outputImage: ByteArray, rotation: Int) {
                                    snapAnimationView.startSnapAnimation()
                                    for (pictureCallback in pictureCallbacks) {
                                        pictureCallback.process(outputImage, rotation)
                                    }
                                }
                            }
                        )
                    )
                }

                override fun onError(exception: ImageCaptureException) {
                    logger.logError(
                        TAG,
                        "Photo capture failed: ${exception.message}"
                    )
                    logger.logException(exception)
                    notifyTakePictureCancelled()
                }
            }
        )
    }

    /**
     * Focuses and meters on the preview's centre. The callback runs in finally on cameraExecutor,
     * so it fires once whether focusing succeeded, failed or was cancelled. When no metering
     * factory or camera exists yet, it never fires.
     */
    private fun tryAutoFocus(callback: AutoFocusCallback?) {
        val point =
            meteringPointFactory?.createPoint(
                (previewView.measuredWidth / 2).toFloat(),
                (previewView.measuredHeight / 2).toFloat()
            )
        point?.let { pick ->
            val action =
                FocusMeteringAction.Builder(pick, 1).addPoint(
                    pick,
                    2
                ).setAutoCancelDuration(DEFAULT_FOCUS_DURATION, TimeUnit.SECONDS).build()
            val control = camera?.getCameraControl()
            control?.startFocusAndMetering(action)?.let { future ->
                future.addListener(
                    Runnable {
                        try {
                            future.get()
                        } catch (exception: Exception) {
                            logger.logException(exception)
                        } finally {
                            callback?.onAutoFocusCompleted()
                        }
                    },
                    cameraExecutor
                )
            }
        }
    }

    /**
     * Passes the preview resolution and mode to the finder overlay when the parent holds a
     * FinderOverlayView. When isNaturalPortrait reports true for the current rotation, the sides
     * are swapped first, so 1280x720 is passed as 720x1280.
     */
    private fun adjustFinderView(size: Size?) {
        if (parent != null && size != null && parent is ViewGroup) {
            (parent as ViewGroup).findViewById<View?>(R.id.finder_overlay)?.let { view ->
                val rotation = display.rotation
                val (previewWidth, previewHeight) =
                    when {
                        ScaleTypeTransform.isNaturalPortrait(context, rotation) -> {
                            Pair(size.height, size.width)
                        }
                        else -> Pair(size.width, size.height)
                    }
                if (view is FinderOverlayView) {
                    view.setCameraParameters(
                        previewWidth,
                        previewHeight,
                        previewMode
                    )
                }
            }
        }
    }

    /**
     * Adjusts only the first direct child that is a BasePolygonView; nested children are not
     * searched.
     */
    private fun adjustPolygonView(size: Size?) {
        size?.let {
            this.children.firstOrNull { view ->
                view is BasePolygonView
            }?.let { view ->
                correctPolygonViewForPreviewMode(this, view, it)
            }
        }
    }

    /**
     * Insets the polygon view with equal margins on opposite sides, derived from the scale pair
     * ScaleTypeTransform gives for the current mode. In the non-portrait branch the axes are
     * crossed, pairing the measured height with the second factor. The previewView parameter
     * receives this layout, not the field of the same name. Example: a polygon of 1000x2000 with
     * scale (0.8, 0.9) in portrait becomes 800x1800, giving margins of 100 on every side.
     */
    private fun correctPolygonViewForPreviewMode(
        previewView: View,
        polygonView: View,
        size: Size
    ) {
        val scale =
            when (previewMode) {
                FinderScaleType.FIT_IN -> {
                    ScaleTypeTransform.getFitScaleWithBufferAspectRatio(
                        previewView,
                        polygonView,
                        size
                    )
                }
                FinderScaleType.FILL_IN -> {
                    ScaleTypeTransform.getFillScaleWithBufferAspectRatio(
                        previewView,
                        polygonView,
                        size
                    )
                }
            }
        val polygonWidth = polygonView.measuredWidth
        val polygonHeight = polygonView.measuredHeight
        val (scaledWidth, scaledHeight) =
            when {
                ScaleTypeTransform.isNaturalPortrait(context, display.rotation) -> {
                    Pair(polygonWidth * scale.first, polygonHeight * scale.second)
                }
                else -> {
                    Pair(polygonHeight * scale.second, scale.first * polygonWidth)
                }
            }
        (polygonView.layoutParams as LayoutParams).apply {
            // Margins are negative when a scale factor exceeds 1, which grows the view past its
            // measured size.
            val widthMargin = ((polygonWidth - scaledWidth) / 2).toInt()
            val heightMargin = ((polygonHeight - scaledHeight) / 2).toInt()
            leftMargin = widthMargin
            rightMargin = widthMargin
            bottomMargin = heightMargin
            topMargin = heightMargin
            polygonView.layoutParams = this
        }
    }

    /**
     * The mode is only stored here. The scale type and metering factory pick it up at the next
     * attach or bind, while the analyzer uses it from the next frame.
     */
    override fun setPreviewMode(previewMode: FinderScaleType) {
        this.previewMode = previewMode
    }

    override fun addFrameHandler(frameHandler: FrameHandler) {
        compoundImageAnalyzer.addFrameHandler(frameHandler)
    }

    override fun removeFrameHandler(frameHandler: FrameHandler) {
        compoundImageAnalyzer.removeFrameHandler(frameHandler)
    }

    /**
     * Scales this whole layout, preview and overlays alike; the camera's own zoom is not changed.
     */
    override fun setUiZoomLevel(zoomLevel: Float) {
        scaleX = zoomLevel
        scaleY = zoomLevel
    }

    /**
     * Matches the exact runtime class only, so a subclass of clazz is not found. The
     * earliest-added match is returned.
     */
    override fun <T : FrameHandler> getAttachedFrameHandler(clazz: Class<T>): T? {
        logger.checkThread()
        return compoundImageAnalyzer.getAttachedFrameHandler(clazz)
    }

    /**
     * These are plain sets, so adding the same listener twice keeps a single entry.
     */
    override fun addTakePictureCallback(cameraTakePictureCallback: TakePictureListener) {
        logger.checkThread()
        takePictureCallbacks.add(cameraTakePictureCallback)
    }

    override fun removeTakePictureCallback(cameraTakePictureCallback: TakePictureListener) {
        logger.checkThread()
        takePictureCallbacks.remove(cameraTakePictureCallback)
    }

    override fun addPictureCallback(pictureCallback: FrameListener) {
        logger.checkThread()
        pictureCallbacks.add(pictureCallback)
    }

    override fun removePictureCallback(pictureCallback: FrameListener) {
        logger.checkThread()
        pictureCallbacks.remove(pictureCallback)
    }

    override fun addCameraStateCallback(cameraStateCallback: CameraStateListener) {
        logger.checkThread()
        stateCallbacks.add(cameraStateCallback)
    }

    override fun removeCameraStateCallback(cameraStateCallback: CameraStateListener) {
        logger.checkThread()
        stateCallbacks.remove(cameraStateCallback)
    }

    /**
     * Applies the activity orientation at once, but the sensor listener is enabled only at the
     * next bind, and only if the lock is soft.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun lockToLandscape(isOrientationHardLocked: Boolean) {
        if (context is Activity) {
            (context as Activity).requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        isOrientationLocked = true
        this.isOrientationHardLocked = isOrientationHardLocked
    }

    /**
     * Clears both flags and turns off the sensor listener immediately; the display listener keeps
     * tracking rotation.
     */
    override fun unlockOrientation() {
        isOrientationLocked = false
        isOrientationHardLocked = false
        if (context is Activity) {
            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        onOrientationChangeListener.disable()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun lockToPortrait(isOrientationHardLocked: Boolean) {
        if (context is Activity) {
            (context as Activity).requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        isOrientationLocked = true
        this.isOrientationHardLocked = isOrientationHardLocked
    }

    override fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) {
        this.autoFocusOnTouch = autoFocusOnTouch
    }

    /**
     * Starts focusing without a completion callback.
     */
    override fun autoFocus() = tryAutoFocus(null)

    /**
     * Cancels any running focus and metering action started by a tap or autoFocus.
     */
    override fun continuousFocus() {
        this.camera?.getCameraControl()?.cancelFocusAndMetering()
    }

    /**
     * Torch mode: the light stays on until it is turned off, independent of captures.
     */
    override fun useFlash(enabled: Boolean) {
        camera?.getCameraControl()?.enableTorch(enabled)
    }

    /**
     * When the license check fails, the picture is refused and reported as cancelled. With
     * autoFocus, the picture is taken delayAfterFocusCompleteMs after focusing ends, even if focus
     * failed. The postDelayed call moves the capture from cameraExecutor onto the main thread.
     */
    override fun takePicture(autoFocus: Boolean) {
        logger.checkThread()
        if (!SapManager.getInstance().checkLicenseStatus(LicenseFeature.NoSdkFeature)) {
            notifyTakePictureCancelled()
        } else {
            if (autoFocus) {
                // autoFocus() does not block the current thread.
                // thus, the picture is taken with a little delay after focusing.
                tryAutoFocus(
                    object :
                        AutoFocusCallback {
                        override fun onAutoFocusCompleted() {
                            logger.checkThread()
                            this@GalleroCameraXView.postDelayed(
                                {
                                    tryTakePicture()
                                },
                                delayAfterFocusCompleteMs
                            )
                        }
                    }
                )
            } else {
                tryTakePicture()
            }
        }
    }

    /**
     * Takes effect at the next bind, for both preview and analysis.
     */
    fun setPreviewSize(previewSize: Size) {
        this.customPreviewSize = previewSize
    }

    /**
     * Takes effect at the next bind.
     */
    fun setPictureSize(pictureSize: Size) {
        this.customPictureSize = pictureSize
    }

    override fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback) {
        this.cameraOpenCallback = cameraOpenCallback
    }

    private fun getDisplayManager(): DisplayManager {
        return displayManager
    }

    /**
     * Resets the orientation cache so the first sensor reading after a reattach is applied, and
     * recreates any executors a previous detach shut down. It then posts the bind so it runs on a
     * later main-thread pass. If the preview has no display by then, the camera stays unbound.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        onOrientationChangeListener.resetOrientation()

        if (cameraExecutor.isShutdown) cameraExecutor = Executors.newSingleThreadExecutor()
        if (analyzerExecutor.isShutdown) analyzerExecutor = Executors.newSingleThreadExecutor()

        // Set up the display listener to handle camera rotation
        getDisplayManager().registerDisplayListener(displayListener, null)

        post {
            if (previewView.display != null) {
                // Keep track of the display in which this view is attached
                displayId = previewView.display.displayId
                // The scale type is set here from the current mode; setPreviewMode alone does not
                // change it.
                previewView.setScaleType(getScaleType(previewMode))
                bindCameraUseCases()
            }
        }
    }

    /**
     * Shuts down both executors, so tasks submitted to them afterwards are rejected until
     * onAttachedToWindow recreates them. The camera binding itself is left to the lifecycle owner.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snapAnimationView.endSnapAnimation()
        cameraExecutor.shutdown()
        analyzerExecutor.shutdown()
        getDisplayManager().unregisterDisplayListener(displayListener)
        onOrientationChangeListener.disable()
    }

    /*
     * Draw the current touch-to-focus rectangle on the camera preview.
     * see {@link #updateAutoFocusTouchRect()} to understand the touchRect life cycle.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the children so the focus square sits above the preview.
        super.dispatchDraw(canvas)
        touchRect?.let { rect ->
            canvas.drawRect(rect, touchFocusPaint)
        }
    }

    /**
     * Setting the colour also makes the paint opaque again, undoing the hide from updateTouchRect
     * and marking a new pending request. For example, a tap at (300, 400) gives the square 225,
     * 325, 375, 475.
     */
    internal fun updateAutoFocusTouchRect(event: MotionEvent) {
        touchFocusPaint.color = ContextCompat.getColor(context, android.R.color.white)

        // We compute the area of that touched for autofocus point.
        val x = event.x
        val y = event.y

        val focusAreaSize = DEFAULT_FOCUS_AREA_SIZE
        touchRect =
            Rect(
                (x - focusAreaSize).toInt(),
                (y - focusAreaSize).toInt(),
                (x + focusAreaSize).toInt(),
                (y + focusAreaSize).toInt()
            )
        invalidate()
    }

    /**
     * Picks the first camera id reporting a back lens and reads its stream configuration map.
     * Preview sizes are those offered for a SurfaceHolder, and picture sizes those offered for an
     * ImageReader.
     */
    private fun initSupportedPreviewPictureSizes() {
        var backCameraId: String? = null
        val cameraIds = cameraManager.getCameraIdList()
        for (cameraId in cameraIds) {
            val characteristics =
                cameraManager.getCameraCharacteristics(cameraId)
            val facing =
                characteristics.get(CameraCharacteristics.LENS_FACING)
            if (facing != null && facing == CameraMetadata.LENS_FACING_BACK) {
                backCameraId = cameraId
                break
            }
        }
        backCameraId?.let { backCameraId ->
            val characteristics =
                cameraManager.getCameraCharacteristics(backCameraId)
            val info =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            supportedPreviewSizes =
                info?.getOutputSizes(SurfaceHolder::class.java)
                    ?: emptyArray<Size>()
            supportedPictureSizes =
                info?.getOutputSizes(ImageReader::class.java)
                    ?: emptyArray<Size>()
        }
    }

    /**
     * FILL_IN maps to a centred fill and FIT_IN to a centred fit. The same value is given to the
     * preview and the metering factory, so tap positions are interpreted with the scaling that is
     * shown.
     */
    private fun getScaleType(previewMode: FinderScaleType): PreviewView.ScaleType {
        return when (previewMode) {
            FinderScaleType.FILL_IN -> {
                PreviewView.ScaleType.FILL_CENTER
            }
            FinderScaleType.FIT_IN -> {
                PreviewView.ScaleType.FIT_CENTER
            }
        }
    }

    /*
     * Change the color and alpha of the current touch rectangle based on whether auto focus
     * succeeded or failed
     */
    internal fun updateTouchRect(success: Boolean) {
        // If the paint is no longer white, a result is already showing, so this call only hides
        // it. Otherwise the square turns green or red and is hidden after
        // DELAY_HIDE_TOUCH_FOCUS_MS, unless a new tap has reset it to white in the meantime.
        if (touchRect != null) {
            if (touchFocusPaint.color != Color.WHITE) {
                touchFocusPaint.alpha = 0
                invalidate()
            } else {
                touchFocusPaint.color = ContextCompat.getColor(
                    context,
                    if (success) android.R.color.holo_green_light else android.R.color.holo_red_light
                )
                invalidate()

                this@GalleroCameraXView.postDelayed(
                    {
                        if (touchFocusPaint.color != Color.WHITE) {
                            touchFocusPaint.alpha = 0
                            invalidate()
                        }
                    },
                    DELAY_HIDE_TOUCH_FOCUS_MS.toLong()
                )
            }
        }
    }

    /**
     * Sensor-driven rotation for capture and analysis, active only under a soft orientation lock.
     * Readings are snapped to a right angle, and only changes are applied.
     */
    inner class OnOrientationChange(context: Context?) : OrientationEventListener(
        context, SensorManager.SENSOR_DELAY_FASTEST
    ) {
        /**
         * Tracks the last enable or disable call.
         */
        var isEnabled: Boolean = false
            private set

        private var currentOrientation = ORIENTATION_UNKNOWN

        init {
            // Starts disabled, so sensor events arrive only after an explicit enable.
            disable()
        }

        /**
         * Snaps an angle to 0, 90, 180 or 270 when it lies within 45 degrees of that value by
         * plain difference. For example, 100 gives 90 and 200 gives 180, while 330, which is near
         * none of them by plain difference, falls through to 0.
         */
        private fun getClosestRotationDegree(rotation: Int): Int {
            for (rotationDegree in ROTATION_DEGREES) {
                if (abs(rotation - rotationDegree) < 45) {
                    return rotationDegree
                }
            }
            return 0
        }

        override fun disable() {
            isEnabled = false
            super.disable()
        }

        override fun enable() {
            isEnabled = true
            super.enable()
        }

        override fun onOrientationChanged(orientation: Int) {
            if (camera != null && canDetectOrientation() && orientation != ORIENTATION_UNKNOWN) {
                val orientation = getClosestRotationDegree(orientation)
                if (orientation != currentOrientation) {
                    // Device angle and display rotation turn in opposite senses, so 90 degrees
                    // maps to ROTATION_270 and 270 maps to ROTATION_90.
                    val rotation = when (orientation) {
                        0 -> {
                            Surface.ROTATION_0
                        }
                        90 -> {
                            Surface.ROTATION_270
                        }
                        180 -> {
                            Surface.ROTATION_180
                        }
                        270 -> {
                            Surface.ROTATION_90
                        }
                        else -> {
                            Surface.ROTATION_0
                        }
                    }
                    logger.logInfo(
                        TAG,
                        "Rotation changed: $rotation"
                    )

                    imageCapture?.setTargetRotation(rotation)
                    imageAnalyzer?.setTargetRotation(rotation)

                    // Stored only after applying, so repeated readings in the same sector cause no
                    // further updates.
                    currentOrientation = orientation
                }
            }
        }

        fun resetOrientation() {
            currentOrientation = ORIENTATION_UNKNOWN
        }
    }

    /**
     * Fans each analysis frame out to all registered frame handlers while holding the handler
     * set's lock, so add and remove wait for a frame in progress. Frames that arrive with no
     * handlers, or with a finder that does not fit, are closed and dropped.
     */
    inner class CompoundImageAnalyzer : ImageAnalysis.Analyzer {
        val frameHandlers: MutableSet<FrameHandler> = mutableSetOf()

        @SuppressLint("RestrictedApi")
        override fun analyze(image: ImageProxy) {
            synchronized(this@CompoundImageAnalyzer.frameHandlers) {
                if (this@CompoundImageAnalyzer.frameHandlers.isEmpty()) {
                    image.close()
                    return
                } else {
                    val rotationDegrees = image.imageInfo.rotationDegrees
                    var finderRect: Rect? = null
                    // Holds the full frame only until calculateVisibleRectF replaces it below; it
                    // becomes null when the parent is missing.
                    var visibleRect: RectF? = RectF(0f, 0f, 1f, 1f)
                    // The frame size is normalised before the finder math. For a rotation of 0 or
                    // 180 the longer side becomes width; for any other rotation the shorter side
                    // does. A 640x480 image gives 640x480 at 0 degrees and 480x640 at 90.
                    val (width, height) =
                        when (rotationDegrees) {
                            0, 180 -> {
                                Pair(
                                    if (image.width < image.height) image.height else image.width,
                                    if (image.width < image.height) image.width else image.height
                                )
                            }
                            else -> {
                                Pair(
                                    if (image.width > image.height) image.height else image.width,
                                    if (image.width > image.height) image.width else image.height
                                )
                            }
                        }
                    // Both fractions are recomputed for every frame from the normalised frame size
                    // and the current parent layout, so layout changes apply without a rebind.
                    val finderRectF =
                        calculateFinderRectF(
                            width,
                            height,
                            previewMode
                        )
                    visibleRect =
                        calculateVisibleRectF(
                            width,
                            height,
                            previewMode
                        )
                    // Fractions become pixels in the normalised frame, so 0.194 of 480 gives 93.
                    finderRectF?.let { rect ->
                        finderRect =
                            Rect(
                                (width * rect.left).toInt(),
                                (height * rect.top).toInt(),
                                (width * rect.right).toInt(),
                                (height * rect.bottom).toInt()
                            )
                    }
                    // Because the fractions are clamped to 0..1, the rect stays inside the frame,
                    // so this check mainly rejects a finder that collapsed to zero width or
                    // height. The frame is then dropped with an error log.
                    if (finderRect != null) {
                        if (finderRect!!.left < 0 ||
                            finderRect!!.left > width ||
                            finderRect!!.top < 0 ||
                            finderRect!!.top > height ||
                            finderRect!!.right < 0 ||
                            finderRect!!.right > width ||
                            finderRect!!.bottom < 0 ||
                            finderRect!!.bottom > height ||
                            finderRect!!.width() <= 0 ||
                            finderRect!!.height() <= 0
                        ) {
                            logger.logError(
                                "Camera",
                                "Finder overlay layout does not fit to the Camera preview frame."
                            )
                            image.close()
                            return
                        }
                    }
                    // Converted once, and the same array is shared by every handler. Each request
                    // carries the raw image size and rotation alongside the finder rect, which is
                    // in normalised orientation.
                    val bytes = PreviewImageUtil.convertYUV420toNV21(image)
                    frameHandlers.forEach { handler ->
                        handler.handleFrame(
                            FrameHandler.FrameRequest(
                                bytes,
                                image.width,
                                image.height,
                                image.imageInfo.rotationDegrees,
                                finderRect,
                                visibleRect,
                                finderInnerThresholdPx,
                                finderOuterThresholdPx
                            )
                        )
                    }
                }
            }
            // Closed after the lock is released, which returns the buffer so the next frame can be
            // delivered; the early returns close the image themselves.
            image.close()
        }

        fun addFrameHandler(frameHandler: FrameHandler) {
            synchronized(this@CompoundImageAnalyzer.frameHandlers) {
                frameHandlers.add(frameHandler)
            }
        }

        fun removeFrameHandler(frameHandler: FrameHandler) {
            synchronized(this@CompoundImageAnalyzer.frameHandlers) {
                frameHandlers.remove(frameHandler)
            }
        }

        fun <T : FrameHandler> getAttachedFrameHandler(clazz: Class<T>): T? {
            frameHandlers.forEach { handler ->
                if (handler.javaClass == clazz) {
                    return handler as T
                }
            }
            return null
        }
    }

    /**
     * Called once when a focus attempt ends, whatever its outcome, on cameraExecutor.
     */
    interface AutoFocusCallback {
        fun onAutoFocusCompleted()
    }

    /**
     * Runs on the calling thread when the license is refused, and on cameraExecutor when a capture
     * fails.
     */
    private fun notifyTakePictureCancelled() {
        takePictureCallbacks.forEach { cameraTakePictureCallback ->
            cameraTakePictureCallback.onTakePictureCancelled()
        }
    }
}
