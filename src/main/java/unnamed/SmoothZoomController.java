/*
 * Moves a Camera's zoom to a target level and reports progress through optional callbacks. start
 * uses the camera's smooth zoom when it is supported and registers this object as the zoom
 * listener. Otherwise it sets the zoom directly and calls onZoomChange itself with stopped true.
 * The setters return this for chaining and must run before start, because the fallback path fires
 * the callbacks at once, inside start.
 */
package unnamed;

import android.hardware.Camera;

public final class SmoothZoomController implements Camera.OnZoomChangeListener {

    public Camera camera;
    public int zoomLevel;
    public Runnable completionAction = null;
    public Camera.OnZoomChangeListener zoomListener = null;

    public SmoothZoomController(Camera camera, int zoomLevel) {
        this.camera = camera;
        this.zoomLevel = zoomLevel;
    }

    public void start() {
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isSmoothZoomSupported()) {
            camera.setZoomChangeListener(this);
            camera.startSmoothZoom(zoomLevel);
        } else {
            // Since we cannot smooth zoom, we simply set the zoom level
            parameters.setZoom(zoomLevel);
            camera.setParameters(parameters);
            // Runs the same callback the camera would send, so the listener and completion action
            // fire on both paths.
            onZoomChange(zoomLevel, true, camera);
        }
    }

    /**
     * Asks the camera to stop a running smooth zoom; this affects only the smooth path, since the
     * direct path is already finished.
     */
    public void stop() {
        camera.stopSmoothZoom();
    }

    public SmoothZoomController setZoomListener(Camera.OnZoomChangeListener listener) {
        this.zoomListener = listener;
        return this;
    }

    public SmoothZoomController setCompletionAction(Runnable completionAction) {
        this.completionAction = completionAction;
        return this;
    }

    @Override
    public void onZoomChange(int amount, boolean stopped, Camera camera) {
        if (zoomListener != null) {
            zoomListener.onZoomChange(amount, stopped, camera);
        }
        // The completion action runs only on the stopped report, never on intermediate steps,
        // while zoomListener gets every step.
        if (stopped) {
            if (completionAction != null) {
                completionAction.run();
            }
        }
    }
}
