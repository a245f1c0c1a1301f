/*
 * Extends a CameraView with touch and area autofocus, a focus square drawn over the preview, and a
 * pipeline that hands NV21 preview frames to registered frame handlers. onResume sets attached and
 * onPause clears it, and the preview methods do nothing while it is false. startPreview applies
 * picture and focus parameters, sizes the frame buffers and the finder overlay, then schedules a
 * focus reset. A touch builds touchFocusRect, areas turns it into a Camera.Area for autoFocus, and
 * onAutoFocus colours the square and notifies the autofocus callback. Preview frames go from
 * onPreviewFrame to a single-thread executor, which computes the finder and visible-preview
 * rectangles and offers each frame to the handlers in turn before the buffer goes back to the
 * camera.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.commonsware.cwac.camera.CameraView
import com.commonsware.cwac.camera.DeviceProfile
import com.commonsware.cwac.camera.PictureTransaction
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameListener
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.FinderScaleType

/**
 * Touch feedback and focus state are handled on the UI thread. Frame handling runs in the inner
 * dispatcher on its own thread, which reads camera parameters, orientation, sizes and the view's
 * layout while it works on a frame.
 */
internal class FocusCameraView constructor(context: Context) : CameraView(context) {
    /**
     * Owns the preview callback buffers and the executor that runs frame handlers. Camera
     * callbacks arrive in onPreviewFrame, and every later step for a frame runs as a task on
     * frameDispatcher, so those steps execute one at a time in the order they were submitted.
     */
    inner class PreviewFrameDispatcher : PreviewBuffer, Camera.PreviewCallback {
        /**
         * Set by configurePreview and copied into each FrameRequest. Both stay 0 until the first
         * configurePreview.
         */
        private var previewWidth: Int = 0
        private var previewHeight: Int = 0

        /**
         * Counts frames taken into processing and not yet released, and isBacklogFull compares it
         * with MAX_PROCESSING_FRAMES. It is raised and lowered only inside dispatcher tasks.
         */
        private val processingCount = AtomicInteger(0)
        /**
         * Guarded by its own monitor. queueFrame takes a toList snapshot under that lock, so
         * handlers can be added or removed while a frame is being dispatched.
         */
        private val frameHandlers = mutableSetOf<FrameHandler>()
        /**
         * It has a single thread, so the counter task, the per-handler tasks and the release task
         * for one frame run in the order they are queued.
         */
        private val frameDispatcher = Executors.newSingleThreadExecutor(DispatcherThreadFactory)

        /**
         * Drops the old callback before the sizes change. On devices that are not low-RAM it then
         * registers this object and gives the camera two buffers sized for the new preview. On
         * low-RAM devices no callback is set, so no frames arrive.
         */
        @Synchronized
        fun configurePreview(width: Int, height: Int) {
            clearPreviewCallback()
            previewWidth = width
            previewHeight = height
            if (shouldProcessFrames()) {
                setPreviewCallback(this)
                addPreviewCallbackBuffer(allocateFrameBuffer(width, height))
                addPreviewCallbackBuffer(allocateFrameBuffer(width, height))
            }
        }

        /**
         * NV21 uses 12 bits per pixel, so a 640x480 preview needs 640*480*12/8 = 460800 bytes.
         */
        private fun allocateFrameBuffer(width: Int, height: Int): ByteArray {
            val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
            return ByteArray(width * height * bitsPerPixel / 8)
        }

        private fun shouldProcessFrames(): Boolean {
            val deviceProfile = DeviceProfile.getInstance(getContext())
            return !deviceProfile.isLowRamDevice()
        }

        /**
         * Runs on the caller's thread. The lock keeps the add from interleaving with the snapshot
         * taken in the frame task.
         */
        override fun addFrameHandler(frameHandler: FrameHandler) {
            errorReporter.checkThread()
            synchronized(frameHandlers) {
                frameHandlers.add(frameHandler)
            }
        }

        override fun removeFrameHandler(frameHandler: FrameHandler) {
            errorReporter.checkThread()
            synchronized(frameHandlers) {
                frameHandlers.remove(frameHandler)
            }
        }

        /**
         * Matches the exact runtime class, so a subclass of clazz is not found. Returns null when
         * no handler matches.
         */
        override fun <T : FrameHandler> getAttachedFrameHandler(clazz: Class<T>): T? {
            errorReporter.checkThread()
            return frameHandlers.firstOrNull { it.javaClass == clazz } as? T
        }

        /**
         * Shares this dispatcher's monitor with configurePreview and onPreviewFrame. It is called
         * on pause and before each reconfiguration.
         */
        @Synchronized
        fun clearPreviewCallback() = setPreviewCallback(null)

        /**
         * With MAX_PROCESSING_FRAMES at 1, a frame that arrives while another is still counted
         * goes straight back to the camera's buffer queue for reuse, and the drop is logged.
         */
        @Synchronized
        override fun onPreviewFrame(frame: ByteArray, camera: Camera) {
            if (isBacklogFull()) {
                addPreviewCallbackBuffer(frame)
                errorReporter.logError("Camera", "Frame rejected - too many frames in processing")
                return
            }

            synchronized(frameHandlers) {
                queueFrame(frame)
            }
        }

        /**
         * Returns without queuing anything once shutdownDispatcher has run.
         */
        private fun queueFrame(frame: ByteArray) {
            if (frameDispatcher.isShutdown) {
                return
            }

            // Increment frame counter
            frameDispatcher.execute {
                errorReporter.checkThread()
                processingCount.incrementAndGet()
            }

            // Process frames
            frameDispatcher.execute(object : Runnable {
                override fun run() {
                    // Shared by this frame's handler tasks and its release task. It is set by the
                    // first handler that returns true or by releaseFrame.
                    val isFinished = AtomicBoolean(false)
                    // Sizes and orientation are read once when the task starts, so every handler
                    // of this frame gets the same values.
                    val previewWidth = previewWidth
                    val previewHeight = previewHeight
                    val displayOrientation = displayOrientation

                    var frameRect: Rect? = null

                    // Defaults to the whole frame when there are no camera parameters.
                    // computePreviewRect can replace it with null when the view has no ViewGroup
                    // grandparent.
                    var previewRect: RectF? = RectF(0f, 0f, 1f, 1f)

                    cameraParameters?.let { params ->
                        val previewSize = params.previewSize
                        // Orients the preview size to match the display: at 0 or 180 degrees the
                        // longer side is the width, otherwise it is the height. A 1280x720 preview
                        // at 90 degrees gives a frame 720 wide and 1280 high.
                        val frameWidth = when (displayOrientation) {
                            0, 180 -> Math.max(previewSize.width, previewSize.height)
                            else -> Math.min(previewSize.width, previewSize.height)
                        }
                        val frameHeight = when (displayOrientation) {
                            0, 180 -> Math.min(previewSize.width, previewSize.height)
                            else -> Math.max(previewSize.width, previewSize.height)
                        }

                        val finderScaleType = (cameraHost as FocusCameraHost).finderScaleType()
                        // Both rectangles are 0..1 fractions of the oriented frame. finderRect is
                        // null when no visible finder overlay exists, and frameRect then stays
                        // null.
                        val finderRect = computeFinderRect(frameWidth, frameHeight, finderScaleType)
                        previewRect = computePreviewRect(frameWidth, frameHeight, finderScaleType)
                        finderRect?.let { fr ->
                            val left = (fr.left * frameWidth).toInt()
                            val top = (fr.top * frameHeight).toInt()
                            val right = (fr.right * frameWidth).toInt()
                            val bottom = (fr.bottom * frameHeight).toInt()

                            frameRect = Rect(left, top, right, bottom).also {
                                // The fractions are already clamped to 0..1, so this check mainly
                                // catches an overlay that collapses to zero width or height. In
                                // that case the frame is released without reaching any handler.
                                if (it.left < 0 || it.left > frameWidth || it.top < 0 || it.top > frameHeight || it.right < 0 || it.right > frameWidth || it.bottom < 0 || it.bottom > frameHeight || it.width() <= 0 || it.height() <= 0) {
                                    errorReporter.logError(
                                        "Camera",
                                        "Finder overlay layout does not fit to the Camera preview frame."
                                    )
                                    releaseFrame(frame, isFinished)
                                    return
                                }
                            }
                        }
                    }

                    // Each handler gets its own task, queued behind this one, so handlers run one
                    // after another on the dispatcher thread and never at the same time.
                    synchronized(frameHandlers) { frameHandlers.toList() }.forEach { handler ->
                        dispatch(object : Runnable {
                            override fun run() {
                                if (isFinished.get()) {
                                    return
                                }
                                // The frame array is passed as is. It returns to the camera only
                                // through the release task, which is queued after all handler
                                // tasks.
                                val req = FrameHandler.FrameRequest(
                                    frame,
                                    previewWidth,
                                    previewHeight,
                                    displayOrientation,
                                    frameRect,
                                    previewRect,
                                    innerThreshold,
                                    outerThreshold
                                )
                                val handled = handler.handleFrame(req)
                                // Once a handler returns true, later handlers for this frame skip
                                // it; releaseFrame still lowers the counter and returns the frame.
                                isFinished.set(handled)
                            }
                        })
                    }

                    // Queued after every handler task, so on the single thread it runs only once
                    // they have all finished.
                    releaseFrame(frame, isFinished)
                }
            })
        }

        /**
         * Sets isFinished so that any handler task still queued for this frame skips it. It then
         * lowers the counter read by isBacklogFull and returns the buffer to the camera.
         */
        private fun releaseFrame(frame: ByteArray, isFinished: AtomicBoolean) {
            dispatch(Runnable {
                errorReporter.checkThread()
                isFinished.set(true)
                processingCount.decrementAndGet()
                addPreviewCallbackBuffer(frame)
            })
        }

        /**
         * Used for the tasks queued from inside a running dispatcher task, where a shutdown may
         * already have happened.
         */
        private fun dispatch(task: Runnable) {
            try {
                frameDispatcher.execute(task)
            } catch (e: RejectedExecutionException) {
                // The dispatcher has been shut down; the task is dropped.
            }
        }

        private fun isBacklogFull() = processingCount.get() >= MAX_PROCESSING_FRAMES

        /**
         * Tasks already queued still run, but new submissions are rejected. Called from
         * onDetachedFromWindow.
         */
        fun shutdownDispatcher() = frameDispatcher.shutdown()
    }

