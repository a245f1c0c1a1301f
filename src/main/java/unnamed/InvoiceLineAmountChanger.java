/*
 * Applies a new amount to an invoice form line and recomputes the prepaid field as the form total
 * minus that amount. It reads the form fields from the repository, parses the line value and the
 * total, and formats the difference. It then passes the change to the amounts facade and finally
 * pushes the formatted value into the prepaid field if that field is updatable. The total is read
 * before the facade applies the change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.List;

@SourceDebugExtension("SMAP\nChangeOpenBalanceInvoiceLineCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChangeOpenBalanceInvoiceLineCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/editamounts/ChangeOpenBalanceInvoiceLineCase\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,27:1\n86#2,2:28\n86#2,2:30\n*S KotlinDebug\n*F\n+ 1 ChangeOpenBalanceInvoiceLineCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/editamounts/ChangeOpenBalanceInvoiceLineCase\n*L\n22#1:28,2\n25#1:30,2\n*E\n")
public final class InvoiceLineAmountChanger {

    @NotNull
    public final EditAmountsRepo repo;

    @NotNull
    public final TextFormatter textFormatter;

    @NotNull
    public final EditInvoiceAmountsFacade amountFacade;

    public InvoiceLineAmountChanger(@NotNull EditAmountsRepo repo,
                                            @NotNull TextFormatter textFormatter,
                                            @NotNull EditInvoiceAmountsFacade editInvoiceAmountsFacade) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
        Intrinsics.checkNotNullParameter(editInvoiceAmountsFacade, "editInvoiceAmountsFacade");
        this.repo = repo;
        this.textFormatter = textFormatter;
        this.amountFacade = editInvoiceAmountsFacade;
    }

    public final void applyAmountChange(@NotNull FormField item,
                                           @NotNull CharSequence value) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(value, "value");

        // With no form fields loaded, nothing changes at all, not even the facade call.
        List<FormField> formFields = this.repo.getFormFields();
        if (formFields == null) {
            return;
        }

        FormField found = FormFieldUtils.findField(formFields, FieldKeys.INSTANCE.getPrepaidAmount());

        BigDecimal lineAmount = BigDecimalParser.parse(value);
        FormField totalAmountField = FormFieldUtils.findField(formFields, "total");
        // A total field that is missing or not a NumberField hands null to the parser.
        BigDecimal totalAmount = BigDecimalParser.parse(totalAmountField instanceof NumberField ? ((NumberField) totalAmountField).getValue() : null);
        TextFormatter textFormatter = this.textFormatter;
        // For example, a total of 100.00 and a line value of 30.00 give a prepaid amount of 70.00
        // before formatting.
        totalAmount = totalAmount.subtract(lineAmount);
        Intrinsics.checkNotNullExpressionValue(totalAmount, "this.subtract(other)");
        // This is the Kotlin default-argument bridge; mask 6 sets bits 1 and 2, so the second and
        // third arguments take their defaults and only the amount is supplied.
        String prepaidValue = TextFormatter.formatAmount$default(textFormatter, totalAmount, null, false, 6, null);
        this.amountFacade.changeAmount(item, value);

        // If the prepaid field is absent or not Updatable, the computed value is simply dropped.
        Updatable updatableField = found instanceof Updatable ? (Updatable) found : null;
        if (updatableField != null) {
            updatableField.update(prepaidValue, true);
        }
    }
}
