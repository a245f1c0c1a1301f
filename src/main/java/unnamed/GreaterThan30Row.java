/*
 * Summary row for documents past 30 days. It is built from a count and a total that
 * SummaryFactory.createGreatThan30 has already summed over the 30–60, 60–90 and over-90 buckets.
 * Display strings and resource ids are stored once at construction, and the getters only return
 * them; getLabel2 returns the fixed id.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nSummaryFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createGreatThan30$1\n+ 2 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,449:1\n48#2:450\n*S KotlinDebug\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createGreatThan30$1\n*L\n190#1:450\n*E\n")
public final class GreaterThan30Row implements SummaryRowItem {

    @NotNull
    public final String amount;
    public final int colorRes;

    @NotNull
    public final String id;

    @NotNull
    public final String label;

    @NotNull
    public final String no;
    public final int textColorRes;

    @NotNull
    public final PaymentDirection type;

    public GreaterThan30Row(int count, SummaryFactory summaryFactory, double total, String str, PaymentDirection paymentDirection) {
        this.id = "more_than_30_days";
        String any = String.valueOf(count);
        // count is an int, so its string is never blank and the "0" fallback does not fire here.
        // With count 6, no is "6".
        this.no = StringsKt.isBlank(any) ? "0" : any;
        // Formats the summed total in the given currency. The factory passes 0.0 when every bucket
        // is missing.
        this.amount = TextFormatter.formatAmount$default(SummaryFactory.access$getTextFormatter$p(summaryFactory), total, str, false, 4, null);
        // The threshold is joined from a literal 30 and the days resource, so a days string of
        // "days" yields "> 30 days".
        this.label = "> " + 30 + ' ' + SummaryFactory.access$getAppResources$p(summaryFactory).getString(R.string.days);
        // The background drawable and the text colour are stored as resource ids and resolved by
        // whatever renders the row.
        this.colorRes = R.drawable.btb_rounded_corners_overdue;
        this.textColorRes = R.color.btb_text_statisticGreaterThirty;
        this.type = paymentDirection;
    }

    @Override
    @NotNull
    public String getLabel2() {
        return this.id;
    }

    @Override
    @NotNull
    public PaymentDirection getType() {
        return this.type;
    }

    @Override
    public int getColorRes() {
        return this.colorRes;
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

    @Override
    public int getTextColorRes() {
        return this.textColorRes;
    }
}
