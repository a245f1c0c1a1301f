/*
 * Puts CameraManager calls behind CameraManagerImpl and converts CameraAccessException into
 * CameraAccessExceptionCompat. Availability callbacks are wrapped in AvailabilityCallbackWrapper
 * objects, which are kept in a map keyed by the caller's callback. Registering the same callback
 * again reuses its wrapper, and unregistering finds the wrapper that was handed to the system.
 * openCamera wraps the state callback in ExecutorStateCallback; the system delivers events on the
 * holder's handler, and those events are then forwarded to the caller's executor. callbackHolder
 * is declared as Object, but each method that uses it casts it to AvailabilityCallbackHolder, so
 * it must be one; create supplies one.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import androidx.annotation.GuardedBy;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.core.util.Preconditions;

@RequiresApi(21)
public class CameraManagerCompatImpl implements CameraManagerCompat.CameraManagerImpl {

    /**
     * Obtained once from the context's camera system service at construction.
     */
    public final CameraManager cameraManager;
    /**
     * Declared as Object and cast where it is used; a holder of any other type makes those casts
     * throw ClassCastException.
     */
    public final Object callbackHolder;

    public static final class AvailabilityCallbackHolder {
        public final Handler handler;
        @GuardedBy("mWrapperMap")
        public final Map<CameraManager.AvailabilityCallback, CameraManagerCompat.AvailabilityCallbackWrapper> wrapperMap = new HashMap<>();

        public AvailabilityCallbackHolder(@NonNull Handler mainHandler) {
            handler = mainHandler;
        }
    }

    public CameraManagerCompatImpl(@NonNull Context appContext, @Nullable Object argCallbackHolder) {
        cameraManager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
        callbackHolder = argCallbackHolder;
    }

    /**
     * This factory supplies the AvailabilityCallbackHolder that the casts in the other methods
     * expect.
     */
    public static CameraManagerCompatImpl create(
            @NonNull Context appContext, @NonNull Handler mainHandler) {
        return new CameraManagerCompatImpl(appContext, new AvailabilityCallbackHolder(mainHandler));
    }

    @Override
    public void unregisterAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback) {
        CameraManagerCompat.AvailabilityCallbackWrapper cameraCallback = null;
        if (callback != null) {
            AvailabilityCallbackHolder holder = (AvailabilityCallbackHolder) callbackHolder;
            // Removing under the map's lock means a concurrent register either finds the wrapper
            // before it is removed or creates a fresh one afterwards.
            synchronized (holder.wrapperMap) {
                cameraCallback = holder.wrapperMap.remove(callback);
            }
        }
        if (cameraCallback != null) cameraCallback.disable();
        cameraManager.unregisterAvailabilityCallback(cameraCallback);
    }

    @Override
    public String[] getCameraIdList() throws CameraAccessExceptionCompat {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            // Converting the exception lets callers handle a single compat exception type.
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    @RequiresPermission("android.permission.CAMERA")
    public void openCamera(@NonNull String cameraId, @NonNull Executor executor,
            @NonNull CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        // These checks fail with NullPointerException before any wrapper is built or the system is
        // called.
        Preconditions.checkNotNull(executor);
        Preconditions.checkNotNull(callback);

        CameraDeviceCompat.ExecutorStateCallback executorCallback = new CameraDeviceCompat.ExecutorStateCallback(executor, callback);
        AvailabilityCallbackHolder callbackHolder = (AvailabilityCallbackHolder) this.callbackHolder;
        try {
            // The system invokes executorCallback on the holder's handler, and executorCallback
            // re-posts each event, so the caller's callback runs on the given executor.
            cameraManager.openCamera(cameraId, executorCallback, callbackHolder.handler);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @NonNull
    @Override
    public CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId)
            throws CameraAccessExceptionCompat {
        try {
            return cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override
    public void registerAvailabilityCallback(
        @NonNull Executor executor, @NonNull CameraManager.AvailabilityCallback callback) {
        // A null executor is rejected with IllegalArgumentException before the map is touched.
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        AvailabilityCallbackHolder callbackHolder = (AvailabilityCallbackHolder) this.callbackHolder;
        CameraManagerCompat.AvailabilityCallbackWrapper cameraCallback = null;
        if (callback != null) {
            synchronized (callbackHolder.wrapperMap) {
                // Lookup and insert happen under one lock. If the same callback is registered a
                // second time with a different executor, the first wrapper and its executor are
                // kept.
                cameraCallback = callbackHolder.wrapperMap.get(callback);
                if (cameraCallback == null) {
                    cameraCallback = new CameraManagerCompat.AvailabilityCallbackWrapper(executor, callback);
                    callbackHolder.wrapperMap.put(callback, cameraCallback);
                }
            }
        }
        // The wrapper is registered with the system on the holder's handler.
        cameraManager.registerAvailabilityCallback(cameraCallback, callbackHolder.handler);
    }

    @Override
    @NonNull
    public CameraManager getCameraManager() {
        return cameraManager;
    }
}
