/*
 * Default formatting for decimal fields: text written into an Updatable field is rounded to two
 * decimals, reformatted only when rounding changed it, and pushed back into the field with a
 * changed flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import kotlin.jvm.internal.SourceDebugExtension;

public interface DecimalFieldUpdatable {
    @NotNull
    public TextFormatter getFormatter();

    @NotNull
    public CharSequence formatField(@NotNull Object field, @NotNull CharSequence value);

    @SourceDebugExtension({"SMAP\nDecimalFieldUpdatable.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DecimalFieldUpdatable.kt\ncom/dradenix/billtobox/v2/domain/model/DecimalFieldUpdatable$DefaultImpls\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,25:1\n86#2,2:26\n*S KotlinDebug\n*F\n+ 1 DecimalFieldUpdatable.kt\ncom/dradenix/billtobox/v2/domain/model/DecimalFieldUpdatable$DefaultImpls\n*L\n13#1:26,2\n*E\n"})
    public final class DefaultImpls {
        @NotNull
        public static CharSequence formatField(@NotNull DecimalFieldUpdatable decimalField, @NotNull Object field, @NotNull CharSequence value) {
            Intrinsics.checkNotNullParameter(field, "field");
            Intrinsics.checkNotNullParameter(value, "value");
            // Fields that are not Updatable get the text back untouched, with no parsing.
            Updatable updatable = field instanceof Updatable ? (Updatable) field : null;
            if (updatable == null) {
                return value;
            }
            BigDecimal bigDecimal = BigDecimalParser.parse(value);
            BigDecimal bigDecimal2 = bigDecimal.setScale(2, RoundingMode.HALF_UP);
            boolean changed = false;
            // compareTo ignores scale: "12.3" becomes 12.30 and compares equal, so the typed text
            // is kept; "12.345" rounds to 12.35, differs, and is replaced by the formatter's text
            // with changed set.
            if (bigDecimal.compareTo(bigDecimal2) != 0) {
                value = TextFormatter.formatAmount$default(decimalField.getFormatter(), bigDecimal2, null, false, 6, null);
                changed = true;
            }
            updatable.update(value, changed);
            return value;
        }
    }
}
