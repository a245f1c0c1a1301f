package unnamed;

import android.content.Context;

public abstract class GlideConfigModule extends vs6 implements st {
  @Override
  public void a(@c68 Context context, @c68 com.bumptech.glide.b builder) {}

  /**
   * Returns true, so Glide still loads the modules that are declared in the manifest.
   */
  public boolean isManifestParsingEnabled() {
    return true;
  }
}