    /**
     * Gives the frame dispatcher thread a fixed name.
     */
    private object DispatcherThreadFactory : ThreadFactory {
        override fun newThread(r: Runnable?): Thread {
            return Thread(r).also { it.name = "FRAME_DISPATCHER" }
        }
    }

    interface AutofocusCallback {
        fun onAutoFocusCompleted()

        companion object {

            // A no-op used whenever null is passed to setAutofocusCallback, so the field never
            // needs a null check.
            val DEFAULT: AutofocusCallback = object : AutofocusCallback {
                override fun onAutoFocusCompleted() {}
            }
        }
    }

    /**
     * Built without a looper argument, so it posts to the looper of the thread that constructs the
     * view. autoFocus schedules its reset deadline here.
     */
    private val handler = Handler()

    /**
     * Posted through the View with a 1000 ms delay after startPreview, and through handler with
     * 5000 ms by autoFocus. onPause removes it from both queues.
     */
    private val resetFocusRunnable = object : Runnable {
        override fun run() {
            resetFocusParameters()
        }
    }

    private val errorReporter: ErrorReporter2 = ErrorReporterFactory.create()

    /**
     * Read by areas to place the focus region, and cleared in startPreview.
     */
    private val finderPoints: MutableList<PointF> = mutableListOf()

