package unnamed;

/** TIFF export settings. */
public final class TiffConfig {

    public TiffConfig() {
    }
}
