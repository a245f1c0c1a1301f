/*
 * A fragment strict-mode violation that records an attempt to set a fragment's user visible hint;
 * both the message and the stored flag carry the requested value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public final class SetUserVisibleHintException extends Violation {
   public final boolean userVisibleHint;

   public SetUserVisibleHintException(@NotNull Fragment fragment, boolean userVisibleHint) {
      super(fragment, "Attempting to set user visible hint to " + userVisibleHint + " for fragment " + fragment);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.userVisibleHint = userVisibleHint;
   }

   public final boolean getUserVisibleHint() {
      return this.userVisibleHint;
   }
}
