/*
 * Number parsing that retries without currency signs. When the base parse yields null for a
 * DecimalFormat whose pattern contains the currency placeholder, every such character is removed
 * and parsing runs again. A shared instance is built with both constructor flags set to true.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.Format;

public class CurrencySignStrippingFormat extends DecimalFormatBase {


    public static final long serialVersionUID = -4201640771171486514L;

    public static final char CURRENCY_SIGN = '\u00A4';

    public static final CurrencySignStrippingFormat INSTANCE =
            new CurrencySignStrippingFormat();


    public static DecimalFormatBase getInstance() {
        return INSTANCE;
    }

    public CurrencySignStrippingFormat() {
        this(true, true);
    }

    @Override
    public Object parseStrippingCurrency(String text, Format format) {
        Object value = super.parseStrippingCurrency(text, format);
        if (value == null && format instanceof DecimalFormat) {
            final DecimalFormat df = (DecimalFormat) format;
            final String pattern = df.toPattern();
            // For example, the pattern "¤#,##0.00" becomes "#,##0.00", so text without a currency
            // symbol can still parse. applyPattern changes the passed format itself, which keeps
            // the stripped pattern after the call.
            if (pattern.indexOf(CURRENCY_SIGN) >= 0) {
                final StringBuilder buff = new StringBuilder(pattern.length());
                for (int i = 0; i < pattern.length(); i++) {
                    if (pattern.charAt(i) != CURRENCY_SIGN) {
                        buff.append(pattern.charAt(i));
                    }
                }
                df.applyPattern(buff.toString());
                value = super.parseStrippingCurrency(text, df);
            }
        }
        return value;
    }

    public CurrencySignStrippingFormat(boolean strict, boolean allowFractions) {
        super(strict, 1, allowFractions);
    }
}
