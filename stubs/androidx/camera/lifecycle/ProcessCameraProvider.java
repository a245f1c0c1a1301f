// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
// There is no camera device here: the bound camera is a plain one whose frames the stand-in draws
// (androidx.camera.core.SyntheticImage), sent about ten times a second while its owner is started.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Binds use cases to the camera for as long as a lifecycle owner is started. */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private final Set<UseCase> bound = new LinkedHashSet<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camera-frames");
        t.setDaemon(true);
        return t;
    });
    private LifecycleOwner owner;
    private DefaultLifecycleObserver observer;
    private ScheduledFuture<?> frames;
    private boolean torch;

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        // The context is ignored and the future is already complete, whereas CameraX may complete
        // it later, once the camera system is set up.
        return Futures.immediateFuture(instance);
    }

    private final Camera camera = new Camera() {
        private final CameraControl control = new CameraControl() {
            @Override
            public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
                // The lens is fixed-focus: every point is in focus.
                return Futures.immediateFuture(FocusMeteringResult.create(!action.getMeteringPointsAf().isEmpty()));
            }

            @Override
            public ListenableFuture<Void> cancelFocusAndMetering() {
                return Futures.immediateFuture(null);
            }

            @Override
            public ListenableFuture<Void> enableTorch(boolean on) {
                // The torch state is only recorded and nothing lights; CameraX also reports the
                // torch state through CameraInfo.
                torch = on;
                return Futures.immediateFuture(null);
            }
        };

        // These answers are fixed for every camera and selector, a 90-degree sensor with a flash,
        // whereas CameraX reports the values of the chosen device.
        private final CameraInfo info = new CameraInfo() {
            @Override
            public int getSensorRotationDegrees() {
                return 90;
            }

            @Override
            public boolean hasFlashUnit() {
                return true;
            }
        };

        @Override
        public CameraControl getCameraControl() {
            return control;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return info;
        }
    };

    /**
     * This method has no counterpart on CameraX's provider.
     */
    public boolean isTorchOn() {
        return torch;
    }

    /** Binds the use cases to the camera the selector picks, for the owner's started state. Call on the main thread. */
    public synchronized Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        if (owner != null && owner != lifecycleOwner && !bound.isEmpty()) {
            throw new IllegalStateException("Use cases are already bound to another lifecycle owner.");
        }
        if (owner != lifecycleOwner) {
            detachObserver();
            owner = lifecycleOwner;
            observer = new DefaultLifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner o) {
                    startFrames();
                }

                @Override
                public void onStop(LifecycleOwner o) {
                    stopFrames();
                }

                @Override
                public void onDestroy(LifecycleOwner o) {
                    unbindAll();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(observer);
        }
        // The selector is never read, so front and back selectors give the same camera, whereas
        // CameraX throws IllegalArgumentException when no camera matches.
        for (UseCase useCase : useCases) {
            if (useCase != null && bound.add(useCase)) {
                useCase.onAttached(camera);
            }
        }
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            startFrames();
        }
        return camera;
    }

    public synchronized boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public synchronized void unbind(UseCase... useCases) {
        for (UseCase useCase : Arrays.asList(useCases)) {
            if (bound.remove(useCase)) {
                useCase.onDetached();
            }
        }
        if (bound.isEmpty()) {
            stopFrames();
        }
    }

    public synchronized void unbindAll() {
        unbind(bound.toArray(new UseCase[0]));
        detachObserver();
        owner = null;
    }

    private void detachObserver() {
        if (owner != null && observer != null) {
            owner.getLifecycle().removeObserver(observer);
        }
        observer = null;
    }

    private synchronized void startFrames() {
        if (frames == null && !bound.isEmpty()) {
            frames = clock.scheduleWithFixedDelay(this::sendFrame, 0, 100, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void stopFrames() {
        if (frames != null) {
            frames.cancel(false);
            frames = null;
        }
    }

    private void sendFrame() {
        List<UseCase> targets;
        synchronized (this) {
            targets = new ArrayList<>(bound);
        }
        for (UseCase useCase : targets) {
            useCase.onFrame();
        }
    }
}
