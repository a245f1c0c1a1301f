package unnamed;

import androidx.annotation.NonNull;

/**
 * Matches keys that are equal to the expected {@link Key2}.
 */
public class EqualityMatcher implements Matcher2 {
   public Key2 expected;

   public EqualityMatcher(Key2 expected) {
      this.expected = expected;
   }

   @Override
   public boolean matches(@NonNull Key2 key) {
      // expected must be non-null, otherwise this throws NullPointerException.
      return expected.equals(key);
   }
}
