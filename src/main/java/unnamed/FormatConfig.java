package unnamed;

/** Recognition format settings. */
public final class FormatConfig {

    public FormatConfig() {
    }
}
