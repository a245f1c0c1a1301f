package unnamed;

/**
 * Read-only profile view: three wy0 configs plus labels, a package name and status flags.
 */
public interface ProfileSource extends up7 {

    wy0 getPrimaryConfig();

    String getSecondaryLabel();

    wy0 getFallbackConfig();

    boolean isEnabled();

    wy0 getTertiaryConfig();

    String getPackageName();

    boolean isVisible();

    String getDisplayName();

    boolean isReady();
}
