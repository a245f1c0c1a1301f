/*
 * Decides whether a span of text reads right to left, under the TextDirectionHeuristic contract.
 * Each Heuristic pairs an optional DirectionalityEstimator with a default. isRtl checks the range,
 * returns the default when there is no estimator, and otherwise maps the estimator's STATE_RTL or
 * STATE_LTR to true or false, falling back to the default on STATE_UNKNOWN. Estimators classify
 * characters with Character.getDirectionality through isRtlText or isRtlTextOrFormat. The six
 * public constants combine these pieces, and LOCALE takes its default from the current locale's
 * layout direction.
 */
package unnamed;

import java.nio.CharBuffer;
import java.util.Locale;
import android.text.TextDirectionHeuristic;
import androidx.core.text.TextUtilsCompat;

public final class TextDirectionHeuristics {
    // Results of a direction estimate: right-to-left, left-to-right, or no strong direction found.
    public static final int STATE_RTL = 0;
    public static final int STATE_LTR = 1;
    public static final int STATE_UNKNOWN = 2;
    public static final TextDirectionHeuristic LTR;
    public static final TextDirectionHeuristic RTL;
    public static final TextDirectionHeuristic FIRSTSTRONG_LTR;
    public static final TextDirectionHeuristic FIRSTSTRONG_RTL;
    public static final TextDirectionHeuristic ANYRTL_LTR;
    public static final TextDirectionHeuristic LOCALE;

