// Stand-in for the CWAC camera library (com.commonsware.cwac.camera, not served by any registry): only the members the app calls.
package com.commonsware.cwac.camera;

import android.hardware.Camera;

/** What a camera view asks of its host: sizes, where pictures go, and failures. */
public interface CameraHost extends Camera.AutoFocusCallback {
    enum FailureReason { NO_CAMERAS_REPORTED, UNKNOWN }

    Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters);

    Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters);

    Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters);

    int getCameraId();

    DeviceProfile getDeviceProfile();

    void saveImage(PictureTransaction xact, byte[] image);

    /** Called at the moment the picture is taken; null for none. */
    Camera.ShutterCallback getShutterCallback();

    void autoFocusAvailable();

    void autoFocusUnavailable();

    void onCameraFail(FailureReason reason);

    void handleException(Exception e);
}
