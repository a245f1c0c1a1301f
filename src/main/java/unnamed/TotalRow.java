/*
 * Summary row for the grand total of one payment direction: a document count, a formatted amount
 * and an upper-cased label. A null AmountNBRModel gives a count of "0" and passes a null amount to
 * the formatter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.models.statistics.AmountNBRModel;
import com.dradenix.billtobox.models.statistics.ISummaryRow;

import java.util.Locale;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nSummaryFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createTotal$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,449:1\n1#2:450\n*E\n")
public final class TotalRow implements ISummaryRow {

    @NotNull
    public final String amount;

    @NotNull
    public final String label;

    @NotNull
    public final String no;

    public TotalRow(AmountNBRModel amountNBRModel, SummaryFactory summaryFactory, String str) {
        String any;
        String any2;
        if (amountNBRModel != null) {
            // An int's string is never blank, so with a model present no is just its nbr, for
            // example "12". Only a missing model reaches the "0" fallback.
            any2 = Integer.valueOf(amountNBRModel.getNbr()).toString();
        } else {
            any2 = null;
        }
        if (any2 == null) {
            any2 = "";
        }
        if (StringsKt.isBlank(any2)) {
            any = "0";
        } else {
            any = any2;
        }
        this.no = any;
        // Boxing the amount lets a missing model arrive as null rather than 0.0.
        this.amount = TextFormatter.formatAmount$default(SummaryFactory.access$getTextFormatter$p(summaryFactory), amountNBRModel != null ? Double.valueOf(amountNBRModel.getAmount()) : null, str, false, 4, null);
        String string = SummaryFactory.access$getAppResources$p(summaryFactory).getString(R.string.amount);
        Locale ROOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(ROOT, "ROOT");
        // Locale.ROOT makes the upper-casing independent of the device language. Under a Turkish
        // locale, for example, "i" would otherwise become the dotted capital "İ".
        String upperCase = string.toUpperCase(ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        this.label = upperCase;
    }

    @Override
    @NotNull
    public String getNo() {
        return this.no;
    }

    @Override
    @NotNull
    public String getAmount() {
        return this.amount;
    }

    @Override
    @NotNull
    public String getLabel() {
        return this.label;
    }
}