    /**
     * Maps DIRECTIONALITY_LEFT_TO_RIGHT (0) to STATE_LTR, and RIGHT_TO_LEFT (1) and
     * RIGHT_TO_LEFT_ARABIC (2) to STATE_RTL. Every other class, such as digits or spaces, gives
     * STATE_UNKNOWN.
     */
    public static int isRtlText(int directionality) {
        switch(directionality) {
            case 0:
                return 1;
            case 1:
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * Like isRtlText, but the embedding and override marks also count: 14 and 15 (left-to-right)
     * give STATE_LTR, while 16 and 17 (right-to-left) give STATE_RTL.
     */
    public static int isRtlTextOrFormat(int directionality) {
        switch(directionality) {
            case 0:
            case 14:
            case 15:
                return 1;
            case 1:
            case 2:
            case 16:
            case 17:
                return 0;
            default:
                return 2;
        }
    }

    static {
        // No estimator, so these two return their fixed default without reading the text.
        LTR = new SimpleHeuristic((TextDirectionHeuristics.DirectionalityEstimator)null, false);
        RTL = new SimpleHeuristic((TextDirectionHeuristics.DirectionalityEstimator)null, true);
        FIRSTSTRONG_LTR = new SimpleHeuristic(TextDirectionHeuristics.FirstStrongEstimator.INSTANCE, false);
        FIRSTSTRONG_RTL = new SimpleHeuristic(TextDirectionHeuristics.FirstStrongEstimator.INSTANCE, true);
        // With RTL allowed, any right-to-left character makes the text RTL; otherwise any
        // left-to-right character makes it LTR, and text with neither gets the false default.
        ANYRTL_LTR = new SimpleHeuristic(TextDirectionHeuristics.AnyStrongEstimator.INSTANCE_RTL_ALLOWED, false);
        LOCALE = TextDirectionHeuristics.LocaleHeuristic.INSTANCE;
    }

    public static class LocaleHeuristic extends TextDirectionHeuristics.Heuristic {
        public static final TextDirectionHeuristics.LocaleHeuristic INSTANCE = new TextDirectionHeuristics.LocaleHeuristic();

        public LocaleHeuristic() {
            super((TextDirectionHeuristics.DirectionalityEstimator)null);
        }

        @Override
        public boolean defaultIsRtl() {
            // 1 is the right-to-left layout direction; the locale is read on each call, so a
            // change of locale applies at once.
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }

    public static class FirstStrongEstimator implements TextDirectionHeuristics.DirectionalityEstimator {
        public static final TextDirectionHeuristics.FirstStrongEstimator INSTANCE = new TextDirectionHeuristics.FirstStrongEstimator();

        @Override
        public int getEntryDirection(CharSequence text, int start, int count) {
            int end = start + count;
            int dir = 2;

            // Stops at the first character that is not STATE_UNKNOWN. For "12 abc", the digits and
            // space stay unknown and 'a' yields STATE_LTR.
            for(int i = start; i < end && dir == 2; ++i) {
                int value = Character.getDirectionality(text.charAt(i));
                dir = TextDirectionHeuristics.isRtlTextOrFormat(value);
            }

            return dir;
        }
    }

    public static class AnyStrongEstimator implements TextDirectionHeuristics.DirectionalityEstimator {
        public final boolean allowRtl;
        public static final TextDirectionHeuristics.AnyStrongEstimator INSTANCE_RTL_ALLOWED = new TextDirectionHeuristics.AnyStrongEstimator(true);

        public AnyStrongEstimator(boolean allowRtl) {
            this.allowRtl = allowRtl;
        }

        @Override
        public int getEntryDirection(CharSequence text, int start, int count) {
            int end = start + count;
            boolean result = false;

            for(int i = start; i < end; ++i) {
                int value = Character.getDirectionality(text.charAt(i));
                // With allowRtl, the first right-to-left character returns at once and
                // left-to-right ones only set result; without allowRtl the roles swap.
                switch(TextDirectionHeuristics.isRtlText(value)) {
                    case 0:
                        if (this.allowRtl) {
                            return 0;
                        }

                        result = true;
                        break;
                    case 1:
                        if (!this.allowRtl) {
                            return 1;
                        }

                        result = true;
                }
            }

            // Only the direction that does not return early sets result, so the answer is the
            // opposite of the early-return direction: STATE_LTR when RTL is allowed.
            if (result) {
                if (this.allowRtl) {
                    return 1;
                }

                return 0;
            }

            return 2;
        }
    }

    public static class SimpleHeuristic extends TextDirectionHeuristics.Heuristic {
        public final boolean defaultIsRtl;

        public SimpleHeuristic(TextDirectionHeuristics.DirectionalityEstimator estimator, boolean defaultIsRtl) {
            super(estimator);
            this.defaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return this.defaultIsRtl;
        }
    }

    public abstract static class Heuristic implements TextDirectionHeuristic {
        public final TextDirectionHeuristics.DirectionalityEstimator estimator;

        public abstract boolean defaultIsRtl();

        public Heuristic(TextDirectionHeuristics.DirectionalityEstimator estimator) {
            this.estimator = estimator;
        }

        @Override
        public boolean isRtl(char[] chars, int start, int count) {
            // Wraps the array without copying it.
            return this.isRtl((CharSequence)(CharBuffer.wrap(chars)), start, count);
        }

        @Override
        public boolean isRtl(CharSequence array, int start, int count) {
            // The range must fit inside the text. For length 5, start 2 with count 3 passes (5 - 3
            // >= 2), while count 4 throws.
            if (array != null && start >= 0 && count >= 0 && array.length() - count >= start) {
                if (this.estimator == null) {
                    return this.defaultIsRtl();
                } else {
                    return this.doCheck(array, start, count);
                }
            } else {
                throw new IllegalArgumentException();
            }
        }

        public final boolean doCheck(CharSequence text, int start, int count) {
            // STATE_UNKNOWN, or any other value, falls back to defaultIsRtl.
            int info = this.estimator.getEntryDirection(text, start, count);
            boolean rtl;
            switch(info) {
                case 0:
                    rtl = true;
                    break;
                case 1:
                    rtl = false;
                    break;
                default:
                    rtl = this.defaultIsRtl();
            }

            return rtl;
        }
    }

    public interface DirectionalityEstimator {
        int getEntryDirection(CharSequence text, int start, int count);
    }
}
