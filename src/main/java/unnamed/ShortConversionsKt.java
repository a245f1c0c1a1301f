/*
 * Narrows a byte, int, long or short to 16 bits with a plain cast and passes the result to
 * UnsignedShorts.of. The cast keeps only the low 16 bits, so intToShort(70000) passes 4464 (70000
 * minus 65536).
 */
package unnamed;

import kotlin.SinceKotlin;

public final class ShortConversionsKt {
   @SinceKotlin(
      version = "1.5"
   )
   @FormerlyExperimental(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final short byteToShort(byte $this$toShort) {
      // A negative byte is sign-extended, so byte -1 becomes short -1, whose 16 bits are all ones,
      // 65535 as unsigned.
      return UnsignedShorts.of((short)$this$toShort);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @FormerlyExperimental(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final short intToShort(int $this$toShort) {
      return UnsignedShorts.of((short)$this$toShort);
   }

   @SinceKotlin(
      version = "1.5"
   )
   @FormerlyExperimental(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final short longToShort(long $this$toShort) {
      // The long is first cut to int and then to short, and both steps keep the low bits, so
      // 0x1_0000_0005L gives 5.
      return UnsignedShorts.of((short)((int)$this$toShort));
   }

   @SinceKotlin(
      version = "1.5"
   )
   @FormerlyExperimental(
      markerClass = {UnsignedTypesMarker.class}
   )
   @Inline
   public static final short shortToShort(short $this$toShort) {
      return UnsignedShorts.of($this$toShort);
   }
}