    private var autoFocusOnTouch = true // can be overriden from client code

    /**
     * Stroke for touchFocusRect. Its colour and alpha encode the state: white while focusing,
     * green or red after a result, and alpha 0 once hidden.
     */
    private val focusPaint = Paint().also {
        it.color = resources.getColor(android.R.color.white)
        it.style = Paint.Style.STROKE
        it.strokeWidth = resources.getDimension(R.dimen.touch_focus_polygon_width)
        it.isAntiAlias = true
    }

    /**
     * Holds the view coordinates of the last touch square. It drives both the drawn square and the
     * focus areas, and is null after startPreview or clearTouchFocus.
     */
    private var touchFocusRect: Rect? = null

    /**
     * Time of the last successful autofocus in milliseconds, or 0 after a failure. autoFocus
     * compares the elapsed time with FOCUS_RESET_THRESHOLD_MS.
     */
    private var lastFocusTime: Long = 0

    /**
     * True between onResume and onPause. startPreview, stopPreview and restartPreview do nothing
     * while it is false.
     */
    private var attached = false
    /**
     * Set in onCameraOpen. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var camera: Camera

    private val previewFrameDispatcher = PreviewFrameDispatcher()

    val previewBuffer: PreviewBuffer
        get() = previewFrameDispatcher

    private var cameraOpenCallback: CameraOpenCallback = CameraOpenCallback.NONE

    private var autofocusCallback: AutofocusCallback = AutofocusCallback.DEFAULT

    /**
     * True from the start of an autofocus until its result arrives or it is cancelled.
     * isAutoFocusAvailable reports false while it is set.
     */
    private var focusing: Boolean = false

    /**
     * Pixel sizes from dimension resources, copied into every FrameRequest.
     */
    private val innerThreshold: Int
    private val outerThreshold: Int

