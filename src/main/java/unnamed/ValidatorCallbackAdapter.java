/*
 * Bridges a validator from the recognizer options to the native validation callback, returning the
 * validator's verdict for each string as is.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import io.gallero.generictext.NativeGenericTextValidationCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatorCallbackAdapter implements NativeGenericTextValidationCallback {

    public final TextRecognizerOptions.TextValidator validator;

    public ValidatorCallbackAdapter(TextRecognizerOptions.TextValidator validator) {
        super();
        this.validator = validator;
    }

    @Override
    public final boolean validate(@NotNull String str) {
        // A null string fails here with an exception, so the validator never receives null.
        Intrinsics.checkNotNullParameter(str, "string");
        return validator.validate(str);
    }
}
