// Stand-in for the CWAC camera library (com.commonsware.cwac.camera, not served by any registry): only the members the app calls.
package com.commonsware.cwac.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.IOException;

/** A view that shows the device camera's preview and takes pictures through its host. */
public class CameraView extends ViewGroup implements Camera.AutoFocusCallback, SurfaceHolder.Callback {
    private enum OrientationLock { NONE, LANDSCAPE, PORTRAIT }

    private final SurfaceView preview;
    private CameraHost host;
    private Camera camera;
    private int cameraId = -1;
    private boolean inPreview;
    private boolean surfaceReady;
    private int displayOrientation;
    private OrientationLock orientationLock = OrientationLock.NONE;
    private Camera.PreviewCallback previewCallback;

    public CameraView(Context context) {
        super(context);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview);
    }

    public CameraHost getCameraHost() {
        return host;
    }

    public void setCameraHost(CameraHost host) {
        this.host = host;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        onPause();
        super.onDetachedFromWindow();
    }

    /** Opens the camera (also done when the view is attached); the preview starts once the surface is ready. */
    public void onResume() {
        if (camera != null) {
            return;
        }
        cameraId = host.getCameraId();
        if (cameraId < 0) {
            host.onCameraFail(CameraHost.FailureReason.NO_CAMERAS_REPORTED);
            return;
        }
        try {
            camera = Camera.open(cameraId);
            onCameraOpen(camera);
        } catch (RuntimeException e) {
            host.onCameraFail(CameraHost.FailureReason.UNKNOWN);
            return;
        }
        setCameraDisplayOrientation();
        if (isAutoFocusAvailable()) {
            host.autoFocusAvailable();
        } else {
            host.autoFocusUnavailable();
        }
        configurePreviewSize();
        startPreview();
    }

    /** Called with the camera right after it has been opened. */
    protected void onCameraOpen(Camera camera) {
        if (previewCallback != null) {
            camera.setPreviewCallbackWithBuffer(previewCallback);
        }
    }

    /** Stops the preview and releases the camera. */
    public void onPause() {
        if (camera != null) {
            stopPreview();
            camera.setPreviewCallbackWithBuffer(null);
            camera.release();
            camera = null;
        }
    }

    /** Starts the preview if the camera is open, the surface is ready and no preview runs. */
    public void startPreview() {
        if (camera == null || !surfaceReady || inPreview) {
            return;
        }
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            inPreview = true;
        } catch (IOException | RuntimeException e) {
            host.handleException(e);
        }
    }

    public void stopPreview() {
        if (camera != null && inPreview) {
            camera.stopPreview();
        }
        inPreview = false;
    }

    /** Stops the frames while keeping the camera open; restartPreview resumes them. */
    public void pausePreview() {
        stopPreview();
    }

    public void restartPreview() {
        if (!inPreview) {
            startPreview();
        }
    }

    private void configurePreviewSize() {
        if (camera == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            Camera.Size size = host.getPreviewSize(displayOrientation, getWidth(), getHeight(), params);
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
            camera.setParameters(host.adjustPreviewParameters(params));
        } catch (RuntimeException e) {
            host.handleException(e);
        }
    }

    /** The open camera's current parameters, or null while no camera is open. */
    public Camera.Parameters getCameraParameters() {
        return camera == null ? null : camera.getParameters();
    }

    public void setCameraParameters(Camera.Parameters parameters) {
        if (camera != null && parameters != null) {
            camera.setParameters(parameters);
        }
    }

    /** Applies the parameters at once, before the caller goes on. */
    public void setCameraParametersSync(Camera.Parameters parameters) {
        setCameraParameters(parameters);
    }

    /** The preview size of the open camera, or null while no camera is open. */
    public Camera.Size getPreviewSize() {
        return camera == null ? null : camera.getParameters().getPreviewSize();
    }

    /** Frames arrive in buffers given through addPreviewCallbackBuffer; null stops them. */
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(callback);
        }
    }

    public void addPreviewCallbackBuffer(byte[] buffer) {
        if (camera != null) {
            camera.addCallbackBuffer(buffer);
        }
    }

    public void takePicture(boolean needBitmap, boolean needByteArray) {
        takePicture(new PictureTransaction(host).needBitmap(needBitmap).needByteArray(needByteArray));
    }

    public void takePicture(final PictureTransaction xact) {
        if (camera == null || !inPreview) {
            throw new IllegalStateException("Preview mode must have started before you can take a picture");
        }
        Camera.Parameters params = camera.getParameters();
        Camera.Size size = xact.getHost().getPictureSize(xact, params);
        if (size != null) {
            params.setPictureSize(size.width, size.height);
        }
        if (xact.getFlashMode() != null) {
            params.setFlashMode(xact.getFlashMode());
        }
        camera.setParameters(params);
        if (xact.getDisplayOrientation() < 0) {
            xact.displayOrientation(displayOrientation);
        }
        if (xact.isAutoFocus() && isAutoFocusAvailable()) {
            camera.autoFocus((success, cam) -> shoot(xact));
        } else {
            shoot(xact);
        }
    }

    private void shoot(final PictureTransaction xact) {
        inPreview = false;
        camera.takePicture(xact.getHost().getShutterCallback(), null, (data, cam) -> {
            if (xact.isFastMode()) {
                startPreview();
            }
            xact.getHost().saveImage(xact, data);
            startPreview();
        });
    }

    public boolean isAutoFocusAvailable() {
        if (camera == null || !inPreview) {
            return false;
        }
        java.util.List<String> modes = camera.getParameters().getSupportedFocusModes();
        return modes != null && (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO) || modes.contains(Camera.Parameters.FOCUS_MODE_MACRO));
    }

    public void autoFocus() {
        if (camera != null && inPreview) {
            camera.autoFocus(this);
        }
    }

    public void cancelAutoFocus() {
        if (camera != null) {
            camera.cancelAutoFocus();
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (host != null) {
            host.onAutoFocus(success, camera);
        }
    }

    public String getFlashMode() {
        return camera == null ? null : camera.getParameters().getFlashMode();
    }

    public void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(mode);
            camera.setParameters(params);
        }
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public void lockToLandscape(boolean enable) {
        orientationLock = enable ? OrientationLock.LANDSCAPE : OrientationLock.NONE;
        setCameraDisplayOrientation();
    }

    public void lockToPortrait(boolean enable) {
        orientationLock = enable ? OrientationLock.PORTRAIT : OrientationLock.NONE;
        setCameraDisplayOrientation();
    }

    public void unlockOrientation() {
        orientationLock = OrientationLock.NONE;
        setCameraDisplayOrientation();
    }

    private void setCameraDisplayOrientation() {
        if (camera == null) {
            return;
        }
        int degrees;
        if (orientationLock == OrientationLock.LANDSCAPE) {
            degrees = 90;
        } else if (orientationLock == OrientationLock.PORTRAIT) {
            degrees = 0;
        } else {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
            degrees = rotation * 90;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            displayOrientation = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            displayOrientation = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(displayOrientation);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Here the preview surface simply fills the whole view. The CWAC library's CameraView
        // instead sizes and centres its preview child from the preview size, keeping its aspect
        // ratio unless the host asks for a full-bleed preview.
        preview.layout(0, 0, r - l, b - t);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        stopPreview();
        configurePreviewSize();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }
}
