/*
 * Checks a text value against a regular expression, but only for a required field. update stores
 * the value taken from a NumberField or a CharSequence, and both isValid and validate check the
 * stored value.
 */
package unnamed;

import kotlin.text.Regex;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class RegexFieldValidator implements Validatable, Updatable, ValidationSource {

    @NonNull
    public final Regex pattern;

    public final boolean required;

    @Nullable
    public CharSequence value;

    public RegexFieldValidator(@NonNull String regex, boolean required) {
        Intrinsics.checkNotNullParameter(regex, "regex");

        this.required = required;
        this.pattern = new Regex(regex);
    }

    @Override
    public boolean isValid() {
        // An optional field always passes, even when no value has been set.
        if (!required) {
            return true;
        }

        CharSequence current = value;
        String text = current != null ? current.toString() : null;
        // A required field with no value fails.
        if (text == null) {
            return false;
        }

        // Regex.matches needs the whole text to match. For example, with \d+ the text "12" passes
        // and "12a" fails.
        return pattern.matches(text);
    }

    @Override
    public boolean validate() {
        return isValid();
    }

    @Override
    public void update(@Nullable Object source, boolean validate) {
        // Any other source type leaves the stored value unchanged.
        if (source instanceof NumberField) {
            value = ((NumberField) source).getValue();
        } else if (source instanceof CharSequence) {
             value = (CharSequence) source;
        }
    }

    // Kotlin default-arguments constructor: required defaults to true.
    public RegexFieldValidator(String regex, boolean required, int mask, DefaultConstructorMarker marker) {
        // Bit value 2 in mask marks required as omitted.
        this(regex, (mask & 2) != 0 ? true : required);
    }

}
