package unnamed;

import java.util.Currency;
import java.util.Locale;

public final class CurrencySymbolProvider implements StringTransformer {
    @Override
    @w68
    public String transform(@w68 String currency) {
        // USD always uses the US locale. Other codes choose between the Serbian locale and the
        // default locale, based on an "RS" check against the current locale tag.
        Locale locale = t76.g(currency, "USD") ? LanguageUtils.usLocale : StringUtils.containsIgnoreCase("RS", LanguageUtils.localeTag(), true) ? LanguageUtils.serbianLocale : LanguageUtils.defaultLocale();
        String code = currency;

        Object result;
        try {
            String symbol = Currency.getInstance(code).getSymbol(locale);
            t76.m(symbol);
            result = symbol;
        } catch (Throwable e) {
            result = code;
        }

        return (String) result;
    }
}