    init {
        innerThreshold = context.resources.getDimensionPixelSize(R.dimen.default_finder_inner_threshold)
        outerThreshold = context.resources.getDimensionPixelSize(R.dimen.default_finder_outer_threshold)
    }

    /**
     * Also requires camera parameters, so a restart before the camera is open does nothing.
     */
    override fun restartPreview() {
        errorReporter.checkThread()

        if (attached && cameraParameters != null) {
            super.restartPreview()
        }
    }

    @Throws(RuntimeException::class)
    override fun onCameraOpen(camera: Camera) {
        errorReporter.checkThread()
        super.onCameraOpen(camera)
        // Kept so setShutterSound can reach the open camera.
        this.camera = camera

        // Posted so the callback runs on the UI thread after super.onCameraOpen returns.
        post {
            cameraOpenCallback.onCameraOpened()
        }
    }

    override fun takePicture(xact: PictureTransaction) {
        errorReporter.checkThread()
        super.takePicture(xact)
    }

    override fun isAutoFocusAvailable(): Boolean {
        errorReporter.checkThread()
        // Returns false while an autofocus is running, so touch and autoFocus start no second one.
        return super.isAutoFocusAvailable() && !focusing
    }

    override fun onAutoFocus(success: Boolean, camera: Camera) {
        errorReporter.checkThread()
        post {
            // A result arriving after cancelAutoFocus or a reset has cleared focusing skips the
            // indicator or super. It still updates lastFocusTime and notifies.
            if (focusing) {
                updateFocusIndicator(success)

                handler.removeCallbacks(resetFocusRunnable)

                focusing = false

                super.onAutoFocus(success, camera)
            }

            // Only a success starts the 3000 ms throttle. A failure resets it to 0 so autoFocus
            // tries at once.
            lastFocusTime = if (success) {
                System.currentTimeMillis()
            } else {
                0
            }

            autofocusCallback.onAutoFocusCompleted()
        }
    }

    override fun autoFocus() {
        errorReporter.checkThread()
        post {
            // Skipped if the last success is under 3000 ms old or isAutoFocusAvailable() is false. In
            // that case only the completion callback fires. resetFocusRunnable acts as a 5000 ms
            // deadline that onAutoFocus cancels.
            if (System.currentTimeMillis() - lastFocusTime >= FOCUS_RESET_THRESHOLD_MS && isAutoFocusAvailable()) {
                handler.removeCallbacks(resetFocusRunnable)
                handler.postDelayed(resetFocusRunnable, FOCUS_RESET_DELAY_MS.toLong())
                focusing = true

                try {
                    val params = cameraParameters
                    // Mode and areas are set on one parameters object and applied together before
                    // super.autoFocus starts the scan.
                    CameraParameterUtils.setAutoFocusMode(params)
                    applyFocusAreas(params)
                    setCameraParameters(params)

                    super.autoFocus()
                } catch (e: RuntimeException) {
                    errorReporter.logException(e)
                    focusing = false
                    autofocusCallback.onAutoFocusCompleted()
                }
                return@post
            }

            autofocusCallback.onAutoFocusCompleted()
        }
    }

    /**
     * Clears focusing at once, so a late onAutoFocus result leaves the square alone. Only the
     * reset posted on handler is removed, and the square is then coloured as a failure.
     */
    override fun cancelAutoFocus() {
        errorReporter.checkThread()
        super.cancelAutoFocus()
        focusing = false
        handler.removeCallbacks(resetFocusRunnable)
        post {
            updateFocusIndicator(false)
        }
    }

    /**
     * Posts through the View's own queue rather than handler, which is why onPause removes the
     * runnable from both.
     */
    private fun scheduleFocusReset() {
        postDelayed(resetFocusRunnable, FOCUS_INDICATOR_DELAY_MS.toLong())
    }

    override fun onResume() {
        errorReporter.checkThread()
        super.onResume()
        attached = true
    }

    /**
     * Begins with no touch square and no focus in progress, so applyFocusAreas uses the finder
     * points or the default centre area.
     */
    override fun startPreview() {
        errorReporter.checkThread()
        if (attached) {
            // reset finder overlay points
            finderPoints.clear()
            touchFocusRect = null

            focusing = false
            cameraParameters?.let { cameraParameters ->
                configurePictureParameters(cameraParameters)

                applyFocusAreas(cameraParameters)

                // The parameters are applied before the frame dispatcher and overlay are sized
                // from previewSize, and before super.startPreview.
                setCameraParametersSync(cameraParameters)

                previewSize?.let {
                    previewFrameDispatcher.configurePreview(it.width, it.height)
                    layoutFinderOverlay(it)
                }
                super.startPreview()
            }

            // One second after each start, resetFocusParameters cancels any autofocus and resets
            // the focus mode. It is scheduled even when there are no camera parameters.
            scheduleFocusReset()
        }
    }

