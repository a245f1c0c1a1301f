package unnamed;

import androidx.annotation.NonNull;

import android.content.ContentResolver;
import android.provider.Settings;
import androidx.annotation.RestrictTo;

/** Holds and controls access to a global animator duration scale. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DisplayAnimationScale {

  public static float animatorDurationScale = 1f;

  /** Sets a new global animator duration scale. */
  @Internal
  public static void setAnimatorDurationScale(float scale) {
    animatorDurationScale = scale;
  }

  /** Reads the animator duration scale stored in the system. */
  public float readAnimatorDurationScale(@NonNull ContentResolver contentResolver) {
    // When the global setting is absent, 1 is returned, the same value the static scale starts
    // with.
    return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
  }
}
