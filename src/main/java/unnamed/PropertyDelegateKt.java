/*
 * Static forwarding helpers for Kotlin delegated properties. Each checks the delegate and the
 * property descriptor for null, then forwards to the delegate's get or set, with or without a key.
 * The descriptor and the _this receiver take no part in the result, and key and value are passed
 * through unchecked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;

public final class PropertyDelegateKt {
   @SinceKotlin(
      version = "1.4"
   )
   @Inline
   public static final <V> V getValue(ZeroArgProperty<? extends V> $this$getValue, Object _this, Property2<?> property) {
      Intrinsics.checkNotNullParameter($this$getValue, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      // Reads through the zero-argument get; the _this argument is ignored.
      return $this$getValue.get();
   }

   @SinceKotlin(
      version = "1.4"
   )
   @Inline
   public static final <T, V> V getMapValue(PropertyReference<T, ? extends V> $this$getMapValue, T key, Property2<?> property) {
      Intrinsics.checkNotNullParameter($this$getMapValue, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      return $this$getMapValue.get(key);
   }

   @SinceKotlin(
      version = "1.4"
   )
   @Inline
   public static final <V> void setValue(MutableValue<V> $this$setValue, Object _this, Property2<?> property, V value) {
      Intrinsics.checkNotNullParameter($this$setValue, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      // Only the value reaches the delegate; _this is ignored here as well.
      $this$setValue.set(value);
   }

   @SinceKotlin(
      version = "1.4"
   )
   @Inline
   public static final <T, V> void setMapValue(MutableOneArgProperty<T, V> $this$setMapValue, T key, Property2<?> property, V value) {
      Intrinsics.checkNotNullParameter($this$setMapValue, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      $this$setMapValue.set(key, value);
   }
}
