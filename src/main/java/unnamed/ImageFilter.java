/*
 * Callback that processes a byte array of image data together with a size argument. DEFAULT does
 * nothing beyond rejecting a null array.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;

/**
 * Image filter.
 */
public interface ImageFilter {

  Companion Companion = new Companion(null);

  /**
   * No-op implementation.
   */
  @NotNull
  @JvmField
  ImageFilter DEFAULT = new ImageFilter() {

    @Override
    public void process(@NotNull byte[] image, int size) {

      // Throws for a null image even though nothing is processed, so callers of DEFAULT must still
      // pass an array.
      Intrinsics.checkNotNullParameter(image, "image");
    }
  };

  /**
   * Processes image.
   * @param image array of data.
   */
  void process(@NotNull byte[] image, int size);


  final class Companion {

    public static final Companion INSTANCE = null;

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }


}