    override fun stopPreview() {
        errorReporter.checkThread()
        if (attached) {
            super.stopPreview()
        }
    }

    /**
     * Runs from resetFocusRunnable. A failure to apply the parameters is logged, not thrown.
     */
    fun resetFocusParameters() {
        errorReporter.checkThread()
        cancelAutoFocus()
        try {
            val params = cameraParameters
            CameraParameterUtils.resetFocusMode(params)
            setCameraParameters(params)
        } catch (e: RuntimeException) {
            errorReporter.logException(e)
        }
    }

    /**
     * Called from startPreview before the parameters are applied. JPEG quality is raised to 100
     * only on devices that are not low-RAM, and the text scene mode is chosen only when the camera
     * lists it.
     */
    private fun configurePictureParameters(params: Camera.Parameters) {
        val pictureSize = cameraHost.getPictureSize(null, params)
        params.setPictureSize(pictureSize.width, pictureSize.height)
        params.setPictureFormat(ImageFormat.JPEG)
        val deviceProfile = cameraHost.getDeviceProfile()
        if (!deviceProfile.isLowRamDevice()) {
            params.setJpegQuality(100)
        }

        val sceneModes = params.supportedSceneModes
        if (sceneModes != null && sceneModes.contains(SCENE_MODE_TEXT)) {
            params.sceneMode = SCENE_MODE_TEXT
        }
    }

    /**
     * Uses the same single area for both focus and metering. A camera that reports 0 for either
     * keeps its own choice for that one.
     */
    private fun applyFocusAreas(params: Camera.Parameters) {
        if (params.maxNumFocusAreas > 0) {
            params.focusAreas = areas
        }
        if (params.maxNumMeteringAreas > 0) {
            params.meteringAreas = areas
        }
    }

    /**
     * Removes the reset from both the View queue and handler, because scheduleFocusReset and
     * autoFocus post it through different queues. The preview callback is cleared last, so no
     * frames are delivered while paused.
     */
    override fun onPause() {
        errorReporter.checkThread()
        removeCallbacks(resetFocusRunnable)
        handler.removeCallbacks(resetFocusRunnable)
        super.onPause()
        attached = false

        previewFrameDispatcher.clearPreviewCallback()
    }

    /**
     * Shutting the dispatcher down is final: if the view is attached again later, queueFrame
     * queues no more frames.
     */
    override fun onDetachedFromWindow() {
        errorReporter.checkThread()
        super.onDetachedFromWindow()
        previewFrameDispatcher.shutdownDispatcher()
    }

    /**
     * Adds to the camera host, not to previewBuffer. A null listener throws NullPointerException
     * at the !! operator.
     */
    fun registerFrameHandler(frameListener: FrameListener?) {
        errorReporter.checkThread()
        (cameraHost as FocusCameraHost).addFrameHandler(frameListener!!)
    }

