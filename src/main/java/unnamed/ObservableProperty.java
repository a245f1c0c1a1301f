/*
 * Property delegate that holds one value and wraps each write in hooks that subclasses can
 * override. beforeChange can reject an assignment. afterChange runs only after a write was
 * accepted. Reads return the stored value as is.
 */
package unnamed;
import kotlin.properties.ReadWriteProperty;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
   public V value;

   public ObservableProperty(V v) {
      this.value = v;
   }

   @Override
   public V getValue(@Nullable Object thisRef, @NonNull KProperty<?> property) {
      return this.value;
   }

   @Override
   public void setValue(@Nullable Object thisRef, @NonNull KProperty<?> property, V value) {
      V oldValue = this.value;
      // A false result keeps the old value and skips afterChange.
      if (!this.beforeChange(property, oldValue, value)) {
         return;
      }

      this.value = value;
      // Receives both the previous value and the new value, so subclasses can react to the
      // transition.
      this.afterChange(property, oldValue, value);
   }

   public void afterChange(@NonNull KProperty<?> property, V v, V v1) {
   }

   public boolean beforeChange(@NonNull KProperty<?> property, V v, V v1) {
      return true;
   }

   @Override
   @NonNull
   public String toString() {
      return "ObservableProperty(value=" + this.value + ')';
   }
}
