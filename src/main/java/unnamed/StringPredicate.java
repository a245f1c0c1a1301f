/*
 * Matcher2 whose test casts the input to String and hands it to NameSource.Provider.matches. and,
 * or and negate use MatcherUtils to combine it with other matchers.
 */
package unnamed;

import androidx.window.embedding.MatcherUtils;

public final class StringPredicate implements Matcher2 {
   @Override
   public final boolean test(Object data) {
      return ((NameSource.Provider)null).matches((String) data);
   }

   @Override
   public Matcher2 and(Matcher2 other) {
      return MatcherUtils.and(this, other);
   }

   @Override
   public Matcher2 or(Matcher2 other) {
      return MatcherUtils.or(this, other);
   }

   @Override
   public Matcher2 negate() {
      return MatcherUtils.negate(this);
   }
}
