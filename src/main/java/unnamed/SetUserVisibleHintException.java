package unnamed;

import androidx.fragment.app.Fragment;

public final class SetUserVisibleHintException extends d2d {
   public final boolean userVisibleHint;

   public SetUserVisibleHintException(@w68 Fragment fragment, boolean userVisibleHint) {
      // fragment is checked for null before its toString goes into the message.
      t76.p(fragment, "fragment");
      super(fragment, "Attempting to set user visible hint to " + userVisibleHint + " for fragment " + fragment);
      this.userVisibleHint = userVisibleHint;
   }

   public final boolean getUserVisibleHint() {
      return this.userVisibleHint;
   }
}
