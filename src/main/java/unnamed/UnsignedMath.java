/*
 * Min and max for Java's signed primitives read as unsigned values. Bytes and shorts are masked to
 * int before comparing, while ints and longs use compareUnsigned. The three-argument forms compare
 * b with c first and then a with the winner. The vararg forms fold the pairwise function over
 * other starting from a, so an empty other returns a. Results keep the caller's signed
 * representation.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

public class UnsignedMath {
   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   public static final short maxUShort(short a, short b) {
      // Masking with 0xffff makes (short) -1 compare as 65535, so maxUShort((short) -1, (short) 1)
      // returns -1, the unsigned maximum.
      return Intrinsics.compare(a & 0xffff, 0xffff & b) < 0 ? b : a;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   public static final int maxUInt(int a, int b) {
      // Unsigned comparison ranks -1 as 4294967295, so maxUInt(-1, 1) returns -1; on a tie a is
      // returned.
      return Integer.compareUnsigned(a, b) < 0? b : a ;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   public static final byte maxUByte(byte a, byte b) {
      // (byte) -1 masks to 255 while (byte) 100 stays 100, so the negative byte is the larger
      // unsigned value.
      return Intrinsics.compare(a & 0xff, b & 0xff) < 0 ? b : a;
   }

   @SinceKotlin(
      version = "1.4"
   )
   @UnsignedTypesMarker
   public static final int maxUIntVararg(int a, @NonNull int... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int max = a;
      int index = 0;

      // Each step keeps the larger of the running max and the next element. For example, a = 3
      // with other {-1, 7} yields -1.
      for(int size = UIntArrays.sizeOf(other); index < size; ++index) {
         max = maxUInt(max, UIntArrays.elementAt(other, index));
      }

      return max;
   }

   @SinceKotlin(
      version = "1.4"
   )
   @UnsignedTypesMarker
   public static final long maxULongVararg(long a, @NonNull long... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      long max = a;
      int index = 0;

      // Same fold over longs. With a = 0 and an empty other the loop does not run and 0 is
      // returned.
      for(int size = ULongArrays.sizeOf(other); index < size; ++index) {
         max = maxULong(max, ULongArrays.elementAt(other, index));
      }

      return max;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final short maxUShortTriple(short a, short b, short c) {
      // b and c are compared first, then a against that winner.
      return maxUShort(a, maxUShort(b, c));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final int maxUIntTriple(int a, int b, int c) {
      return maxUInt(a, maxUInt(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   @UnsignedTypesMarker
   public static final byte maxUByteVararg(byte a, @NonNull byte... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      byte max = a;
      int index = 0;

      // Bytes 10, -128 and 5 yield -128, which is 128 unsigned.
      for(int size = UByteArrays.sizeOf(other); index < size; ++index) {
         max = maxUByte(max, UByteArrays.elementAt(other, index));
      }

      return max;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final byte maxUByteTriple(byte a, byte b, byte c) {
      return maxUByte(a, maxUByte(b, c));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   public static final long maxULong(long a, long b) {
      // Long.MIN_VALUE is 2^63 unsigned, so it beats Long.MAX_VALUE here.
      return Long.compareUnsigned(a, b) < 0? b : a ;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final long maxULongTriple(long a, long b, long c) {
      return maxULong(a, maxULong(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   @UnsignedTypesMarker
   public static final short maxUShortVararg(short a, @NonNull short... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      short max = a;
      int index = 0;

      for(int size = UShortArrays.sizeOf(other); index < size; ++index) {
         // Shorts 1 and (short) -32768 give -32768, since it masks to 32768.
         max = maxUShort(max, UShortArrays.elementAt(other, index));
      }

      return max;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   public static final short minUShort(short a, short b) {
      // The mirror of maxUShort: a is kept unless it compares greater, so ties return a and
      // minUShort((short) -1, (short) 0) returns 0.
      return Intrinsics.compare(a & 0xffff, 0xffff & b) > 0 ? b : a;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   public static final int minUInt(int a, int b) {
      // Any non-negative int is below a negative one when compared unsigned, so minUInt(-5, 2)
      // returns 2.
      return Integer.compareUnsigned(a, b) > 0? b : a ;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   public static final byte minUByte(byte a, byte b) {
      // minUByte((byte) -1, (byte) 0) returns 0, since -1 masks to 255.
      return Intrinsics.compare(a & 0xff, b & 0xff) > 0 ? b : a;
   }

   @SinceKotlin(
      version = "1.4"
   )
   @UnsignedTypesMarker
   public static final int minUIntVararg(int a, @NonNull int... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int min = a;
      int index = 0;

      // Running minimum from a. With a = -1 and other {4, -3}, the steps give 4 and then 4 again,
      // since -3 is 4294967293 unsigned.
      for(int size = UIntArrays.sizeOf(other); index < size; ++index) {
         min = minUInt(min, UIntArrays.elementAt(other, index));
      }

      return min;
   }

   @SinceKotlin(
      version = "1.4"
   )
   @UnsignedTypesMarker
   public static final long minULongVararg(long a, @NonNull long... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      long min = a;
      int index = 0;

      for(int size = ULongArrays.sizeOf(other); index < size; ++index) {
         // Folds minULong across other, so a 0 anywhere makes the result 0, the unsigned floor.
         min = minULong(min, ULongArrays.elementAt(other, index));
      }

      return min;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final short minUShortTriple(short a, short b, short c) {
      // Nested like the max triple: the min of b and c first, then a against it.
      return minUShort(a, minUShort(b, c));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final int minUIntTriple(int a, int b, int c) {
      return minUInt(a, minUInt(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   @UnsignedTypesMarker
   public static final byte minUByteVararg(byte a, @NonNull byte... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      byte min = a;
      int index = 0;

      // Bytes -1, -2 and 3 give 3, the only value under 128 unsigned.
      for(int size = UByteArrays.sizeOf(other); index < size; ++index) {
         min = minUByte(min, UByteArrays.elementAt(other, index));
      }

      return min;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final byte minUByteTriple(byte a, byte b, byte c) {
      return minUByte(a, minUByte(b, c));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   public static final long minULong(long a, long b) {
      // Long.compareUnsigned treats negative longs as above every non-negative one, so
      // minULong(-1L, 0L) returns 0L.
      return Long.compareUnsigned(a, b) > 0? b : a ;
   }

   @SinceKotlin(
      version = "1.5"
   )
   @OptInAnnotation(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final long minULongTriple(long a, long b, long c) {
      return minULong(a, minULong(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   @UnsignedTypesMarker
   public static final short minUShortVararg(short a, @NonNull short... other) {
      Intrinsics.checkNotNullParameter(other, "other");
      short min = a;
      int index = 0;

      for(int size = UShortArrays.sizeOf(other); index < size; ++index) {
         // Shorts 100 and (short) -1 give 100, because -1 masks to 65535.
         min = minUShort(min, UShortArrays.elementAt(other, index));
      }

      return min;
   }
}
