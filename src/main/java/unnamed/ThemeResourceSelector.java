/*
 * Holds a light and a dark int, a mode number and a Resources-to-Boolean detector, with a nested
 * factory whose creators fix the mode and detector for each variant. The static of methods forward
 * to the shared companion factory. resolve and resolveWithMode pick the light or dark value from a
 * night flag the caller supplies; here the stored detector is only returned by its getter.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.res.Resources;
import androidx.annotation.ColorInt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

public final class ThemeResourceSelector {
    /**
     * Built with the marker constructor, which only forwards to the no-argument one.
     */
    @NonNull
    public static final ThemeResourceFactory companion = new ThemeResourceFactory(null);

    public final int darkValue;

    public final int lightValue;

    @NonNull
    public final Function1<Resources, Boolean> detectDarkMode;
    /**
     * 0 for the create and createWithDetector variants, 1 for createNeverDark and 2 for
     * createFixed.
     */
    public final int mode;

    public static final class ThemeResourceFactory {
        public ThemeResourceFactory() {
        }

        public ThemeResourceFactory(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to the night mode detector when bit 4 of the mask is set.
        public static ThemeResourceSelector createDefault(ThemeResourceFactory themeResourceFactory, int light, int dark, Function1 detectDarkMode, int i, Object obj) {
            // Any mask with the 4 bit set, such as the 4 passed by create, replaces the given
            // detector, so the null detector from create becomes NightModeDetector. Other bits and
            // obj are ignored.
            if ((i & 4) != 0) {
                detectDarkMode = NightModeDetector.instance;
            }
            return themeResourceFactory.createWithDetector(light, dark, detectDarkMode);
        }

        @JvmOverloads
        @JvmStatic
        @NonNull
        public final ThemeResourceSelector create(@ColorInt int light, @ColorInt int dark) {
            return createDefault(this, light, dark, null, 4, null);
        }

        @JvmOverloads
        @JvmStatic
        @NonNull
        public final ThemeResourceSelector createWithDetector(@ColorInt int light, @ColorInt int dark, @NonNull Function1<? super Resources, Boolean> detectDarkMode) {
            // Mode is 0 whichever detector is passed.
            return new ThemeResourceSelector(light, dark, 0, detectDarkMode, null);
        }

        @JvmStatic
        @NonNull
        public final ThemeResourceSelector createFixed(@ColorInt int color) {
            // Both values are the one color, so resolve gives the same result for either flag.
            return new ThemeResourceSelector(color, color, 2, AlwaysTrueDetector.instance, null);
        }

        @JvmStatic
        @NonNull
        public final ThemeResourceSelector createNeverDark(@ColorInt int light, @ColorInt int dark) {
            return new ThemeResourceSelector(light, dark, 1, AlwaysFalseDetector.instance, null);
        }
    }

    public final int getDarkValue() {
        return this.darkValue;
    }

    @NonNull
    public final Function1<Resources, Boolean> getDetectDarkMode() {
        return this.detectDarkMode;
    }

    public final int getMode() {
        return this.mode;
    }

    @JvmOverloads
    @JvmStatic
    @NonNull
    public static final ThemeResourceSelector of(@ColorInt int light, @ColorInt int dark) {
        return companion.create(light, dark);
    }

    @JvmOverloads
    @JvmStatic
    @NonNull
    public static final ThemeResourceSelector ofDetector(@ColorInt int light, @ColorInt int dark, @NonNull Function1<? super Resources, Boolean> detectDarkMode) {
        return companion.createWithDetector(light, dark, detectDarkMode);
    }

    @JvmStatic
    @NonNull
    public static final ThemeResourceSelector ofFixed(@ColorInt int color) {
        return companion.createFixed(color);
    }

    @JvmStatic
    @NonNull
    public static final ThemeResourceSelector ofNeverDark(@ColorInt int light, @ColorInt int dark) {
        return companion.createNeverDark(light, dark);
    }

    public final int resolve(boolean isNight) {
        return isNight ? this.darkValue : this.lightValue;
    }

    /**
     * Mode 0 yields 0 instead of a stored value: of(light, dark).resolveWithMode(true) returns 0,
     * while ofNeverDark(light, dark).resolveWithMode(true) returns dark.
     */
    public final int resolveWithMode(boolean isNight) {
        int i = this.mode;
        if (i == 0) {
            return 0;
        }
        return isNight ? this.darkValue : this.lightValue;
    }

    public ThemeResourceSelector(int lightValue, int darkValue, int mode, Function1<? super Resources, Boolean> detectDarkMode) {
        this.lightValue = lightValue;
        this.darkValue = darkValue;
        this.mode = mode;
        // The unchecked cast only narrows the declared wildcard type; the same function object is
        // stored.
        this.detectDarkMode = (Function1<Resources, Boolean>) detectDarkMode;
    }

    /**
     * Ignores the marker and forwards the other four arguments.
     */
    public ThemeResourceSelector(int i, int i2, int i3, Function1 function1, DefaultConstructorMarker marker) {
        this(i, i2, i3, function1);
    }
}
