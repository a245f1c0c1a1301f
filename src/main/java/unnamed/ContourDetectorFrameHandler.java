/*
 * Runs contour detection on camera frames and passes each outcome to the registered listeners.
 * handleFrame first checks the enabled flag and the EdgeDetection license. It then pushes
 * rotation-adjusted aspect ratios and the rect of interest into the shared ContourDetector and
 * runs detect. evaluateDetection may replace an OK-type result after comparing the polygon's
 * corners with the frame's pixel region of interest. The result is wrapped in a DetectedFrame for
 * notifyHandlers, whose combined answer is what handleFrame returns. The listener set has its own
 * lock, handleFrame is synchronized on the handler, and Companion.attachTo creates or reuses a
 * handler on a camera view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import io.gallero.sap.SapManager;
import com.dradenix.billtobox.R;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.core.contourdetector.DetectionResult;
import io.gallero.sdk.core.contourdetector.PageAspectRatio;
import io.gallero.sdk.ui.camera.IGalleroCameraView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import io.gallero.sdk.camera.FrameHandler;
import io.gallero.sap.LicenseFeature;
import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.collections.CollectionsKt;
import kotlin.Deprecated;

/**
 * Detects document edges on frames from a {@link IGalleroCameraView} and passes the
 * results to the added {@link DetectionListener}s.
 *
 * @see IGalleroCameraView
 */
public final class ContourDetectorFrameHandler implements FrameHandler {

    /**
     * Base class for detection listeners.
     */
    public abstract static class BaseDetectionListener implements DetectionListener {
    }

    /**
     * The type listening to detection results.
     */
    public interface DetectionListener extends ResultHandler<DetectedFrame, LicenseError> {
    }

    public static final Companion Companion = new Companion(null);

    /**
     * A LinkedHashSet, so listeners are notified in the order they were added and adding the same
     * listener twice has no effect; every access is wrapped in synchronized(handlers).
     */
    public final Set<DetectionListener> handlers;
    public boolean enabled;

    public final ContourDetector detector;
    public final SapManager sapManager;

    /**
     * Both thresholds are pixel sizes read from dimension resources in the constructor and
     * compared against per-side differences between the region of interest and the document rect.
     */
    public final int innerThreshold;
    public final int outerThreshold;

    public final ErrorReporter2 frameClock;
    /**
     * Never null: it starts as an empty list and the setter replaces null with an empty list, so
     * isEmpty checks elsewhere are safe.
     */
    public List<PageAspectRatio> requiredAspectRatios;

