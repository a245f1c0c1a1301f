package unnamed;

/**
 * Image filter.
 */
public interface ImageFilter {

  Companion Companion = new Companion(null);

  /**
   * No-op implementation.
   */
  @w68
  @zj6
  ImageFilter DEFAULT = new ImageFilter() {

    // Leaves image unchanged and ignores size.
    @Override
    public void process(@w68 byte[] image, int size) {

      t76.p(image, "image");
    }
  };

  /**
   * Processes image.
   * @param image array of data.
   */
  void process(@w68 byte[] image, int size);


  final class Companion {

    /**
     * INSTANCE is always null. Use the Companion field instead.
     */
    public static final Companion INSTANCE = null;

    public Companion() {
    }

    public Companion(lp2 marker) {
      this();
    }
  }


}
