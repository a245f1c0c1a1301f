// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/** The analysis use case: hands each camera frame (YUV_420_888) to an analyzer, which closes it. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private final int backpressureStrategy;
    private final int imageQueueDepth;
    private Executor executor;
    private Analyzer analyzer;
    private int pending;

    ImageAnalysis(Builder builder) {
        super(builder.targetRotation, builder.targetResolution);
        backpressureStrategy = builder.backpressureStrategy;
        imageQueueDepth = builder.imageQueueDepth;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public int getImageQueueDepth() {
        return imageQueueDepth;
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    /** Sends a frame unless the analyzer still has as many as it may queue. */
    @Override
    public void onFrame() {
        final int rotation = rotationDegrees();
        final Analyzer target;
        Executor on;
        synchronized (this) {
            int limit = backpressureStrategy == STRATEGY_BLOCK_PRODUCER ? Math.max(1, imageQueueDepth) : 1;
            // When the limit is reached the frame is dropped, whereas CameraX under
            // KEEP_ONLY_LATEST keeps the newest frame and delivers it once the previous image is
            // closed.
            if (analyzer == null || executor == null || pending >= limit) {
                return;
            }
            pending++;
            target = analyzer;
            on = executor;
        }
        on.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    target.analyze(SyntheticImage.yuvFrame(rotation));
                } finally {
                    synchronized (ImageAnalysis.this) {
                        // The slot frees when analyze returns, not when the image is closed, so an
                        // analyzer that never closes its image does not stall frames here, unlike
                        // CameraX.
                        pending--;
                    }
                }
            }
        });
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        int targetRotation;
        Size targetResolution;
        int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
        int imageQueueDepth = 6;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public Builder setImageQueueDepth(int depth) {
            imageQueueDepth = depth;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
