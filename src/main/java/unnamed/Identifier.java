/*
 * Value wrapper around a single non-null string. Equality and hash depend only on that string, so
 * instances work as map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Identifier {
   @NotNull
   public final String identifier;

   public Identifier(@NotNull String identifier) {
      Intrinsics.checkNotNullParameter(identifier, "identifier");
      this.identifier = identifier;
   }

   @NotNull
   public final String getIdentifier() {
      return this.identifier;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof Identifier)) return false;
      return Intrinsics.areEqual(this.identifier, ((Identifier) other).identifier);
   }

   @Override
   public int hashCode() {
      return this.identifier.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      // Prints the bare string with no class name around it, unlike the other value types here.
      return String.valueOf(this.identifier);
   }
}
