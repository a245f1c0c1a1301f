/*
 * Carries image compression settings: quality, output format, an enabled flag and a maximum size.
 * The Builder starts from quality 80, JPG, enabled and max size 1000, and its with methods can be
 * chained. build copies the builder's current values into a new options object through the Builder
 * constructor. Once built, quality, format and enabled stay mutable, but maxSize is fixed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ImageCompressionOptions {
    public int quality;
    @NotNull
    public ImageFormat format;
    public boolean enabled;
    public final int maxSize;

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final ImageFormat getFormat() {
        return this.format;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setFormat(@NotNull ImageFormat format) {
        Intrinsics.checkNotNullParameter(format, "<set-?>");
        this.format = format;
    }

    /**
     * Unlike the Builder's withQuality, this setter stores the value without clamping, so values
     * outside 0 to 100 pass through.
     */
    public final void setQuality(int quality) {
        this.quality = quality;
    }

    public ImageCompressionOptions(int quality, ImageFormat format, boolean enabled, int maxSize) {
        this.quality = quality;
        this.format = format;
        this.enabled = enabled;
        this.maxSize = maxSize;
    }

    /**
     * Copies the builder's values through its getters, so later reassignments on the builder do
     * not affect this instance.
     */
    public ImageCompressionOptions(Builder builder) {
        this(builder.getQuality(), builder.getFormat(), builder.isEnabled(), builder.getMaxSize());
    }

    public static final class Builder {
        /**
         * These defaults apply when build is called without the matching with call.
         */
        public int quality = 80;
        @NotNull
        public ImageFormat format = ImageFormat.JPG;
        public boolean enabled = true;
        public int maxSize = 1000;

        @NotNull
        public final ImageCompressionOptions.Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @NotNull
        public final ImageCompressionOptions build() {
            return new ImageCompressionOptions(this);
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        @NotNull
        public final ImageFormat getFormat() {
            return this.format;
        }

        public final int getQuality() {
            return this.quality;
        }

        public final int getMaxSize() {
            return this.maxSize;
        }

        @NotNull
        public final ImageCompressionOptions.Builder withFormat(@NotNull ImageFormat imageFormat) {
            Intrinsics.checkNotNullParameter(imageFormat, "imageFormat");
            this.format = imageFormat;
            return this;
        }

        @NotNull
        public final ImageCompressionOptions.Builder withQuality(int quality) {
            // Clamps to the range 0 to 100; for example, 150 becomes 100 and -5 becomes 0.
            this.quality = Math.min(Math.max(0, quality), 100);
            return this;
        }

        @NotNull
        public final ImageCompressionOptions.Builder withMaxSize(int size) {
            // No bounds check here, unlike withQuality.
            this.maxSize = size;
            return this;
        }

        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public final void setFormat(@NotNull ImageFormat format) {
            Intrinsics.checkNotNullParameter(format, "<set-?>");
            this.format = format;
        }

        /**
         * These plain setters do not clamp, unlike withQuality, and do not return the builder for
         * chaining.
         */
        public final void setQuality(int quality) {
            this.quality = quality;
        }

        public final void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }
    }
}
