/*
 * Summary row for documents due within 30 days, read from the thirty bucket of an
 * IncomingOutgoingModel. A missing model or bucket gives a count of "0" and passes a null amount
 * to the formatter. Labels, colours and the "30_days" id are fixed at construction, and the
 * getters only return stored values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.models.statistics.AmountNBRModel;
import com.dradenix.billtobox.models.statistics.IncomingOutgoingModel;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nSummaryFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createLessThan30$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,449:1\n1#2:450\n*E\n")
public final class LessThan30Row implements SummaryRowItem {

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

    public LessThan30Row(IncomingOutgoingModel incomingOutgoingModel, SummaryFactory summaryFactory, String str, PaymentDirection paymentDirection) {
        this.id = "30_days";
        // The bucket is looked up twice, once for the count and once for the amount, and each
        // lookup guards against a null model.
        AmountNBRModel thirty = incomingOutgoingModel != null ? incomingOutgoingModel.getThirty() : null;
        String any = thirty != null ? Integer.valueOf(thirty.getNbr()).toString() : null;
        // A null count string is tested as "", so the blank check gives "0". Otherwise the
        // bucket's nbr is kept, so 4 becomes "4".
        this.no = StringsKt.isBlank(any == null ? "" : any) ? "0" : any;
        TextFormatter textFormatter = SummaryFactory.access$getTextFormatter$p(summaryFactory);
        AmountNBRModel thirty2 = incomingOutgoingModel != null ? incomingOutgoingModel.getThirty() : null;
        // The amount is boxed, so a missing bucket reaches formatAmount as null rather than 0.0.
        this.amount = TextFormatter.formatAmount$default(textFormatter, thirty2 != null ? Double.valueOf(thirty2.getAmount()) : null, str, false, 4, null);
        String string = SummaryFactory.access$getAppResources$p(summaryFactory).getString(R.string.days);
        // With a days string of "days", this reads "< 30 days".
        this.label = "< 30 " + string;
        this.colorRes = R.drawable.btb_rounded_corners_less_thirty;
        this.textColorRes = R.color.btb_text_statisticLessThirty;
        this.type = paymentDirection;
    }

    @Override
    @NotNull
    public String getLabel2() {
        // getLabel2 yields the fixed id "30_days", not a display label.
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
