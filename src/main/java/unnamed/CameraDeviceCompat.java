/*
 * Wraps a camera2 CameraDevice and sends calls through an implementation that the constructor
 * picks once from the running API level. Each call to an of factory builds a new wrapper, and the
 * one-argument form uses the handler from MainHandlerProvider. createCaptureSession and getDevice
 * delegate directly to that implementation. ExecutorStateCallback is a state callback that
 * re-posts each of its four events onto a given executor, so the wrapped callback runs there
 * rather than on the thread that delivered the event.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Build;

import java.util.concurrent.Executor;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Helper for accessing features in {@link CameraDevice}.
 *
 * @see CameraDevice
 */
@RequiresApi(21)
public final class CameraDeviceCompat {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final int SESSION_TYPE_NORMAL = 0;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final int SESSION_TYPE_CONSTRAINED = 1;
    /**
     * Final, so the implementation chosen at construction is used for the whole life of the
     * wrapper.
     */
    public final CameraDeviceImpl impl;

    // Picks the implementation matching the running API level.
    public CameraDeviceCompat(@NonNull CameraDevice cameraDevice, @NonNull android.os.Handler handler) {
        // Thresholds are tested from the highest down. For example, SDK 26 fails the 28 test,
        // passes the 24 test and gets the API 24 implementation; anything below 23 gets the base
        // one. Only the API 28 branch takes no handler.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            impl = new CameraDeviceApi28Impl(cameraDevice);
        } else if (sdkInt >= 24) {
            impl = CameraDeviceApi24Impl.create(cameraDevice, handler);
        } else if (sdkInt >= 23) {
            impl = CameraDeviceApi23Impl.create(cameraDevice, handler);
        } else {
            impl = CameraDeviceBaseImpl.create(cameraDevice, handler);
        }
    }

    /**
     * Get a CameraDeviceCompat created for a given CameraDevice.
     *
     * @param camera CameraDevice object which creates the CameraDeviceCompat object.
     */
    @NonNull
    public static CameraDeviceCompat of(@NonNull CameraDevice camera) {
        // No caching: every call wraps the device in a new CameraDeviceCompat.
        return of(camera, MainHandlerProvider.getHandler());
    }

    /**
     * Get a CameraDeviceCompat created for a given CameraDevice.
     *
     * @param camera CameraDevice object which creates the CameraDeviceCompat object.
     * @param handler The handler used in camera operations.
     */
    @NonNull
    public static CameraDeviceCompat of(@NonNull CameraDevice camera, @NonNull android.os.Handler handler) {
        return new CameraDeviceCompat(camera, handler);
    }

    public void createCaptureSession(@NonNull SessionConfigCompat config) throws CameraAccessException {
        impl.createCaptureSession(config);
    }

    /**
     * Return the underlying {@link android.hardware.camera2.CameraDevice} object of this
     * CameraDeviceCompat.
     */
    @NonNull
    public CameraDevice getDevice() {
        return impl.getDevice();
    }

    /**
     * A wrapper for {@link CameraDevice.StateCallback} with an {@link java.util.concurrent.Executor}.
     */
    public static final class ExecutorStateCallback extends CameraDevice.StateCallback {

        public final CameraDevice.StateCallback callback;
        public final Executor executor;

        public ExecutorStateCallback(@NonNull Executor executor, @NonNull CameraDevice.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public void onOpened(@NonNull final CameraDevice camera) {
            // The event is only queued on the executor. The order of events is kept only if the
            // executor runs its tasks in the order they were submitted.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onOpened(camera);
                }
            });
        }

        @Override
        public void onDisconnected(@NonNull final CameraDevice camera) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onDisconnected(camera);
                }
            });
        }

        @Override
        public void onError(@NonNull final CameraDevice camera, final int error) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The error code is forwarded unchanged, together with the same camera
                    // instance.
                    callback.onError(camera, error);
                }
            });
        }

        @Override
        public void onClosed(@NonNull final CameraDevice camera) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onClosed(camera);
                }
            });
        }
    }

    /**
     * The contract each API-level implementation fulfils; getDevice must return the device that
     * the implementation wraps.
     */
    public interface CameraDeviceImpl {

        @NonNull
        CameraDevice getDevice();

        void createCaptureSession(@NonNull SessionConfigCompat config)
                throws CameraAccessException;
    }
}