    fun unregisterFrameHandler(frameListener: FrameListener?) {
        errorReporter.checkThread()
        (cameraHost as FocusCameraHost).removeFrameHandler(frameListener!!)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_DOWN is consumed only when touch focus is on and isAutoFocusAvailable() allows.
        if (event.action == MotionEvent.ACTION_DOWN && isAutoFocusAvailable() && autoFocusOnTouch) {
            handleTouchFocus(event)
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Resets the paint to opaque white so that updateFocusIndicator can tell a fresh focus from
     * one already shown. A touch at (300, 400) gives the square (225, 325, 375, 475).
     */
    private fun handleTouchFocus(event: MotionEvent) {
        focusPaint.color = resources.getColor(android.R.color.white)
        val x = event.x
        val y = event.y
        val touchFocusSize = TOUCH_FOCUS_HALF_SIZE.toFloat()

        touchFocusRect = Rect(
            (x - touchFocusSize).toInt(),
            (y - touchFocusSize).toInt(),
            (x + touchFocusSize).toInt(),
            (y + touchFocusSize).toInt()
        )

        invalidate()
        autoFocus()
    }

    /**
     * A white paint means this result belongs to the current touch: the square turns green or red
     * and hides 1000 ms later, unless a new touch has made it white again. Any other colour means
     * a result was already shown, so the square is hidden at once.
     */
    private fun updateFocusIndicator(success: Boolean) {
        if (touchFocusRect == null) {
            return
        }

        if (focusPaint.color != Color.WHITE) {
            focusPaint.alpha = 0
            invalidate()
        } else {
            focusPaint.color = ContextCompat.getColor(
                context,
                if (success) android.R.color.holo_green_light else android.R.color.holo_red_light
            )

            invalidate()
            postDelayed({
                if (focusPaint.color != Color.WHITE) {
                    focusPaint.alpha = 0
                    invalidate()
                }
            }, FOCUS_INDICATOR_DELAY_MS.toLong())
        }
    }

    /**
     * Builds one focus area in the camera's -1000..1000 space. The touch square takes priority
     * over finder points, and with neither the area is the fixed square from -75 to 75 around the
     * centre.
     */
    private val areas: List<Camera.Area>
        get() {
            val focusRect: Rect
            if (touchFocusRect != null) {
                // Pixels are divided by the view size before mapping: a left of 225 in a
                // 1000-pixel-wide view is 0.225, which maps to -550.
                val left =
                    toFocusCoordinate(touchFocusRect!!.left.toFloat() / width)
                val top = toFocusCoordinate(touchFocusRect!!.top.toFloat() / height)
                val right =
                    toFocusCoordinate(touchFocusRect!!.right.toFloat() / width)
                val bottom =
                    toFocusCoordinate(touchFocusRect!!.bottom.toFloat() / height)
                focusRect = Rect(left, top, right, bottom)
            } else if (finderPoints.isNotEmpty()) {
                // The bounds start inverted so the first point sets them. The points are passed to
                // toFocusCoordinate as 0..1 fractions.
                var minX = 1f
                var maxX = 0f
                var minY = 1f
                var maxY = 0f

                for (finderPoint in finderPoints) {
                    minX = Math.min(finderPoint.x, minX)
                    maxX = Math.max(finderPoint.x, maxX)
                    minY = Math.min(finderPoint.y, minY)
                    maxY = Math.max(finderPoint.y, maxY)
                }

                val centerX = (maxX - minX) / 2
                // TOUCH_FOCUS_HALF_SIZE / 1000 is 0.075, a fraction taken on each side of centerX.
                // Top and bottom come straight from the point bounds.
                val left = toFocusCoordinate(centerX - TOUCH_FOCUS_HALF_SIZE.toFloat() / 1000)
                val top = toFocusCoordinate(minY)
                val right = toFocusCoordinate(centerX + TOUCH_FOCUS_HALF_SIZE.toFloat() / 1000)
                val bottom = toFocusCoordinate(maxY)
                focusRect = Rect(left, top, right, bottom)
            } else {
                focusRect = Rect(
                    -TOUCH_FOCUS_HALF_SIZE, -TOUCH_FOCUS_HALF_SIZE, TOUCH_FOCUS_HALF_SIZE,
                    TOUCH_FOCUS_HALF_SIZE
                )
            }

            val focusArea = Camera.Area(focusRect, FOCUS_AREA_WEIGHT)
            val areas = ArrayList<Camera.Area>()
            areas.add(focusArea)
            return areas
        }

    /**
     * Maps 0..1 onto -1000..1000 and clamps the result: 0.25 gives 0.25*2000-1000 = -500, and 1.2
     * gives 1400, which is clamped to 1000.
     */
    private fun toFocusCoordinate(normalizedCoordinate: Float): Int {
        var order = (normalizedCoordinate * FOCUS_AREA_RANGE * 2 - FOCUS_AREA_RANGE).roundToInt()
        if (order > FOCUS_AREA_MAX) {
            order = FOCUS_AREA_MAX
        }
        if (order < FOCUS_AREA_MIN) {
            order = FOCUS_AREA_MIN
        }
        return order
    }

    /**
     * The square is drawn after the children, so it appears on top of the preview.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        val rect = touchFocusRect
        if (rect != null) {
            canvas.drawRect(rect, focusPaint);
        }

    }

    /**
     * Passing null restores the no-op callback.
     */
    fun setAutofocusCallback(autofocusCallback: AutofocusCallback?) {
        errorReporter.checkThread()
        this.autofocusCallback = autofocusCallback ?: AutofocusCallback.DEFAULT
    }

    fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback?) {
        errorReporter.checkThread()
        this.cameraOpenCallback = cameraOpenCallback ?: CameraOpenCallback.NONE
    }

    fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) {
        this.autoFocusOnTouch = autoFocusOnTouch
    }

    /** Hides the touch-focus rectangle; a running focus goes on. */
    fun clearTouchFocus() {
        touchFocusRect = null
        invalidate()
    }


