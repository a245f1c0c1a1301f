/*
 * Checks that the last CharSequence passed to update parses as a non-negative number; text that is
 * null or not numeric counts as zero and passes.
 */
package unnamed;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.Nullable;

public final class NumericTextValidator implements Validatable, Updatable {
  @Nullable
  public CharSequence text;

  
  public boolean isNonNegative() {
    CharSequence sequence = text;
    Double dbText = null;
    if (sequence != null) {
      String text = sequence.toString();
      if (text != null) {
          dbText = StringsKt.toDoubleOrNull(text);
      }
    }
    // For example "-3" parses to -3.0 and fails, while "abc" gives null, becomes 0.0 and passes.
    if(dbText == null){
      dbText = 0.0;
    }
    return dbText >= 0.0;
  }

  
  @Override
  public void update(@Nullable Object value, boolean silent) {
    CharSequence actual = null;
    if (value instanceof CharSequence) {
      actual = (CharSequence) value;
    }
    // Null and non-CharSequence values return early and keep the previous text.
    if(actual == null) {
      return;
    }
    this.text = actual;
  }

  @Override
  public boolean validate() {
    return isNonNegative();
  }
}
