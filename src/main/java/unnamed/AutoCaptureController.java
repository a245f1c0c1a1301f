package unnamed;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.gallero.sdk.barcode.entity.BarcodeScanningResult;
import io.gallero.sdk.camera.GalleroCameraView;
import io.gallero.sdk.ui.camera.IGalleroCameraView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import io.gallero.sdk.camera.FrameHandler;
import io.gallero.sdk.camera.TakePictureListener;
import io.gallero.sdk.camera.CameraStateListener;
import kotlin.jvm.JvmStatic;

public class AutoCaptureController {

    /**
     * The interval starts at MIN_INTERVAL_MS. Later values from setCaptureIntervalScale depend on
     * MAX_INTERVAL_MS alone and can be anywhere from 0 to 3000 ms.
     */
    public static final long MIN_INTERVAL_MS = 1000L;
    public static final long MAX_INTERVAL_MS = 3000L;

    @NonNull
    public final IGalleroCameraView cameraView;

    @NonNull
    public final AtomicLong captureInterval;

    @NonNull
    public final Logger logger;

    @NonNull
    public AtomicBoolean cameraReady;

    @NonNull
    public final Handler mainHandler;

    public long lastCaptureTime;
    public boolean autoCaptureEnabled;
    /** Ensures only one capture request is scheduled at a time */
    public final AtomicBoolean captureInProgress;
    public CaptureGate gate = CaptureGate.DEFAULT.getNoBlockGate();

    /** Takes a picture unless auto-capture is disabled or the gate blocks it */
    public final Runnable captureRunnable;

    /**
     * Registers the frame handler and three callbacks on cameraView. The picture and take-picture
     * callbacks clear captureInProgress, and the state callback drives cameraReady.
     */
    public AutoCaptureController(@NonNull IGalleroCameraView cameraView, @NonNull FrameHandler frameHandler) {
        this.cameraView = cameraView;
        this.captureInterval = new AtomicLong(MIN_INTERVAL_MS);
        this.logger = LoggerFactory.getLogger();
        this.cameraReady = new AtomicBoolean(false);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.autoCaptureEnabled = true;
        this.captureInProgress = new AtomicBoolean(false);
        // Posted to the main looper by requestCapture, so the enabled flag and the gate are read
        // when the capture runs, not when the barcode was seen.
        this.captureRunnable = () -> {
            if (getAutoCaptureEnabled()) {
                if (!gate.isCaptureBlocked()) {
                    // The takePicture argument depends only on whether the device runs API 24 (N)
                    // or later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        getCameraView().takePicture(false);
                    } else {
                        getCameraView().takePicture(true);
                    }
                } else {
                    // Reset the in-progress flag when the gate blocks this capture
                    captureInProgress.set(false);
                }
            } else {
                // Reset the in-progress flag when auto-capture is disabled
                captureInProgress.set(false);
            }
        };