    public ContourDetectorFrameHandler(@NotNull Context context, @NotNull final ContourDetector contourDetector) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contourDetector, "contourDetector");
        this.detector = contourDetector;
        handlers = new LinkedHashSet<>();
        sapManager = SapManager.getInstance();
        frameClock = ErrorReporterFactory.create();

        Resources resources = context.getResources();

        innerThreshold = resources.getDimensionPixelSize(R.dimen.default_finder_inner_threshold);
        outerThreshold = resources.getDimensionPixelSize(R.dimen.default_finder_outer_threshold);
        enabled = true;

        requiredAspectRatios = CollectionsKt.emptyList();
    }

    /**
     * Static entry point that forwards to Companion.attachTo, so it reuses a handler already
     * attached to the view when there is one.
     */
    @JvmStatic
    @NotNull
    public static ContourDetectorFrameHandler attach(@NotNull IGalleroCameraView attach, @NotNull ContourDetector contourDetector) {
        return Companion.attachTo(attach, contourDetector);
    }

    /**
     * Adds a {@link DetectionListener} that receives detection results.
     */
    public final void addHandler(@NotNull DetectionListener handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    /**
     * Whether the document rect lies inside the region of interest by more than the inner threshold on any side.
     */
    public final boolean innerDelta(Rect r1, Rect r2) {
        // r1 is the region of interest and r2 the document rect, so each value is how far the
        // document sits inside that edge; with innerThreshold 20, a roi left of 100 and a document
        // left of 130 give dl = 30, which returns true.
        int dl = r2.left - r1.left;
        int dt = r2.top - r1.top;
        int dr = r1.right - r2.right;
        int db = r1.bottom - r2.bottom;

        return (dl > innerThreshold || dt > innerThreshold || db > innerThreshold || dr > innerThreshold);
    }

    /**
     * Whether the document rect reaches outside the region of interest by more than the outer threshold on any side.
     */
    public final boolean outerDelta(Rect r1, Rect r2) {
        // Mirror of innerDelta: each value is how far the document pokes past that roi edge; with
        // outerThreshold 20, a roi left of 100 and a document left of 70 give dl = 30, which
        // returns true.
        int dl = r1.left - r2.left;
        int dt = r1.top - r2.top;
        int dr = r2.right - r1.right;
        int db = r2.bottom - r1.bottom;

        return (dl > outerThreshold || dt > outerThreshold || db > outerThreshold || dr > outerThreshold);
    }

    /**
     * The rect is copied before mapping, so the caller's RectF is left untouched. Rotating about
     * (0.5, 0.5) keeps a rect in 0..1 coordinates inside 0..1; at 90 degrees a point (x, y) maps
     * to (1 - y, x), so (0.1, 0.2, 0.5, 0.6) becomes (0.4, 0.1, 0.8, 0.5). A null roi leaves the
     * detector's rect as it was.
     */
    public final void applyRotatedRectOfInterest(int rotation, RectF roi) {
        if (roi != null) {
            RectF rotatedRoi = new RectF(roi);
            Matrix matrix = new Matrix();
            matrix.setRotate((float) rotation, 0.5F, 0.5F);
            matrix.mapRect(rotatedRoi);
            detector.setRectOfInterest(rotatedRoi);
        }
    }

    /**
     * Removes a {@link DetectionListener} from this {@link ContourDetectorFrameHandler}.
     */
    public final void removeHandler(@NotNull DetectionListener handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    /**
     * Removes handlers from this {@link ContourDetectorFrameHandler}.
     */
    public final void clearHandlers() {
        synchronized (handlers) {
            handlers.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public synchronized boolean handleFrame(@NotNull FrameRequest previewFrame) {
        Intrinsics.checkNotNullParameter(previewFrame, "previewFrame");
        // Ticked for every frame, before the enabled and license checks, so frames that are
        // skipped are counted too.
        frameClock.tick();
        if (!enabled) {
            return false;
        }
        else if (!sapManager.checkLicenseStatus(LicenseFeature.EdgeDetection)) {
            notifyHandlers(new Result.Failure<>(new LicenseError()));
            return false;
        } else {
            // The ratios and rect must be pushed before detect so the detector uses this frame's
            // rotation; both are set on the shared detector and stay in effect for later frames.
            this.rotateAspectRatios(previewFrame.getRotation());
            this.applyRotatedRectOfInterest(previewFrame.getRotation(), previewFrame.getRectOfInterest());

            DetectionResult result = detector.detect(previewFrame.getData(), previewFrame.getWidth(), previewFrame.getHeight());

            // A null result from detect is treated as nothing detected, so DetectedFrame's
            // non-null result is always satisfied.
            if (result == null) {
                result = DetectionResult.ERROR_NOTHING_DETECTED;
            }

            // The polygon is read after detect and defaults to an empty list.
            List<PointF> polygonF = detector.getPolygonF();

            if (polygonF == null) {
                polygonF = CollectionsKt.emptyList();
            }

            // Only OK-type results with a non-empty region of interest can be changed here; all
            // other results pass through unchanged.
            result = evaluateDetection(previewFrame, result, polygonF);

            DetectedFrame payload = new DetectedFrame(
                    result,
                    polygonF,
                    previewFrame.getRotation(),
                    previewFrame.getWidth(),
                    previewFrame.getHeight(),
                    detector.getDetectionScore(),
                    previewFrame.getRegionOfInterest(),
                    requiredAspectRatios);

            // True when at least one listener returned true.
            return notifyHandlers(new Result.Success<>(payload));
        }
    }

    public final DetectionResult evaluateDetection(FrameHandler.FrameRequest previewFrame, DetectionResult result, List<? extends PointF> polygon) {

        Rect roi = previewFrame.getRegionOfInterest();

        // A missing or empty region of interest, or any result outside the four OK variants,
        // returns the detector's result unchanged.
        if (roi == null || roi.isEmpty() || !(
                result == DetectionResult.OK
                        || result == DetectionResult.OK_BUT_BAD_ASPECT_RATIO
                        || result == DetectionResult.OK_BUT_TOO_SMALL
                        || result == DetectionResult.OK_BUT_BAD_ANGLES)) {
            return result;
        }

        // The polygon is rotated by the frame rotation so its corners can be compared with the
        // region of interest in the same orientation.
        List pts = AspectRatios.INSTANCE.rotatePolygon(polygon, previewFrame.getRotation());

        int scaleWidth;
        int scaleHeight;

        // For 90 or 270 degrees the frame's width and height swap; a 1920x1080 frame at rotation
        // 90 gives scaleWidth 1080 and scaleHeight 1920.
        if (previewFrame.getRotation() % 180 == 0) {
            scaleWidth = previewFrame.getWidth();
            scaleHeight = previewFrame.getHeight();
        } else {
            scaleWidth = previewFrame.getHeight();
            scaleHeight = previewFrame.getWidth();
        }

        // Points 0 and 2 become the top-left and bottom-right of the rect, and each coordinate is
        // multiplied by the scale as a fraction of the frame; point 0 at (0.1, 0.2) with 1080x1920
        // gives left 108 and top 384.
        Rect documentRect = new Rect((int) (((PointF) pts.get(0)).x * (float) scaleWidth), (int) (((PointF) pts.get(0)).y * (float) scaleHeight), (int) (((PointF) pts.get(2)).x * (float) scaleWidth), (int) (((PointF) pts.get(2)).y * (float) scaleHeight));

        // Off-center is checked first and wins. Too small is only reported when aspect ratios are
        // required.
        if (outerDelta(roi, documentRect)) {
            return DetectionResult.OK_OFF_CENTER;
        } else if (!requiredAspectRatios.isEmpty()) {
            if (innerDelta(roi, documentRect)) {
                return DetectionResult.OK_BUT_TOO_SMALL;
            }
        }
        return result;
    }

    /**
     * {@see ContourDetector#setAcceptedAngleScore(double)}.
     */
    public final void setAcceptedAngleScore(double acceptedAngleScore) {
        // Values from 0 to 100 inclusive are forwarded to the detector; anything outside throws
        // IllegalArgumentException.
        if (!(acceptedAngleScore < 0) && !(acceptedAngleScore > 100)) {
            detector.setAcceptedAngleScore(acceptedAngleScore);
        } else {
            throw new IllegalArgumentException("Invalid acceptedAngleScore value.".toString());
        }
    }

    /**
     * {@see ContourDetector#setAcceptedSizeScore(double)}.
     */
    public final void setAcceptedSizeScore(double acceptedSizeScore) {
        // Same 0 to 100 inclusive range as the angle score.
        if (!(acceptedSizeScore < 0) && !(acceptedSizeScore > 100)) {
            detector.setAcceptedSizeScore(acceptedSizeScore);
        } else {
            throw new IllegalArgumentException("Invalid acceptedSizeScore value.".toString());
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Allows to enable/disable the frame handler.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean notifyHandlers(@NotNull Result<DetectedFrame, LicenseError> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        boolean keepProcessing;
        synchronized (handlers) {
            keepProcessing = false;
            // Uses |= and not ||, so every listener gets the result even after one has returned
            // true; with no listeners the result is false.
            for (DetectionListener handler : handlers) {
                keepProcessing |= handler.handle(result);
            }
            Unit unit = Unit.INSTANCE;
        }
        return keepProcessing;
    }

    /**
     * Sets the list of {@link PageAspectRatio} passed to the detector.
     * If the list is null, an empty list is used.
     *
     * @param requiredAspectRatios The list of {@link PageAspectRatio}
     */
    public final void setRequiredAspectRatios(@Nullable List<PageAspectRatio> requiredAspectRatios) {
        // The new list reaches the detector only on the next handleFrame, through
        // rotateAspectRatios.
        this.requiredAspectRatios = ((requiredAspectRatios != null)
                ? requiredAspectRatios
                : CollectionsKt.emptyList());
    }

    /**
     * An empty list skips the detector call. Otherwise each ratio keeps its orientation when
     * rotation % 180 == 0 and swaps its sides otherwise; at 90 degrees, width 3 and height 4
     * become width 4 and height 3. The stored list itself is never changed.
     */
    public final void rotateAspectRatios(int rotation) {
        if (!requiredAspectRatios.isEmpty()) {
            List aspectRatios = requiredAspectRatios;

            List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aspectRatios, 10));
            for (Object obj : aspectRatios) {
                PageAspectRatio pageAspectRatio = (PageAspectRatio) obj;
                if (rotation % 180 == 0) {
                    list.add(new PageAspectRatio(pageAspectRatio.width, pageAspectRatio.height));
                } else {
                    list.add(new PageAspectRatio(pageAspectRatio.height, pageAspectRatio.width));
                }
            }
            detector.setRequiredAspectRatios((List) list);
        }
    }

    /**
     * Helper class that can be used to manage {@link ContourDetectorFrameHandler} instances.
     */
    public static final class Companion {
        public Companion() {
            super();
        }

        /**
         * Attaches a {@link ContourDetectorFrameHandler} to a given {@link IGalleroCameraView} and returns it,
         * reusing the handler already attached to the view if there is one.
         *
         * @param detector The contour detector used by a newly created handler.
         */
        @JvmStatic
        @NotNull
        public final ContourDetectorFrameHandler attachTo(@NotNull IGalleroCameraView cameraView, @NotNull ContourDetector detector) {
            Intrinsics.checkNotNullParameter(cameraView, "cameraView");
            Intrinsics.checkNotNullParameter(detector, "detector");
            // An existing handler is reused and the detector argument is ignored. addFrameHandler
            // runs in both cases. The camera view must also be an Android View, since its Context
            // comes from that cast.
            ContourDetectorFrameHandler detectorHandler = cameraView.getAttachedFrameHandler(ContourDetectorFrameHandler.class);
            if (detectorHandler == null) {
                Context context = ((View)cameraView).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "(cameraView as View).context");
                detectorHandler = new ContourDetectorFrameHandler(context, detector);
            }
            cameraView.addFrameHandler(detectorHandler);
            return detectorHandler;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
    /**
     * Stores the result of document edges detection.
     *
     * @see ContourDetectorFrameHandler.DetectionListener
     */
    public static final class DetectedFrame {

        @NotNull
        @JvmField
        public final DetectionResult result;

        @JvmField
        public final int rotation;

        @JvmField
        public final int imageWidth;

        @JvmField
        public final int imageHeight;

        @NotNull
        @JvmField
        public final List<PointF> polygon;

        @JvmField
        public final double detectionScore;

        @Nullable
        @JvmField
        public final Rect regionOfInterest;

        @Nullable
        @JvmField
        public final List<PageAspectRatio> requiredAspectRatios;

        /**
         * The polygon is stored as an unmodifiable view, so listeners cannot change it through
         * this field.
         */
        public DetectedFrame(@NotNull DetectionResult detectionResult, @Nullable List<? extends PointF> polygon, int rotation, int imageWidth, int imageHeight, double detectionScore, @Nullable Rect regionOfInterest, @Nullable List<PageAspectRatio> requiredAspectRatios) {
            Intrinsics.checkNotNullParameter(detectionResult, "detectionResult");

            this.result = detectionResult;
            this.rotation = rotation;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            List pt = Collections.unmodifiableList(polygon);
            Intrinsics.checkNotNullExpressionValue(pt, "Collections.unmodifiableList(polygon)");
            this.polygon = pt;
            this.detectionScore = detectionScore;
            this.regionOfInterest = regionOfInterest;
            this.requiredAspectRatios = requiredAspectRatios;
        }

        /**
         * Leaves detectionScore at 0 and regionOfInterest and requiredAspectRatios as null, so
         * readers must handle those fields being empty.
         */
        @Deprecated(message = "please use {@link DetectedFrame#DetectedFrame(DetectionResult, List, int, int, int, double, Rect, List)}")
        public DetectedFrame(@NotNull DetectionResult detectionResult, @Nullable List<? extends PointF> polygon, int rotation, int imageWidth, int imageHeight) {
            Intrinsics.checkNotNullParameter(detectionResult, "detectionResult");

            this.result = detectionResult;
            this.rotation = rotation;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;

            List list = Collections.unmodifiableList(polygon);
            Intrinsics.checkNotNullExpressionValue(list, "Collections.unmodifiableList(polygon)");

            this.polygon = list;
            this.detectionScore = 0.0D;
            this.regionOfInterest = null;
            this.requiredAspectRatios = null;
        }
    }

}
