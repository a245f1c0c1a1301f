/*
 * Looks up a String key and returns a LookupResult, which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueLookup {
   @Nullable
   LookupResult lookup(String key);
}
