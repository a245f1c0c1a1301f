/*
 * Base for scopes tied to a Fragment with an optional key; it only forwards both to FragmentScope.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import androidx.fragment.app.Fragment;

public abstract class FragmentScopedBase extends FragmentScope {
   // Default-arguments constructor: bit 1 of the mask means the key was omitted.
   public FragmentScopedBase(Fragment fragment, String key, int mask, DefaultConstructorMarker marker) {
      this(fragment, (mask & 2) != 0 ? null : key);
   }

   /**
    * The superclass receives fragment before this not-null check, so a null fragment reaches
    * FragmentScope first.
    */
   public FragmentScopedBase(@NonNull Fragment fragment, @Nullable String key) {
      super(fragment, key);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
   }
}
