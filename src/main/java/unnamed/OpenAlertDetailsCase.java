/*
 * Decides where tapping an alert row leads. open acts only on items that are both a MessageView
 * and a CompanyHolder2 whose source is an AlertDTO, with valid, non-blank text. That text is then
 * used as a web link, a document-center key or a sale document id, chosen in that order by its
 * prefix and the alert type.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.model.AlertDTO;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nOpenAlertDetailsCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OpenAlertDetailsCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/alert/OpenAlertDetailsCase\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,46:1\n86#2,2:47\n*S KotlinDebug\n*F\n+ 1 OpenAlertDetailsCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/alert/OpenAlertDetailsCase\n*L\n16#1:47,2\n*E\n")
public final class OpenAlertDetailsCase {

    @NonNull
    public final PaymentNavigator navigator;

    public OpenAlertDetailsCase(@NonNull PaymentNavigator paymentNavigator) {
        Intrinsics.checkNotNullParameter(paymentNavigator, "appNavigator");
        this.navigator = paymentNavigator;
    }

    public final void open(@NonNull FormField formField) {
        AlertDTO alertDTO;
        Intrinsics.checkNotNullParameter(formField, "item");
        // Non-message items return at once without touching the navigator.
        if (!(formField instanceof MessageView)) {
            return;
        }
        if (formField instanceof CompanyHolder2) {
            Object payload = ((CompanyHolder2) formField).getSource();
            if (payload instanceof AlertDTO) {
                alertDTO = (AlertDTO) payload;
            } else {
                alertDTO = null;
            }
        } else {
            alertDTO = null;
        }
        AlertDTO alert = alertDTO;
        if (alert == null) {
            return;
        }
        MessageView messageView = (MessageView) formField;
        // Invalid or blank text ends the call silently, whatever the alert type.
        if (!messageView.isValid() || StringsKt.isBlank(messageView.getText())) {
            return;
        }
        String link = messageView.getText().toString();
        boolean isWebLink = true;
        if (StringsKt.indexOf(link, "https://", 0, false) != 0 && StringsKt.indexOf(link, "http://", 0, false) != 0) {
            isWebLink = false;
        }
        if (isWebLink) {
            this.navigator.openLink(link);
        } else if (Intrinsics.areEqual(alert.getType(), "signature_completed") || Intrinsics.areEqual(alert.getType(), "signature_completed_simple_accept") || Intrinsics.areEqual(alert.getType(), "signature_completed_advanced_accept") || Intrinsics.areEqual(alert.getType(), "signature_completed_qualified") || Intrinsics.areEqual(alert.getType(), "signature_completed_scribble") || Intrinsics.areEqual(alert.getType(), "signature_canceled") || Intrinsics.areEqual(alert.getType(), "sign_url_ready")) {
            this.navigator.openDocCenterDetails(link);
        } else {
            // Any other type treats the text as the id of a sale document, wrapped in
            // SaleArchivableItem.
            this.navigator.openDocumentDetails(new SaleArchivableItem(link));
        }
    }
}
