/*
 * Applies an edited prepaid amount to the invoice form held by EditAmountsRepo and recomputes the
 * open balance. updateLine subtracts the entered amount from the form's "total" field and passes
 * the edit to EditInvoiceAmountsFacade. It then writes the formatted difference into the
 * "open_balance" field. All three collaborators are injected and checked for null in the
 * constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nChangePrepaidAmountInvoiceLineCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChangePrepaidAmountInvoiceLineCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/editamounts/ChangePrepaidAmountInvoiceLineCase\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,29:1\n86#2,2:30\n86#2,2:32\n*S KotlinDebug\n*F\n+ 1 ChangePrepaidAmountInvoiceLineCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/editamounts/ChangePrepaidAmountInvoiceLineCase\n*L\n21#1:30,2\n26#1:32,2\n*E\n")
public final class PrepaidAmountLineEditor {
    @NonNull
    public final EditInvoiceAmountsFacade editInvoiceAmountsFacade;
    @NonNull
    public final EditAmountsRepo editAmountsRepo;
    @NonNull
    public final TextFormatter textFormatter;

    public PrepaidAmountLineEditor(@NonNull EditAmountsRepo editAmountsRepo, @NonNull TextFormatter textFormatter, @NonNull EditInvoiceAmountsFacade editInvoiceAmountsFacade) {
        Intrinsics.checkNotNullParameter(editAmountsRepo, "editAmountsRepo");
        Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
        Intrinsics.checkNotNullParameter(editInvoiceAmountsFacade, "editInvoiceAmountsFacade");
        this.editAmountsRepo = editAmountsRepo;
        this.textFormatter = textFormatter;
        this.editInvoiceAmountsFacade = editInvoiceAmountsFacade;
    }

    public final void updateLine(@NonNull FormField item, @NonNull CharSequence value) {
        FormField totalField;
        FormField openBalanceField;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(value, "value");
        List formFields = this.editAmountsRepo.getFormFields();
        // With no form loaded, the edit is dropped entirely, including the facade call.
        if (formFields == null) {
            return;
        }
        BigDecimal amount = BigDecimalParser.parse(value);
        totalField = FormFieldUtils.findField(formFields, "total");
        // A total field that is not a NumberField, including null, is treated as absent before
        // parsing.
        if (!(totalField instanceof NumberField)) {
            totalField = null;
        }
        NumberField numberField = (NumberField) totalField;
        // The remainder is taken before applyChange runs, so it uses the total as it stood before
        // this edit; for example, a total of 100 and an entered 30 give 70.
        BigDecimal remaining = BigDecimalParser.parse(numberField != null ? numberField.getValue() : null).subtract(amount);
        Intrinsics.checkNotNullExpressionValue(remaining, "this.subtract(other)");
        this.editInvoiceAmountsFacade.applyChange(item, value);
        openBalanceField = FormFieldUtils.findField(formFields, "open_balance");
        Updatable updatable = openBalanceField instanceof Updatable ? (Updatable) openBalanceField : null;
        // The open balance is rewritten only when that field implements Updatable; otherwise only
        // the facade change happens.
        if (updatable != null) {
            updatable.update(TextFormatter.formatAmount$default(this.textFormatter, remaining, null, false, 6, null), true);
        }
    }
}
