/*
 * Filters camera detection frames before they reach the base controller. process hands a Param to
 * super.process only when statusFilter accepts its DetectionResult and polygonFilter accepts its
 * vertex list; otherwise it runs the base completion step and returns false. The onCaptureComplete
 * override also resets polygonFilter after the base completion. setStatusEnabled toggles only the
 * status gate. Param is a status/polygon pair with value-based equals, hashCode and copy.
 */
package unnamed;

import android.graphics.PointF;

import io.gallero.sdk.core.contourdetector.DetectionResult;
import io.gallero.sdk.ui.camera.IGalleroCameraView;

import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PolygonDetectionHandler extends BaseCameraController<PolygonDetectionHandler.Param> {

    public final StatusGate statusFilter = new StatusGate();
    public final PolygonGate polygonFilter = new PolygonGate();

    public PolygonDetectionHandler(@NotNull IGalleroCameraView cameraView) {
        super(cameraView);
    }

    @Override
    public void onCaptureComplete() {
        super.onCaptureComplete();
        // Runs after the base completion, so the polygon gate starts fresh for the next capture.
        polygonFilter.reset();
    }

    @Override
    public boolean process(@NotNull PolygonDetectionHandler.Param param) {
        // && short-circuits, so polygonFilter.check is never called for a frame whose status
        // fails.
        if (statusFilter.check(param.getDetectionResult()) && polygonFilter.check(param.getVertices())) {
            return super.process(param);
        } else {
            // This calls super.onCaptureComplete, not this class's override, so a rejected frame
            // does not reset polygonFilter.
            super.onCaptureComplete();
            return false;
        }
    }

    public final void setStatusEnabled(boolean flag) {
        statusFilter.setEnabled(flag);
    }

    public static final class Param {
        @NotNull
        public final DetectionResult status;
        @NotNull
        public final List<PointF> polygon;

        public Param(@NotNull DetectionResult status, @NotNull List<? extends PointF> polygon) {
            this.status = status;
            // The list is stored as passed, not copied; the cast only narrows the wildcard type.
            this.polygon = (List<PointF>) polygon;
        }

        /** Copies the given instance; each set bit of the mask keeps that instance's own value. */
        public static Param copy$default(Param param, DetectionResult status, List list, int mask, Object unused) {
            // For example, mask 2 takes the given status and keeps param.polygon, mask 3 gives an
            // equal copy, and the last argument is ignored.
            return param.copy((mask & 1) != 0 ? param.status : status, (mask & 2) != 0 ? param.polygon : list);
        }

        @NotNull
        public final DetectionResult component1() {
            return this.status;
        }

        @NotNull
        public final List<PointF> component2() {
            return this.polygon;
        }

        @NotNull
        public final Param copy(@NotNull DetectionResult status, @NotNull List<? extends PointF> polygon) {
            return new Param(status, polygon);
        }

        @NotNull
        public final DetectionResult getDetectionResult() {
            return this.status;
        }

        @NotNull
        public final List<PointF> getVertices() {
            return this.polygon;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            // The identity check comes first; otherwise both fields must be equal under
            // Objects.equals.
            if (this != o) {
                if (o instanceof Param) {
                    Param other = (Param) o;
                    if (Objects.equals(status, other.status) && Objects.equals(polygon, other.polygon)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The result is 31 times the status hash plus the polygon hash, which matches the
            // fields that equals compares.
            int result = (status != null ? status.hashCode() : 0) * 31;
            return result + (polygon != null ? polygon.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "Param(status=" + status + ", polygon=" + polygon + ")";
        }
    }
}
