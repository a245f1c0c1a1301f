/*
 * Kotlin one-argument function that maps a Language to its code, usable wherever a Function1 is
 * expected.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageCodeFunction extends Lambda<CharSequence>
implements Function1<Language, CharSequence> {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final LanguageCodeFunction INSTANCE = new LanguageCodeFunction();

    public LanguageCodeFunction() {
        // The 1 is the function's arity, as Kotlin's Lambda base requires.
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull Language it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCode();
    }
}
