/*
 * Holds one boolean flag; of and off are factory shortcuts limited to the library group, and off
 * is the same as of(false).
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public final class Toggle {
  /**
   * Public and not final, so it can change after construction, and isEnabled reports the current
   * value.
   */
  public boolean enabled;

  public Toggle(boolean enabled) {
    this.enabled = enabled;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public static Toggle of(boolean enabled) {
    return new Toggle(enabled);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public static Toggle off() {
    return new Toggle(false);
  }

  public boolean isEnabled() {
    return enabled;
  }
}
