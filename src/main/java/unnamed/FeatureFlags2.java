package unnamed;

/**
 * Three separate checks; nothing here ties enabled or visible to available.
 */
public interface FeatureFlags2 {

  boolean isAvailable();

  boolean isEnabled();

  boolean isVisible();

}
