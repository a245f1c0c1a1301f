/*
 * Shows a dialog confirming an invoice resend and returns the user's choice through a callback.
 * The constructor builds the view binding through DialogViewBinding with InflateFunction.
 * showDetails fills in the invoice number, customer name and email, wires both buttons and only
 * then shows the dialog, so it must be called to make the buttons work. On confirm, a valid email
 * plus the checkbox state go to the callback as a ResendConfirmation.
 */
package unnamed;

import com.dradenix.billtobox.databinding.DialogConfirmResendDocumentBinding;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import java.util.Objects;

public final class ResendConfirmDialog extends BaseDialog {
    @NonNull
    public final DialogConfirmResendDocumentBinding binding;

    public ResendConfirmDialog(@NonNull Context context) {
        super(context);
        // mask 2: the attach flag takes its default value
        DialogConfirmResendDocumentBinding inflated = (DialogConfirmResendDocumentBinding) DialogViewBinding.viewBinding(this, InflateFunction.INSTANCE, false);
        // Fails fast with NullPointerException if no binding came back, so binding is never null.
        Objects.requireNonNull(inflated);
        binding = inflated;
    }

    public final void showDetails(@NonNull InvoiceDocument details, @NonNull Function1<? super CharSequence, Unit> function) {
        binding.invoiceNumberText.setText(details.getInvoiceNumber());
        binding.customerNameText.setText(details.getCustomerName());
        binding.emailInput.setText(details.getEmail());

        // Each call replaces the previous listeners, so only the latest callback is used.
        binding.cancelButton.setOnClickListener(view -> ResendConfirmDialog.onCancelClick(this, view));
        binding.confirmButton.setOnClickListener(view -> ResendConfirmDialog.onConfirmClick(this, function, view));

        super.show();
    }

    public static final void onCancelClick(ResendConfirmDialog dialog, View view) {
        dialog.cancel();
    }

    public static final void onConfirmClick(ResendConfirmDialog dialog, Function1 function, View view) {
        String email = dialog.binding.emailInput.getText().toString();
        // An empty or malformed address fails the Patterns.EMAIL_ADDRESS match; the field is
        // marked activated and the early return keeps the dialog open without calling the
        // callback.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            dialog.binding.emailInput.setActivated(true);
            return;
        }

        boolean confirmed = dialog.binding.checkBox.isChecked();
        function.invoke(new ResendConfirmation(confirmed, email));
        // Dismissal comes after the callback, so the callback runs while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