    /**
     * Reads the info of camera id 0, and calls the open camera only when that info allows the
     * shutter sound to be disabled.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun setShutterSound(yes: Boolean) {
        errorReporter.checkThread()
        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(0, cameraInfo)

        if (cameraInfo.canDisableShutterSound) {
            try {
                // Also reached before onCameraOpen has set camera. The resulting
                // UninitializedPropertyAccessException is a RuntimeException and is logged here.
                camera.enableShutterSound(yes)
            } catch (ex: RuntimeException) {
                Log.e(FocusCameraView::class.java.simpleName, "Could not work with camera?", ex)
            }
        }
    }

    /**
     * Finds the overlay in the view's grandparent and passes it the oriented preview size, using
     * the same rule as the frame task in queueFrame. Does nothing if the grandparent is not a
     * ViewGroup, the overlay is missing, or it is not a FinderOverlayView.
     */
    fun layoutFinderOverlay(previewSize: Camera.Size) {
        val parent = parent
        val overlay = parent?.parent
        (overlay as? ViewGroup)?.findViewById<View>(R.id.finder_overlay)?.let { finderOverlayView ->
            val displayOrientation = displayOrientation
            val realPreviewWidth: Int
            val realPreviewHeight: Int

            when (displayOrientation) {
                0, 180 -> {
                    realPreviewWidth = Math.max(previewSize.width, previewSize.height)
                    realPreviewHeight = Math.min(previewSize.width, previewSize.height)
                }
                else -> {
                    realPreviewWidth = Math.min(previewSize.width, previewSize.height)
                    realPreviewHeight = Math.max(previewSize.width, previewSize.height)
                }
            }

            if (finderOverlayView is FinderOverlayView) {
                val finderScaleType = (cameraHost as FocusCameraHost).finderScaleType()
                finderOverlayView.setCameraParameters(realPreviewWidth, realPreviewHeight, finderScaleType)
            }
        }
    }

    /**
     * Returns the part of the camera frame that stays visible in the grandparent layout, as 0..1
     * fractions. Only FILL_IN crops. Example: a 1080x2160 layout and a 720x1280 frame give a scale
     * of 1.6875 and a width scale of 1.5, so the frame is scaled to 1215x2160, halfCutX is 67, and
     * the result runs from about 0.055 to 0.945 across.
     */
    private fun computePreviewRect(cameraPreviewWidth: Int, cameraPreviewHeight: Int, finderScaleType: FinderScaleType): RectF? {
        val parent = parent
        val previewFrameLayout = parent?.parent
        val previewFrameLayoutViewGroup = previewFrameLayout as? ViewGroup ?: return null

        val frameBoundsWidth = previewFrameLayoutViewGroup.measuredWidth
        val frameBoundsHeight = previewFrameLayoutViewGroup.measuredHeight

        var scale: Double
        scale = frameBoundsHeight / cameraPreviewHeight.toDouble()
        val frameToCameraPreviewWidthScale = frameBoundsWidth / cameraPreviewWidth.toDouble()

        val percentRectInPreview = if (finderScaleType == FinderScaleType.FILL_IN) {
            // computing the cutting rectangle to fit previewed camera frame to the visible frame
            val scaledCameraPreviewWidth: Int
            val scaledCameraPreviewHeight: Int
            if (scale > frameToCameraPreviewWidthScale) {
                scaledCameraPreviewWidth = (cameraPreviewWidth * scale).toInt()
                scaledCameraPreviewHeight = frameBoundsHeight
            } else {
                scaledCameraPreviewWidth = frameBoundsWidth
                scaledCameraPreviewHeight = (cameraPreviewHeight * frameToCameraPreviewWidthScale).toInt()
            }

            val halfCutX = (scaledCameraPreviewWidth - frameBoundsWidth) / 2
            val halfCutY = (scaledCameraPreviewHeight - frameBoundsHeight) / 2

            RectF(
                (halfCutX.toFloat() / scaledCameraPreviewWidth).coerceIn(0f, 1f),
                (halfCutY.toFloat() / scaledCameraPreviewHeight).coerceIn(0f, 1f),
                ((scaledCameraPreviewWidth - halfCutX).toFloat() / scaledCameraPreviewWidth).coerceIn(0f, 1f),
                ((scaledCameraPreviewHeight - halfCutY).toFloat() / scaledCameraPreviewHeight).coerceIn(0f, 1f)
            )
        } else {
            RectF(0f, 0f, 1f, 1f)
        }

        return percentRectInPreview
    }

