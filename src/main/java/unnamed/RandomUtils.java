/*
 * Static helpers for random ints, longs, floats, doubles and booleans. Each no-argument form draws
 * from one shared generator, and each form taking a Random draws from the one given.
 */
package unnamed;

import java.util.Random;

public class RandomUtils {

    public static int randomInt() {
        return randomInt(sharedRandom);
    }

    public static int randomInt(int bound) {
        return randomInt(sharedRandom, bound);
    }

    public static int randomInt(Random random) {
        return random.nextInt();
    }

    /**
     * Under Random's contract the result runs from 0 up to but not including bound, and a bound of
     * zero or less is rejected.
     */
    public static int randomInt(Random random, int bound) {
        return random.nextInt(bound);
    }

    public static long randomLong() {
        return randomLong(sharedRandom);
    }

    public static long randomLong(Random random) {
        return random.nextLong();
    }

    public static float randomFloat() {
        return randomFloat(sharedRandom);
    }

    public static float randomFloat(Random random) {
        return random.nextFloat();
    }

    public static double randomDouble() {
        return randomDouble(sharedRandom);
    }

    public static double randomDouble(Random random) {
        return random.nextDouble();
    }

    public static boolean randomBoolean() {
        return randomBoolean(sharedRandom);
    }

    public static boolean randomBoolean(Random random) {
        return random.nextBoolean();
    }

    /**
     * Used by every no-argument helper; it is set during class initialization.
     */
    public static final Random sharedRandom = new DefaultRandom();
}
