/*
 * Value type around a map of entries. Equality, hash code and string form are all handed to the
 * map, so two configurations with equal entries compare equal. DEFAULT is whatever a fresh
 * ConfigBuilder builds. The marker parameter of the constructor is not read.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public final class Configuration {
   public static final Configuration DEFAULT = new ConfigBuilder().build();
   public final Map entries;

   public Configuration(Map entries, DefaultConstructorMarker token) {
      this.entries = entries;
   }

   public final Map getEntries() {
      return this.entries;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Configuration)) {
         return false;
      } else {
         return this.entries.equals(((Configuration)other).entries);
      }
   }

   @Override
   public final int hashCode() {
      return this.entries.hashCode();
   }

   @Override
   public final String toString() {
      return this.entries.toString();
   }
}
