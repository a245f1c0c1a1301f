/*
 * Lists image adjustment settings, each carrying a numeric code, a name string and the lower and
 * upper bounds for its value. Codes run from 0 to 17 in declaration order. A static block fills a
 * SparseArray keyed by code once all constants exist. getByCode looks a setting up by that code,
 * called either on the enum or through the Companion instance, and rejects unknown codes.
 */
package io.gallero.sdk.process;

import android.util.SparseArray;

import org.jetbrains.annotations.NotNull;

public enum ImageFilterTuneType {

    BRIGHTNESS(0, "BRIGHTNESS", -1, 1), // from -1.0 to 1.0
    CONTRAST(1, "CONTRAST", -1, 1), // from -1.0 to 1.0
    SATURATION_LOWER_BALANCE(2, "SATURATION_LOWER_BALANCE", -1f, 1f), // from -1.0 to 1.0
    SATURATION_UPPER_BALANCE(3, "SATURATION_UPPER_BALANCE", -1f, 1f), // from -1.0 to 1.0


    VIBRANCE(4, "VIBRANCE", -1, 1), // from -1.0 to 1.0

    BLACK_POINT(5, "BLACK_POINT", -1, 1), // from -1.0 to 1.0

    WHITE_POINT(6, "WHITE_POINT", -1, 1), // from -1.0 to 1.0

    SATURATION(7, "SATURATION", -1, 1), // from -1.0 to 1.0

    TINT(8, "TINT", -1, 1), // from -1.0 to 1.0

    /**
     * Uses the same -1.0 to 1.0 range as its neighbours; the constructor takes the minimum before
     * the maximum, so these are min -1 and max 1.
     */
    TEMPERATURE(9, "TEMPERATURE", -1f, 1f),

    SHADOW(10, "SHADOW", -1, 1), // from -1.0 to 1.0

    HIGHLIGHTS(11, "HIGHLIGHTS", -1, 1), // from -1.0 to 1.0

    SPECIAL_CONTRAST(12, "SPECIAL_CONTRAST", -1, 1), // from -1.0 to 1.0

    WHITE_POINT_ZERO_BASED(13, "WHITE_POINT_ZERO_BASED", 0, 1), // from 0.0 to 1.0

    BLACK_POINT_ZERO_BASED(14, "BLACK_POINT_ZERO_BASED", 0, 1), // from 0.0 to 1.0

    CONTRAST_ZERO_BASED(15, "CONTRAST_ZERO_BASED", 0, 1), // from 0.0 to 1.0

    COMBINED_WHITE_BLACK_POINT(16, "COMBINED_WHITE_BLACK_POINT", -1, 1), // from -1.0 to 1.0

    COMBINED_SATURATION_ZERO_BASED(17, "COMBINED_SATURATION_ZERO_BASED", 0, 1); // from 0.0 to 1.0


    /**
     * Filled only by the static block below, so lookups see every constant; for example, key 7
     * maps to SATURATION. SparseArray is an Android class, so lookups need the Android runtime.
     */
    private static final SparseArray<ImageFilterTuneType> code2Type = new SparseArray<>();
    private final int code;
    @NotNull
    private final String filterName;
    private final float maxValue;
    private final float minValue;

    static {
        // Runs after every constant has been constructed, so values() is complete. A duplicated
        // code would silently replace the earlier entry.
        for (ImageFilterTuneType type : values()) {
            code2Type.put(type.code, type);
        }
    }

    ImageFilterTuneType(int code, @NotNull String filterName, float minValue, float maxValue) {
        this.code = code;
        this.filterName = filterName;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getFilterName() {
        return this.filterName;
    }

    public final float getMaxValue() {
        return this.maxValue;
    }

    public final float getMinValue() {
        return this.minValue;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ImageFilterTuneType getByCode(int code) {
            // An unknown code such as 18 or -1 makes the SparseArray return null, which falls
            // through to the exception below.
            ImageFilterTuneType type = code2Type.get(code);
            if (type != null) {
                return type;
            }
            throw new IllegalStateException("No Optimization type for code: " + code);
        }
    }

    public static final Companion Companion = new Companion();

    @NotNull
    public static ImageFilterTuneType getByCode(int code) {
        return Companion.getByCode(code);
    }

}
