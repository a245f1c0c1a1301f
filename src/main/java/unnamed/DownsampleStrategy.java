/*
 * Defines interchangeable image downsampling policies, each mapping a source size and a requested
 * size to a scale factor and a decode mode. The static block creates one shared instance of each
 * policy and exposes it through constants. KEY is a memory-only Glide option whose default is the
 * same instance stored in defaultStrategy. AutoStrategy delegates to whatever AUTO holds, and
 * DefaultStrategy reads ENABLED on every call, so their results depend on these statics.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy EXACT;
    public static final DownsampleStrategy FILL;
    public static final DownsampleStrategy FIT;
    public static final Option<DownsampleStrategy> KEY;
    public static final DownsampleStrategy MEMORY;
    public static final DownsampleStrategy NONE;
    public static final DownsampleStrategy AUTO;
    public static final DownsampleStrategy defaultStrategy;
    public static final boolean ENABLED;

    static {
        // The constants hold these instances: FIT is FitStrategy, MEMORY is MemoryStrategy, AUTO
        // is DefaultStrategy, FILL is AutoStrategy, NONE is NoneStrategy, and EXACT and
        // defaultStrategy share one FillStrategy.
        FitStrategy fitStrategy = new FitStrategy();
        FIT = fitStrategy;
        MemoryStrategy memoryStrategy = new MemoryStrategy();
        MEMORY = memoryStrategy;
        DefaultStrategy defaultStrategyInstance = new DefaultStrategy();
        AUTO = defaultStrategyInstance;
        AutoStrategy autoStrategy = new AutoStrategy();
        FILL = autoStrategy;
        FillStrategy fillStrategy = new FillStrategy();
        EXACT = fillStrategy;
        NoneStrategy noneStrategy = new NoneStrategy();
        NONE = noneStrategy;
        DownsampleStrategy downsampleStrategy = fillStrategy;
        defaultStrategy = downsampleStrategy;
        // KEY's default value is that shared FillStrategy instance.
        KEY = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", downsampleStrategy);
        // ENABLED is assigned last, which is enough because DefaultStrategy reads it at call time,
        // not at construction.
        ENABLED = true;
    }

    public abstract DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public enum DecodeMode {
        MEMORY,
        QUALITY
    }

    /**
     * Keeps the source size: factor 1 and QUALITY for any sizes.
     */
    public static class NoneStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.QUALITY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return 1.0f;
        }
    }

    public static class FitStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.QUALITY;
        }

        /**
         * Takes the smaller integer ratio of the two sides and rounds it down to a power of two.
         * Example: a 1000x800 source and a 130x130 request give min(6, 7)=6, highestOneBit 4,
         * factor 0.25. A ratio of 0 (source smaller than request) yields 1, so it never enlarges.
         * The requested sizes are integer divisors and must be non-zero.
         */
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            int min = Math.min(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            if (min == 0) {
                return 1.0f;
            }
            return 1.0f / Integer.highestOneBit(min);
        }
    }

    public static class MemoryStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.MEMORY;
        }

        /**
         * Takes the larger ratio rounded up, then the power of two at or above it, so the scaled
         * image fits within the request on both sides. Example: 1000x800 to 300x300 gives
         * max(2.67, 3.33), rounded up to 4, which is already a power of two, so the factor is
         * 0.25. A ratio of 3 has highestOneBit 2 < 3, so the shift doubles it to 4.
         */
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            int shift;
            int ceil = (int) Math.ceil(Math.max((float) sourceHeight / requestedHeight, (float) sourceWidth / requestedWidth));
            // The lower bound of 1 keeps the factor at 1 when the rounded ratio is 0 or 1.
            int max = Math.max(1, Integer.highestOneBit(ceil));
            if (max < ceil) {
                shift = 1;
            } else {
                shift = 0;
            }
            return 1.0f / (max << shift);
        }
    }

    public static class FillStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return DecodeMode.QUALITY;
        }

        /**
         * Uses the larger of the two ratios so that both sides cover the request, and the factor
         * can exceed 1. Example: 400x300 to 200x200 gives max(0.5, 0.67)=0.67.
         */
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    }

    /**
     * Uses the factor of the instance in AUTO, capped at 1 so it never enlarges. Example: 100x100
     * to 200x200 gets 2.0 from AUTO, capped to 1.0. When the factor is exactly 1 the mode is
     * QUALITY; otherwise the mode is taken from AUTO.
     */
    public static class AutoStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1.0f) {
                return DecodeMode.QUALITY;
            }
            return DownsampleStrategy.AUTO.getDecodeMode(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(1.0f, DownsampleStrategy.AUTO.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    }

    /**
     * With ENABLED, which the static block sets to true, it returns the smaller ratio in QUALITY
     * mode so that the whole source fits the request, e.g. 400x300 to 200x200 gives min(0.5,
     * 0.67)=0.5. Otherwise it takes the larger integer ratio, rounds it down to a power of two and
     * reports MEMORY mode.
     */
    public static class DefaultStrategy extends DownsampleStrategy {
        @Override
        public DecodeMode getDecodeMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (DownsampleStrategy.ENABLED) {
                return DecodeMode.QUALITY;
            }
            return DecodeMode.MEMORY;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            if (DownsampleStrategy.ENABLED) {
                return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
            }
            int max = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
            if (max == 0) {
                return 1.0f;
            }
            return 1.0f / Integer.highestOneBit(max);
        }
    }
}