    /**
     * Maps the finder overlay's padded inner box from layout pixels to 0..1 fractions of the
     * camera frame. Returns null when the grandparent is missing or the overlay is absent or not
     * VISIBLE.
     */
    private fun computeFinderRect(cameraPreviewWidth: Int, cameraPreviewHeight: Int, finderScaleType: FinderScaleType): RectF? {
        val parent = parent
        val previewFrameLayout = parent?.parent
        val previewFrameLayoutViewGroup = previewFrameLayout as? ViewGroup ?: return null

        val frameOverlay = previewFrameLayoutViewGroup.findViewById<View>(R.id.finder_overlay)
        val visible = frameOverlay != null && frameOverlay.visibility == View.VISIBLE
        if (!visible) return null

        val frameBoundsWidth = previewFrameLayoutViewGroup.measuredWidth
        val frameBoundsHeight = previewFrameLayoutViewGroup.measuredHeight

        var drawingRect = Rect()
        frameOverlay.getDrawingRect(drawingRect)
        // Moves the overlay's bounds into the layout's coordinates so they can be compared with
        // the layout size.
        previewFrameLayoutViewGroup.offsetDescendantRectToMyCoords(frameOverlay, drawingRect)
        val percentRectInFrame = Rect(drawingRect.left + frameOverlay.paddingLeft,
                drawingRect.top + frameOverlay.paddingTop,
                drawingRect.right - frameOverlay.paddingRight,
                drawingRect.bottom - frameOverlay.paddingBottom)

        val scale = frameBoundsHeight / cameraPreviewHeight.toDouble()
        val frameToCameraPreviewWidthScale = frameBoundsWidth / cameraPreviewWidth.toDouble()

        // FILL_IN scales by the larger factor, any other scale type by the smaller one
        val fitToWidth = if (finderScaleType === FinderScaleType.FILL_IN) {
            !(scale > frameToCameraPreviewWidthScale)
        } else {
            scale > frameToCameraPreviewWidthScale
        }

        // computing the cutting rectangle to fit previewed camera frame to the visible frame
        val scaledCameraPreviewWidth: Int
        val scaledCameraPreviewHeight: Int
        if (fitToWidth) {
            scaledCameraPreviewWidth = frameBoundsWidth
            scaledCameraPreviewHeight = (cameraPreviewHeight * frameToCameraPreviewWidthScale).toInt()
        } else {
            scaledCameraPreviewWidth = (cameraPreviewWidth * scale).toInt()
            scaledCameraPreviewHeight = frameBoundsHeight
        }

        // A negative cut means the scaled frame is smaller than the layout. With a non-FILL_IN
        // type, a 1080x2160 layout and a 720x1280 frame give a 1080x1920 scaled frame and halfCutY
        // = -120, so an overlay top of 500 maps to (500-120)/1920, about 0.198.
        val halfCutX = (scaledCameraPreviewWidth - frameBoundsWidth) / 2
        val halfCutY = (scaledCameraPreviewHeight - frameBoundsHeight) / 2

        val percentRectInPreview = RectF(
                ((percentRectInFrame.left + halfCutX).toFloat() / scaledCameraPreviewWidth).coerceIn(0f, 1f),
                ((percentRectInFrame.top + halfCutY).toFloat() / scaledCameraPreviewHeight).coerceIn(0f, 1f),
                ((percentRectInFrame.right + halfCutX).toFloat() / scaledCameraPreviewWidth).coerceIn(0f, 1f),
                ((percentRectInFrame.bottom + halfCutY).toFloat() / scaledCameraPreviewHeight).coerceIn(0f, 1f)
        )

        return percentRectInPreview
    }

    companion object {
        /**
         * Camera.Area coordinates span -1000 to 1000 on both axes, and 1000 is the largest area
         * weight.
         */
        private const val FOCUS_AREA_MIN = -1000
        private const val FOCUS_AREA_MAX = 1000
        private const val FOCUS_AREA_RANGE = FOCUS_AREA_MAX
        private const val FOCUS_AREA_WEIGHT = 1000
        /**
         * Used as pixels for the touch square, as focus units for the default area, and, divided
         * by 1000, as a fraction in the finder branch of areas.
         */
        private const val TOUCH_FOCUS_HALF_SIZE = 75
        private const val FOCUS_INDICATOR_DELAY_MS = 1000
        private const val FOCUS_RESET_THRESHOLD_MS = 3000
        private const val FOCUS_RESET_DELAY_MS = 5000
        /**
         * While one frame is counted as in processing, onPreviewFrame returns any other frame that
         * arrives without processing it.
         */
        private const val MAX_PROCESSING_FRAMES = 1

        private const val SCENE_MODE_TEXT = "text"

    }

}
