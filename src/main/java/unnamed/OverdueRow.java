/*
 * Summary row for overdue documents, read from the zero bucket of an IncomingOutgoingModel. The
 * payment direction chooses the row's id, and the row also keeps that direction as its type. A
 * null model or bucket yields a count of "0" and a null amount for the formatter. Every string and
 * resource id is fixed in the constructor, and the getters only return them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.models.statistics.AmountNBRModel;
import com.dradenix.billtobox.models.statistics.IncomingOutgoingModel;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nSummaryFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createOverdue$1\n+ 2 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,449:1\n48#2:450\n*S KotlinDebug\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createOverdue$1\n*L\n226#1:450\n*E\n")
public final class OverdueRow implements SummaryRowItem {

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

    public OverdueRow(PaymentDirection paymentDirection, IncomingOutgoingModel incomingOutgoingModel, SummaryFactory summaryFactory, String str) {
        // ToPay rows get the id "expired" and every other direction gets "overdue". The display
        // label is the same resource string for both.
        this.id = paymentDirection == PaymentDirection.ToPay ? "expired" : "overdue";
        AmountNBRModel zero = incomingOutgoingModel != null ? incomingOutgoingModel.getZero() : null;
        String any = zero != null ? Integer.valueOf(zero.getNbr()).toString() : null;
        // An nbr of 0 also gives "0", so the fallback and a real zero look the same.
        this.no = StringsKt.isBlank(any == null ? "" : any) ? "0" : any;
        TextFormatter textFormatter = SummaryFactory.access$getTextFormatter$p(summaryFactory);
        AmountNBRModel zero2 = incomingOutgoingModel != null ? incomingOutgoingModel.getZero() : null;
        // Boxing lets a missing bucket reach formatAmount as null rather than 0.0.
        this.amount = TextFormatter.formatAmount$default(textFormatter, zero2 != null ? Double.valueOf(zero2.getAmount()) : null, str, false, 4, null);
        this.label = SummaryFactory.access$getAppResources$p(summaryFactory).getString(R.string.document_filter_status_overdue);
        // Unlike the id, the background and text colour do not depend on the payment direction.
        this.colorRes = R.drawable.btb_rounded_corners_great_thirty;
        this.textColorRes = R.color.btb_text_statisticOverdue;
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
