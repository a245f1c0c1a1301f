/*
 * Handles an edit of an invoice amount field. It cleans up the typed text, writes it back to the
 * edited field, and then works out the open balance from the paid or prepaid amount found among
 * the sibling form fields. The balance is written to the balance field. Fields are reached through
 * findComponent and through casts to Updatable or NumberField, and any field that is not of the
 * expected type is skipped without an error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.List;

@SourceDebugExtension("SMAP\nEditInvoiceAmountCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditInvoiceAmountCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/docdetails/EditInvoiceAmountCase\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,30:1\n86#2,2:31\n86#2,2:33\n86#2,2:35\n86#2,2:37\n*S KotlinDebug\n*F\n+ 1 EditInvoiceAmountCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/docdetails/EditInvoiceAmountCase\n*L\n19#1:31,2\n22#1:33,2\n25#1:35,2\n27#1:37,2\n*E\n")
public final class EditInvoiceAmountCase extends BaseUseCase {
    @NotNull
    public final TextFormatter textFormatter;

    public EditInvoiceAmountCase(@NotNull TextFormatter textFormatter) {
        Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
        this.textFormatter = textFormatter;
    }

    @Override
    @NotNull
    public TextFormatter getTextFormatter() {
        return this.textFormatter;
    }

    /**
     * Writes the entered amount back to item and recomputes the open balance as amount minus the
     * paid (or prepaid) amount, for example 100.00 - 40.50 = 59.50, written to the "open_balance" field.
     */
    public final void updateAmounts(@NotNull FormField item, @NotNull CharSequence value, @NotNull List<? extends FormField> components) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(components, "components");
        // valueDecimal is parsed from the raw text once. It is reused either as the amount itself
        // (at most two decimals) or as the input to formatAmount (more than two decimals).
        BigDecimal valueDecimal = BigDecimalParser.parse(value);
        // Splitting on "." with limit 0 keeps every part. For "12.345" the parts are "12" and
        // "345", and the second part's length of 3 takes the reformatting branch. Text with no dot
        // gives a single part and goes to the else branch.
        List stringPartsAmount = StringsKt.split(value, new String[]{"."}, false, 0);
        BigDecimal amount;
        // More than two decimals: reformat the entered value before using it
        if (stringPartsAmount.size() > 1 && ((String)stringPartsAmount.get(1)).length() > 2) {
            // The mask 6 in the $default call leaves formatAmount's second and third parameters at
            // their defaults, so the null and false passed here are only placeholders. Any "," in
            // the formatted text is removed before it reaches the field or the parser.
            String formatedValue = StringsKt.replace(TextFormatter.formatAmount$default(this.getTextFormatter(), valueDecimal, null, false, 6, null), ",", "", false);
            Updatable updatable = item instanceof Updatable ? (Updatable)item : null;
            if (updatable != null) {
                updatable.update(formatedValue, true);
            }

            // The amount is parsed again from the formatted text, so the balance is based on the
            // reformatted value and not on the over-precise input.
            amount = BigDecimalParser.parse(formatedValue);
        } else {
            Updatable updatable = item instanceof Updatable ? (Updatable)item : null;
            if (updatable != null) {
                // Mask 2 leaves update's second argument at its default, unlike the reformatting
                // branch, which passes true.
                Updatable.UpdatableDefaults.update$default(updatable, value, false, 2, null);
            }

            amount = valueDecimal;
        }

        // A purchase's paid amount is its AMOUNT_PAID field, another document's its prepaid amount
        // (as EditAmountPaidCase keys them). With neither, or one that is not a NumberField, null
        // goes to BigDecimalParser.parse.
        FormField amountPaidField = this.findComponent(components, "AMOUNT_PAID");
        // The prepaid amount is looked up only when no AMOUNT_PAID field is found.
        if (amountPaidField == null) amountPaidField = this.findComponent(components, FieldKeys.INSTANCE.getPrepaidAmount());
        NumberField amountPaidNumber = amountPaidField instanceof NumberField ? (NumberField)amountPaidField : null;
        BigDecimal amountPaid = BigDecimalParser.parse(amountPaidNumber != null ? amountPaidNumber.getValue() : null);
        TextFormatter formatter = this.getTextFormatter();
        // A paid amount above the invoice amount gives a negative balance, which is formatted as
        // it is: 50 - 60 = -10.
        BigDecimal difference = amount.subtract(amountPaid);
        Intrinsics.checkNotNullExpressionValue(difference, "this.subtract(other)");
        String balance = TextFormatter.formatAmount$default(formatter, difference, null, false, 6, null);
        // When no "open_balance" field exists, or it is not Updatable, the balance is computed but
        // written nowhere.
        FormField balanceField = this.findComponent(components, "open_balance");
        Updatable balanceUpdatable = balanceField instanceof Updatable ? (Updatable)balanceField : null;
        if (balanceUpdatable != null) {
            balanceUpdatable.update(balance, true);
        }

    }
}
