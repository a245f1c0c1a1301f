// Stand-in for the CWAC camera library (com.commonsware.cwac.camera, not served by any registry): only the members the app calls.
package com.commonsware.cwac.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/** A view that shows the device camera's preview and takes pictures through its host. */
public class CameraView extends ViewGroup implements Camera.AutoFocusCallback, SurfaceHolder.Callback {
    private final SurfaceView preview;
    private CameraHost host;
    private Camera camera;
    private int cameraId = -1;
    private boolean inPreview;
    private boolean surfaceReady;
    private int displayOrientation;
    private boolean lockedToLandscape;

    public CameraView(Context context) {
        super(context);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview);
    }

    public CameraHost getHost() {
        return host;
    }

    public void setHost(CameraHost host) {
        this.host = host;
    }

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
        startPreviewIfReady();
    }

    public void onPause() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void restartPreview() {
        stopPreview();
        startPreviewIfReady();
    }

    public void stopPreview() {
        if (camera != null && inPreview) {
            camera.stopPreview();
        }
        inPreview = false;
    }

    private void startPreviewIfReady() {
        if (camera == null || !surfaceReady || inPreview) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            Camera.Size size = host.getPreviewSize(displayOrientation, getWidth(), getHeight(), params);
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
            camera.setParameters(host.adjustPreviewParameters(params));
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            inPreview = true;
        } catch (IOException | RuntimeException e) {
            host.handleException(e);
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
        inPreview = false;
        camera.takePicture(null, null, (data, cam) -> {
            xact.getHost().saveImage(xact, data);
            startPreviewIfReady();
        });
    }

    public boolean isAutoFocusAvailable() {
        if (camera == null) {
            return false;
        }
        String mode = camera.getParameters().getFocusMode();
        return Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode);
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
        lockedToLandscape = enable;
        setCameraDisplayOrientation();
    }

    private void setCameraDisplayOrientation() {
        if (camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        displayOrientation = lockedToLandscape ? 0 : info.orientation % 360;
        camera.setDisplayOrientation(displayOrientation);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        preview.layout(0, 0, r - l, b - t);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreviewIfReady();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        restartPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }
}
