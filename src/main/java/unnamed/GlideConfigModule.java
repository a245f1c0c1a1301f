/*
 * Abstract Glide configuration module whose builder hook a does nothing and which reports manifest
 * parsing as enabled.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;

public abstract class GlideConfigModule extends vs6 implements st {
  @Override
  public void a(@NonNull Context context, @NonNull com.bumptech.glide.b builder) {}

  public boolean isManifestParsingEnabled() {
    return true;
  }
}
