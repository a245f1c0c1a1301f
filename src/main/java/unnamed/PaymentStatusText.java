package unnamed;

import android.content.Context;
import com.dradenix.billtobox.AppResources;

public final class PaymentStatusText {

    @w68
    public static final PaymentStatusText INSTANCE = new PaymentStatusText();

    @ik6
    @w68
    public static final String getStatusLabel(@w68 Context context, @w68 PaymentStatus paymentStatus) {
        int i;
        t76.p(context, "context");
        t76.p(paymentStatus, "paymentStatus");
        switch (paymentStatus) {
            case Paid:
                i = AppResources.StringRes.payment_status_paid;
                break;
            case Unpaid:
                i = AppResources.StringRes.payment_status_unpaid;
                break;
            case PartiallyPaid:
                i = AppResources.StringRes.payment_status_partially_paid;
                break;
            case Unknown:
                i = AppResources.StringRes.payment_status_unknown;
                break;
            case WillNotBePaid:
                i = AppResources.StringRes.payment_status_will_not_be_paid;
                break;
            case Processing:
                i = AppResources.StringRes.payment_processing;
                break;
            // Reached only by an enum value not listed above. It throws instead of returning a
            // label.
            default:
                throw new b58();
        }
        // Resolved through the given context, so the label comes from that context's resources.
        String string = context.getString(i);
        t76.o(string, "getString(...)");
        return string;
    }
}
