/*
 * Exposes Float's limits and special values, and the size of a float in bytes and bits. They are
 * available as static constants and, except for the two sizes, through getters on the shared
 * INSTANCE. The static void methods have empty bodies and exist only to carry SinceKotlin version
 * 1.4.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public final class FloatConstants {
   /**
    * Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not the most negative one; for
    * a lower bound use NEGATIVE_INFINITY or -MAX_VALUE.
    */
   public static final float MIN_VALUE = Float.MIN_VALUE;
   public static final float MAX_VALUE = Float.MAX_VALUE;
   public static final float NaN = Float.NaN;
   public static final float POSITIVE_INFINITY = Float.POSITIVE_INFINITY;
   public static final float NEGATIVE_INFINITY = Float.NEGATIVE_INFINITY;
   /**
    * Four bytes and 32 bits, the same as Float.BYTES and Float.SIZE.
    */
   public static final int FLOAT_SIZE_BYTES = 4;
   public static final int FLOAT_SIZE_BITS = 32;
   @NonNull
   public static final FloatConstants INSTANCE = new FloatConstants();

   // Empty methods that carry the annotations of the matching constants.
   @SinceKotlin(
      version = "1.4"
   )
   public static void negativeInfinityAnnotations() {
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static void minValueAnnotations() {
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static void maxValueAnnotations() {
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static void positiveInfinityAnnotations() {
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static void sizeBitsAnnotations() {
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static void sizeBytesAnnotations() {
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static void naNAnnotations() {
   }

   /**
    * Each getter returns the same value as its static field; the two size constants have no
    * getter.
    */
   public final float getMaxValue() {
      return Float.MAX_VALUE;
   }

   public final float getMinValue() {
      return Float.MIN_VALUE;
   }

   /**
    * NaN is never equal to itself, even to the value returned here, so test results with
    * Float.isNaN instead of ==.
    */
   public final float getNaN() {
      return Float.NaN;
   }

   public final float getNegativeInfinity() {
      return Float.NEGATIVE_INFINITY;
   }

   public final float getPositiveInfinity() {
      return Float.POSITIVE_INFINITY;
   }
}
