package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.Fragment;

public final class SetUserVisibleHintException extends d2d {
   public final boolean userVisibleHint;

   public SetUserVisibleHintException(@NotNull Fragment fragment, boolean userVisibleHint) {
      // fragment is checked for null before its toString goes into the message.
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      super(fragment, "Attempting to set user visible hint to " + userVisibleHint + " for fragment " + fragment);
      this.userVisibleHint = userVisibleHint;
   }

   public final boolean getUserVisibleHint() {
      return this.userVisibleHint;
   }
}
