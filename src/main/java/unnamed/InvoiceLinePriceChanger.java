/*
 * Handles a new price entered on an invoice line. It stores the value, recomputes and reformats
 * the line's subtotal, then notifies listeners of what changed. Only VatInvoiceLine items are
 * acted on. The facade receives the raw value and reports whether the overall amounts changed. If
 * they did, the repository's whole form-field list is notified; otherwise only the line's subtotal
 * is.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a price change to an invoice line and refreshes the dependent values.
 */
@SourceDebugExtension("SMAP\nChangePriceInvoiceLineCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChangePriceInvoiceLineCase.kt\ncom/exampleco/invoiceapp/v2/domain/usecase/editamounts/ChangePriceInvoiceLineCase\n+ 2 StandardExt.kt\ncom/exampleco/invoiceapp/v2/domain/extension/StandardExtKt\n*L\n1#1,27:1\n86#2,2:28\n86#2,2:30\n86#2,2:32\n*S KotlinDebug\n*F\n+ 1 ChangePriceInvoiceLineCase.kt\ncom/exampleco/invoiceapp/v2/domain/usecase/editamounts/ChangePriceInvoiceLineCase\n*L\n20#1:28,2\n24#1:30,2\n25#1:32,2\n*E\n")
public final class InvoiceLinePriceChanger {

    public final @NonNull
    EditInvoiceAmountsFacade facade;

    public final @NonNull
    EditAmountsRepo repo;

    public final @NonNull
    TextFormatter textFormatter;

    public final @NonNull
    InvoiceAmountCalculator calculator;

    public InvoiceLinePriceChanger(
            @NonNull EditInvoiceAmountsFacade editInvoiceAmountsFacade,
            @NonNull EditAmountsRepo repo,
            @NonNull TextFormatter textFormatter,
            @NonNull InvoiceAmountCalculator calculator
    ) {
        Intrinsics.checkNotNullParameter(editInvoiceAmountsFacade, "editInvoiceAmountsFacade");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
        Intrinsics.checkNotNullParameter(calculator, "calculator");
        this.facade = editInvoiceAmountsFacade;
        this.repo = repo;
        this.textFormatter = textFormatter;
        this.calculator = calculator;
    }

    public final void changePrice(@NonNull FormField item, @NonNull CharSequence value) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(value, "value");

        // Any other kind of FormField returns without effect.
        if (!(item instanceof VatInvoiceLine)) {
            return;
        }

        // Applied before the subtotal step, so that step sees the item after this value is stored.
        facade.applyValue(((VatInvoiceLine) item).getPrice(), value);

        CharSequence subtotal = ((VatInvoiceLine) item).getSubtotal();
        // The subtotal is rewritten in place only when its text object is Updatable; otherwise no
        // new amount is written.
        Updatable updatable = subtotal instanceof Updatable ? (Updatable) subtotal : null;
        if (updatable != null) {
            // The $default forms fill in default values for the arguments whose bit is set in the
            // mask. Mask 6 (bits 1 and 2) defaults the formatter's second and third arguments, and
            // mask 2 defaults update's second argument, so the null and false passed in those
            // places are ignored.
            Updatable.UpdatableDefaults.update$default(
                    updatable, TextFormatter.formatAmount$default(
                            textFormatter,
                            calculator.lineAmount((VatInvoiceLine) item),
                            null,
                            false,
                            6,
                            null
                    ), false, 2, null
            );
        }

        // In either branch, nothing is notified when the target object is not Subscribable.
        if (this.facade.hasAmountsChanged()) {
            List list = repo.getFormFields();
            Subscribable subscribable = list instanceof Subscribable ? (Subscribable) list : null;
            if (subscribable != null) {
                subscribable.notifyChanged();
            }
        } else {
            CharSequence second = ((VatInvoiceLine) item).getSubtotal();
            Subscribable subscribable = second instanceof Subscribable ? (Subscribable) second : null;
            if (subscribable != null) {
                subscribable.notifyChanged();
            }
        }
    }
}
