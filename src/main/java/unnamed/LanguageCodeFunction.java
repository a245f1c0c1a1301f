package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a language to its code. It is used as the transform when joining the languages with '+'.
 */
public final class LanguageCodeFunction extends ArityLambda<CharSequence>
implements UnaryFunction<OcrLanguage, CharSequence> {

    public static final LanguageCodeFunction INSTANCE = new LanguageCodeFunction();

    public LanguageCodeFunction() {
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull OcrLanguage it) {
        NullChecks.checkNotNullParameter(it, "it");
        return it.getCode();
    }
}
