/*
 * Enumerates quarter-turn rotations from 0 to 360 degrees and steps through them. The static
 * methods delegate to the Companion, which looks up a constant by its exact degree value and gives
 * the next rotation in sequence.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

public enum Rotation {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270),
    /**
     * Both ROTATION_0 and ROTATION_360 exist, so a full turn is a distinct value, though
     * nextRotation treats the two alike.
     */
    ROTATION_360(360);

    public static final Companion Companion = new Companion();
    public final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    @JvmStatic
    public static final Rotation fromDegrees(int degrees) {
        return Companion.fromDegrees(degrees);
    }

    @JvmStatic
    public static final Rotation nextRotation(Rotation type) {
        return Companion.nextRotation(type);
    }

    public final int getDegrees() {
        return degrees;
    }

    public static final class Companion {
        public Companion() {}

        @JvmStatic
        public final Rotation fromDegrees(int degrees) {
            // Exact match only: 90 yields ROTATION_90, while 45 or 450 throws
            // IllegalStateException.
            Rotation found = null;
            for (Rotation rotation : Rotation.values()) {
                if (rotation.getDegrees() == degrees) {
                    found = rotation;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalStateException("no rottation type for: " + degrees);
            }
            return found;
        }

        @JvmStatic
        public final Rotation nextRotation(Rotation type) {
            Rotation next = Rotation.ROTATION_0;
            // Cycles 0 to 90 to 180 to 270 to 360, and 360 then goes to 90 just as 0 does; a null
            // type throws NullPointerException at the switch.
            switch (type) {
                case ROTATION_360:
                case ROTATION_0:
                    next = Rotation.ROTATION_90;
                    break;
                case ROTATION_90:
                    next = Rotation.ROTATION_180;
                    break;
                case ROTATION_180:
                    next = Rotation.ROTATION_270;
                    break;
                case ROTATION_270:
                    next = Rotation.ROTATION_360;
                    break;
                default:
                    break;
            }
            return next;
        }
    }
}