        cameraView.addFrameHandler(frameHandler);
        cameraView.addPictureCallback(new CaptureCallback());
        cameraView.addCameraStateCallback(new CameraStateCallbacks());
        cameraView.addTakePictureCallback(new TakePictureCallbacks());
    }

    /**
     * Convenience constructor that registers a barcode-result listener on the given
     * [BarcodeDetectorFrameHandler] and delegates to the primary constructor.
     */
    public AutoCaptureController(@NonNull IGalleroCameraView cameraView, @NonNull BarcodeDetectorFrameHandler barcodeDetectorFrameHandler) {
        this(cameraView, (FrameHandler) barcodeDetectorFrameHandler);
        // Added after delegation, so barcode results drive captures only once all camera callbacks
        // are registered.
        barcodeDetectorFrameHandler.addResultCallback(new BarcodeResultListener());
    }

    /**
     * Checked on the main thread right before each capture. Returning true skips that capture.
     */
    public interface CaptureGate {
        boolean isCaptureBlocked();

        public static final class DefaultGates {
            public static final DefaultGates instance = new DefaultGates();

            @NonNull
            public static final AutoCaptureController.CaptureGate DefaultGates = new CaptureGate() {
                @Override
                public boolean isCaptureBlocked() {
                    return false;
                }
            };

            @NonNull
            public final CaptureGate getNoBlockGate() {
                // Every call returns the same shared instance, which never blocks.
                return AutoCaptureController.CaptureGate.DefaultGates.DefaultGates;
            }
        }
        public static final DefaultGates DEFAULT = DefaultGates.instance;
    }

    /**
     * Resets the capture gate to a custom implementation.
     * @param customGate A custom gate implementation, or null to use default (never blocks)
     */
    public final void resetGate(@Nullable CaptureGate customGate) {
        logger.d();
        // Null falls back to the shared no-block gate, so gate stays non-null.
        gate = customGate != null ? customGate : AutoCaptureController.CaptureGate.DEFAULT.getNoBlockGate();
    }

    /**
     * Bounds value to [0, 1]. NaN fails both comparisons and is returned unchanged.
     */
    public final float clampUnit(float value) {
        if (value < 0.0F)
            return 0.0F;

        return value > 1.0F
                ? 1.0F
                : value;
    }


    /**
     * The marker argument is ignored, so this is the same as the no-argument constructor.
     */
    public static final Factory factory = new Factory(null);

    @JvmStatic
    @NonNull
    public static final AutoCaptureController create(@NonNull GalleroCameraView cameraView, @NonNull BarcodeDetectorFrameHandler barcodeDetectorFrameHandler) {
        return factory.create(cameraView, barcodeDetectorFrameHandler);
    }

    @JvmStatic
    @NonNull
    public static final AutoCaptureController createWithDetector(@NonNull GalleroCameraView cameraView, @NonNull BarcodeDetector barcodeDetector) {
        return factory.createWithDetector(cameraView, barcodeDetector);
    }

    /**
     * Factory for creating [AutoCaptureController] instances.
     *
     * Choose the right variant based on what you already have at the call site:
     *  * You already have a [BarcodeDetectorFrameHandler] → use [create].
     *  * You have a [BarcodeDetector] → use [createWithDetector] and let it look up one already
     *    attached to [cameraView], or create-and-attach one for you.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates an [AutoCaptureController] wrapping the provided [barcodeDetectorFrameHandler].
         *
         * @param cameraView
         * The view used for rendering and capturing frames.
         * @param barcodeDetectorFrameHandler
         * The handler that emits barcode scan results.
         * @return A new [AutoCaptureController] instance.
         */
        @JvmStatic
        @NonNull
        public final AutoCaptureController create(@NonNull GalleroCameraView cameraView, @NonNull BarcodeDetectorFrameHandler barcodeDetectorFrameHandler) {

            Intrinsics.checkNotNullParameter(cameraView, "cameraView");
            Intrinsics.checkNotNullParameter(barcodeDetectorFrameHandler, "barcodeDetectorFrameHandler");

            return new AutoCaptureController(cameraView,
                    barcodeDetectorFrameHandler);
        }

        /**
         * Creates an [AutoCaptureController] using a [BarcodeDetector]. If the [cameraView] already
         * has a [BarcodeDetectorFrameHandler] attached, that instance is reused; otherwise a new
         * one is created, registered with [cameraView], and handed to the [AutoCaptureController].
         */
        @JvmStatic
        @NonNull
        public final AutoCaptureController createWithDetector(@NonNull GalleroCameraView cameraView, @NonNull BarcodeDetector barcodeDetector) {

            Intrinsics.checkNotNullParameter(cameraView, "cameraView");
            Intrinsics.checkNotNullParameter(barcodeDetector, "barcodeDetector");

            // barcodeDetector is used only when the view has no BarcodeDetectorFrameHandler
            // attached. An existing handler is reused as it is.
            BarcodeDetectorFrameHandler barcodeDetectorFrameHandler = cameraView
                    .getAttachedFrameHandler(BarcodeDetectorFrameHandler.class);

            if (barcodeDetectorFrameHandler == null) {
                barcodeDetectorFrameHandler = new BarcodeDetectorFrameHandler(barcodeDetector);
            }

            cameraView.addFrameHandler(barcodeDetectorFrameHandler);

            return create(cameraView, barcodeDetectorFrameHandler);
        }
    }

    /** Requests a single capture, guarded so at most one capture is in-flight. */
    public final void requestCapture() {
        // The flag is set before posting, so later requests are dropped until a picture callback,
        // a pause, or a disabled or blocked run clears it.
        if (!captureInProgress.get()) {
            captureInProgress.set(true);
            mainHandler.post(captureRunnable);
        }
    }

    public final class BarcodeResultListener implements BarcodeDetectorFrameHandler.BarcodeResultCallback {
        @Override
        public boolean onResult(@NonNull ScanResult<BarcodeScanningResult, Unit> result) {
            logger.d();
            if (result instanceof ScanResult.Success) {
                BarcodeScanningResult barcodeScanningResult = (BarcodeScanningResult) ((ScanResult.Success) result).getValue();
                // Results before onStart, after onPause, or with no barcodes are ignored. Every
                // path returns false.
                if (!cameraReady.get() || barcodeScanningResult == null || barcodeScanningResult.getBarcodeItems().isEmpty()) {
                    return false;
                }

                long currentTime = SystemClock.elapsedRealtime();

                // elapsedRealtime is monotonic, so wall-clock changes have no effect here.
                // Example: with interval 1000, last 5000 and now 6200, 1200 > 1000, so a capture
                // is considered.
                if (currentTime - getLastCaptureTime() > getCaptureInterval().get()) {

                    // A zero timestamp means the first detection since construction or pause. It
                    // only starts timing, and a capture follows at the first detection after the
                    // interval has passed.
                    if (getLastCaptureTime() != 0) {
                        scheduleCapture();
                    }

                    // Updated whether or not a capture was scheduled, so each qualifying detection
                    // restarts the window.
                    setLastCaptureTime(SystemClock.elapsedRealtime());
                }

                return false;

            } else {
                return false;
            }

        }


        public final void scheduleCapture() {
            // There are two hops on the main looper: this post runs requestCapture, which then
            // posts captureRunnable.
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    requestCapture();
                }
            });
        }
    }

    public final class CaptureCallback implements ImageFilter {
        @Override
        public void process(@NonNull byte[] image, int orientation) {
            // Drops every pending post on this controller's own Handler, including queued capture
            // requests, before the flag is cleared.
            getMainHandler().removeCallbacksAndMessages(null);
            captureInProgress.set(false);
        }
    }

    public final class TakePictureCallbacks implements TakePictureListener {
        @Override
        public void onCaptureStarted() {
        }

        @Override
        public void onCaptureFinished() {
            getMainHandler().removeCallbacksAndMessages(null);
            captureInProgress.set(false);
        }
    }

    public final class CameraStateCallbacks implements CameraStateListener {
        @Override
        public void onStart() {
            getCameraReady().set(true);
        }

        @Override
        public void onPause() {
            // Reset state so a fresh capture can be scheduled after camera resumes
            captureInProgress.set(false);
            getCameraReady().set(false);
            // Zero makes the next detection after resume only restart timing.
            setLastCaptureTime(0L);
        }
    }

    @NonNull
    public final IGalleroCameraView getCameraView() {
        return this.cameraView;
    }

    @NonNull
    public final AtomicLong getCaptureInterval() {
        return this.captureInterval;
    }

    @NonNull
    public final AtomicBoolean getCameraReady() {
        return this.cameraReady;
    }

    /**
     * Replaces the flag object itself. Callbacks read the field on each use, so they see the new
     * one.
     */
    public final void setCameraReady(@NonNull AtomicBoolean cameraReady) {
        Intrinsics.checkNotNullParameter(cameraReady, "<set-?>");
        this.cameraReady = cameraReady;
    }

    public final long getLastCaptureTime() {
        return this.lastCaptureTime;
    }

    public final void setLastCaptureTime(long lastCaptureTime) {
        this.lastCaptureTime = lastCaptureTime;
    }

    @NonNull
    public final Logger getLogger() {
        return this.logger;
    }

    @NonNull
    public final Handler getMainHandler() {
        return this.mainHandler;
    }

    public final boolean getAutoCaptureEnabled() {
        return this.autoCaptureEnabled;
    }

    public final void setAutoCaptureEnabled(boolean autoCaptureEnabled) {
        this.autoCaptureEnabled = autoCaptureEnabled;
    }

    /**
     * Scale is clamped, then inverted: 0 gives 3000 ms, 0.5 gives 1500 ms and 1 gives 0 ms. NaN
     * survives clamping and casts to 0.
     */
    public final void setCaptureIntervalScale(float scale) {
        logger.d();
        float clamped = clampUnit(scale);
        float inverted = 1.0f - clamped;
        captureInterval.set((long) (inverted * MAX_INTERVAL_MS));
    }
}
