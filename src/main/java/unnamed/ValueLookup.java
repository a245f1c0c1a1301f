package unnamed;

/**
 * Looks up a result by key. The result may be null.
 */
public interface ValueLookup {
   @Nullable2
   LookupResult lookup(String key);
}
