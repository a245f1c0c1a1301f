/*
 * Maps a class to the boxed zero, false or null character that a primitive of that type takes by
 * default, and returns null for any non-primitive class.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtIncompatible;
import org.jetbrains.annotations.Nullable;

/** Provides default values for primitive types. */
@BindingTarget2
@GwtIncompatible
public final class DefaultValues {
  public static final Float ZERO_FLOAT = 0F;
  public static final Double ZERO_DOUBLE = 0D;

  @SuppressWarnings("unchecked")
  @Nullable
  public static <T> T defaultValueOf(Class<T> clazz) {
    // A null class throws here instead of reaching null.
    Preconditions.checkNotNull(clazz);
    // Wrapper classes such as Integer.class are not primitive, so they fall through to null;
    // void.class is primitive but matches no branch, so it also gives null.
    if (clazz.isPrimitive()) {
      if (clazz == Boolean.TYPE) return (T) Boolean.FALSE;
      if (clazz == Character.TYPE) return (T) Character.valueOf('\0');
      if (clazz == Byte.TYPE) return (T) Byte.valueOf((byte) 0);
      if (clazz == Short.TYPE) return (T) Short.valueOf((short) 0);
      if (clazz == Integer.TYPE) return (T) Integer.valueOf(0);
      if (clazz == Long.TYPE) return (T) Long.valueOf(0L);
      if (clazz == Float.TYPE) return (T) ZERO_FLOAT;
      if (clazz == Double.TYPE) return (T) ZERO_DOUBLE;
    }
    return null;
  }
}
