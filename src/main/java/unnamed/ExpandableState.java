/*
 * Describes a display feature that can be enabled or disabled and that reports an orientation, a
 * coverage and a fold state. Each of those values comes from a small set of labelled constants in
 * the nested classes. Each nested class carries only a label, exposes two predefined instances and
 * prints as its label.
 */
package unnamed;
import androidx.window.layout.DisplayFeature;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmField;

public interface ExpandableState extends DisplayFeature {

    boolean isEnabled();

    @NonNull
    Orientation getOrientation();

    @NonNull
    Coverage getCoverage();

    @NonNull
    FoldState getState();

    /**
     * No equals override exists, so instances compare by reference. A new Orientation built with
     * the label VERTICAL is not equal to VERTICAL, so compare against the shared constants.
     */
    final class Orientation {
        @NonNull
        public final String label;

        public Orientation(String label) {
            this.label = label;
        }

        @NonNull
        public static final Companion Companion = new Companion(null);
        @NonNull
        @JvmField
        public static final Orientation VERTICAL = new Orientation("VERTICAL");
        @NonNull
        @JvmField
        public static final Orientation HORIZONTAL = new Orientation("HORIZONTAL");

        /**
         * Companion holds no state and no methods. The constructor taking a
         * DefaultConstructorMarker ignores that argument and delegates to the no-argument
         * constructor.
         */
        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NonNull
        @Override
        public String toString() {
            return label;
        }
    }

    final class FoldState {
        @NonNull
        public final String label;

        public FoldState(String label) {
            this.label = label;
        }

        @NonNull
        public static final Companion Companion = new Companion(null);
        @NonNull
        @JvmField
        public static final FoldState FLAT = new FoldState("FLAT");
        @NonNull
        @JvmField
        public static final FoldState HALF_OPENED = new FoldState("HALF_OPENED");

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

        }

        @NonNull
        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Same pattern as Orientation and FoldState, with NONE and FULL as the predefined instances.
     */
    final class Coverage {
        public Coverage(String label) {
            this.label = label;
        }

        @NonNull
        public final String label;

        @NonNull
        public static final Companion Companion = new Companion(null);
        @NonNull
        @JvmField
        public static final Coverage NONE = new Coverage("NONE");
        @NonNull
        @JvmField
        public static final Coverage FULL = new Coverage("FULL");

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        @NonNull
        @Override
        public String toString() {
            return label;
        }

    }
}
