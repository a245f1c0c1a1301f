/*
 * Keeps a net price field and a gross price field consistent using a VAT percentage read from the
 * same component store. getTotalAmount reads the VAT field and yields one percentage, or the sum
 * of several when that field allows multiple selections. updateNetAmount derives the net price
 * from the gross one and updateGrossAmount does the reverse. Each reads fresh values on every
 * call, formats the result through the injected formatter and pushes it into the target field only
 * when that field is Updatable.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;

public final class AddToProductCatalogFacade implements DecimalFieldUpdatable {

    @NonNull
    public final TextFormatter textFormatter;

    @NonNull
    public final ComponentStore componentsRepo;

    public AddToProductCatalogFacade(@NonNull ComponentStore componentsRepo,
                                     @NonNull TextFormatter textFormatter) {
        Intrinsics.checkNotNullParameter(componentsRepo, "componentsRepo");
        Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
        this.componentsRepo = componentsRepo; this.textFormatter = textFormatter;
    }

    @Override @NonNull
    public CharSequence formatField(@NonNull Object value, @NonNull CharSequence fallback) {
        return DecimalFieldUpdatable.DefaultImpls.formatField(this, value, fallback);
    }

    /**
     * Returns the VAT percentage: a single-value field yields its selected value parsed as
     * BigDecimal, and a multi-value field yields the sum of all selected values. A null lookup or
     * any other field type yields zero. Selected values that are not NumberField reach the parser
     * as null.
     */
    public final BigDecimal getTotalAmount() {
        FormField field = this.componentsRepo.findByKey(FieldKeys.INSTANCE.getVat());
        if (field instanceof SingleValueComponent) {
            CharSequence value = ((SingleValueComponent) field).getSelectedValue();
            NumberField number = (NumberField) (!(value instanceof NumberField) ? null : value);
            return BigDecimalParser.parse(number != null ? number.getValue() : null);
        } else if (field instanceof MultiValueComponent) {
            // The sum starts at zero, so selected values 10 and 5.5 give 15.5.
            BigDecimal result = BigDecimal.valueOf(0);
            Intrinsics.checkNotNullExpressionValue(result, "valueOf(this.toLong())");
            Iterator<CharSequence> iterator = ((MultiValueComponent) field).getSelectedValues().iterator();
            while (iterator.hasNext()) {
                CharSequence next = iterator.next();
                NumberField number = (NumberField) (!(next instanceof NumberField) ? null : next);
                result = result.add(BigDecimalParser.parse(number != null ? number.getValue() : null));
                Intrinsics.checkNotNullExpressionValue(result, "this.add(other)");
            }
            return result;
        } else {
            BigDecimal ZERO = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(ZERO, "ZERO");
            return ZERO;
        }
    }

    /**
     * Computes net = gross / (1 + VAT/100) and writes it to the price field; for gross 121 and VAT
     * 21 the divisor is 1.21 and the net is 100.00.
     */
    public final void updateNetAmount() {
        FormField field = this.componentsRepo.findByKey(FieldKeys.INSTANCE.getGrossPrice());
        NumberField number = (NumberField) (!(field instanceof NumberField) ? null : field);
        BigDecimal gross = BigDecimalParser.parse(number != null ? number.getValue() : null);
        FormField srn = this.componentsRepo.findByKey(FieldKeys.INSTANCE.getPrice());
        BigDecimal percentage = getTotalAmount();
        BigDecimal one = new BigDecimal(1);
        // Dividing by 100 always gives a terminating decimal, so this exact divide without a
        // rounding mode cannot throw.
        BigDecimal temp = percentage.divide(new BigDecimal(100));
        Intrinsics.checkNotNullExpressionValue(temp, "divide(...)");
        BigDecimal temp2 = one.add(temp);
        Intrinsics.checkNotNullExpressionValue(temp2, "this.add(other)");
        // The gross is rounded to 2 places first; the divisor is used unrounded, so VAT 5.5 gives 1.055.
        // The result keeps scale 2. A VAT of -100 makes the divisor zero and the divide throws.
        BigDecimal net = gross.setScale(2, RoundingMode.HALF_UP).divide(temp2, RoundingMode.HALF_UP);
        // If the price field is missing or not Updatable, the computed net is dropped without
        // error.
        Updatable updatable = (Updatable) (!(srn instanceof Updatable) ? null : srn);
        if (updatable != null) {
            updatable.update(TextFormatter.formatAmount$default(getFormatter(), net, null, false, 6, null), true);
        }
    }

    /**
     * Computes gross = price * (1 + VAT/100) and writes it to the gross price field; a price of
     * 100 at scale 0 times 1.21 gives 121.00, since multiply adds the scales. No rounding is
     * applied before formatting.
     */
    public final void updateGrossAmount() {
        FormField srn = this.componentsRepo.findByKey(FieldKeys.INSTANCE.getPrice());
        FormField srn2 = this.componentsRepo.findByKey(FieldKeys.INSTANCE.getGrossPrice());
        BigDecimal percentage = getTotalAmount();
        BigDecimal one = new BigDecimal(1);
        BigDecimal temp = percentage.divide(new BigDecimal(100));
        Intrinsics.checkNotNullExpressionValue(temp, "divide(...)");
        BigDecimal temp2 = one.add(temp);
        Intrinsics.checkNotNullExpressionValue(temp2, "this.add(other)");
        NumberField number = (NumberField) (!(srn instanceof NumberField) ? null : srn);
        BigDecimal gross = BigDecimalParser.parse(number != null ? number.getValue() : null).multiply(temp2);
        Intrinsics.checkNotNullExpressionValue(gross, "this.multiply(other)");
        // As in updateNetAmount, a target that is not Updatable makes this a no-op.
        Updatable updatable = (Updatable) (!(srn2 instanceof Updatable) ? null : srn2);
        if (updatable != null) {
            updatable.update(TextFormatter.formatAmount$default(getFormatter(), gross, null, false, 6, null), true);
        }
    }

    @Override @NonNull
    public TextFormatter getFormatter() {
        return this.textFormatter;
    }
}
