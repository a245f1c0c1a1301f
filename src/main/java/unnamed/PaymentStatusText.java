/*
 * Turns each PaymentStatus value into its localized label: a switch picks a string resource, and
 * the text is loaded from the given Context.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import android.content.Context;

public final class PaymentStatusText {

    @NotNull
    public static final PaymentStatusText INSTANCE = new PaymentStatusText();

    @JvmStatic
    @NotNull
    public static final String getStatusLabel(@NotNull Context context, @NotNull PaymentStatus paymentStatus) {
        int i;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
        switch (paymentStatus) {
            case Paid:
                i = R.string.payment_status_paid;
                break;
            case Unpaid:
                i = R.string.payment_status_unpaid;
                break;
            case PartiallyPaid:
                i = R.string.payment_status_partially_paid;
                break;
            case Unknown:
                i = R.string.payment_status_unknown;
                break;
            case WillNotBePaid:
                i = R.string.payment_status_will_not_be_paid;
                break;
            case Processing:
                i = R.string.payment_processing;
                break;
            // Reached only by a constant with no case above, such as one added to PaymentStatus
            // later; it throws NoWhenBranchMatchedException instead of returning a label.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The text comes from context's resources, so it follows that context's locale.
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
