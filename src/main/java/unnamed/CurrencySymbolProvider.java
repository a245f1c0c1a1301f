/*
 * Maps a currency code to its display symbol, picking the locale from the code and the app's
 * locale tag, and falls back to the code itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Currency;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class CurrencySymbolProvider implements StringTransformer {
    @Override
    @NotNull
    public String transform(@NotNull String currency) {
        // USD uses the US locale; otherwise a tag containing RS, ignoring case, picks the Serbian
        // locale, else the default locale.
        Locale locale = Intrinsics.areEqual(currency, "USD") ? LanguageUtils.usLocale : StringsKt.contains(LanguageUtils.localeTag(), "RS", true) ? LanguageUtils.serbianLocale : LanguageUtils.defaultLocale();
        String code = currency;

        String result;
        try {
            String symbol = Currency.getInstance(code).getSymbol(locale);
            Intrinsics.checkNotNull(symbol);
            result = symbol;
        } catch (Throwable e) {
            result = code;
        }

        return result;
    }
}
