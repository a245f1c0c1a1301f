/*
 * Decides how a request to pay documents is handled. When the session's token store holds a token,
 * the work goes straight to the subclass's suspending payDocumentsInternal. Otherwise nothing is
 * paid: the company repository's vases, permissions and feature flag are read, and one alert kind
 * describing the first failing condition is registered with the payment state store. Subclasses
 * supply the repository, the state store and the internal payment step.
 */
package unnamed;

import com.dradenix.billtobox.data.company.Vase;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nPayDocumentsCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayDocumentsCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/activedoc/PayDocumentsCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,42:1\n288#2,2:43\n*S KotlinDebug\n*F\n+ 1 PayDocumentsCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/activedoc/PayDocumentsCase\n*L\n28#1:43,2\n*E\n"})
public abstract class PayDocumentsCase {
    @NotNull
    public abstract UserRepository getCompanyRepository();

    @NotNull
    public abstract ListenerApi getPaymentStateStore();

    // Suspending payment step; it may return the coroutine-suspended marker, which payDocuments
    // passes back to its caller unchanged.
    @Nullable
    public abstract Object payDocumentsInternal(@NotNull List<? extends CharSequence> list, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    public final Object payDocuments(@NotNull List<? extends CharSequence> documentIdentifiers, @NotNull Continuation<? super Unit> continuation) {
        // With a token, none of the checks below run; without one, the method only reports an
        // alert and never calls payDocumentsInternal.
        if (!AppSession.tokenStore.hasToken()) {
            List<Vase> vases = getCompanyRepository().getVases();
            List<String> permissions = getCompanyRepository().getPermissions();
            boolean isSubscribed = getCompanyRepository().getHasFeature();
            boolean hasPermission = permissions.contains("update_Task__make_payments");
            boolean isActive = false;
            Vase collectService = null;
            // Stops at the first vase whose identifier is online_collect_services, so any later
            // vase with the same identifier is ignored.
            Iterator<Vase> iterator = vases.iterator();
            while (iterator.hasNext()) {
                Vase vase = iterator.next();
                if (Intrinsics.areEqual(vase.getIdentifierValue(), "online_collect_services")) {
                    collectService = vase;
                    break;
                }
            }
            // Counts as active only if that vase exists and its status equals active; a missing
            // vase counts as inactive.
            if (collectService != null ? Intrinsics.areEqual(collectService.getStatusValue(), "active") : false) {
                isActive = true;
            }
            ListenerApi paymentStateStore = getPaymentStateStore();
            // Conditions are tested in a fixed order: inactive service, then no feature, then no
            // permission, then document count. For example, an active, subscribed and permitted
            // company paying 3 documents gets PaymentMultiple.
            paymentStateStore.registerObserver(!isActive ? AlertDialogBuilder.Kind.PaymentActive : !isSubscribed ? AlertDialogBuilder.Kind.PaymentSubscription : !hasPermission ? AlertDialogBuilder.Kind.PaymentPermission : documentIdentifiers.size() > 1 ? AlertDialogBuilder.Kind.PaymentMultiple : AlertDialogBuilder.Kind.PaymentPermission);
            // The alert path returns at once and never suspends.
            return Unit.INSTANCE;
        } else {
            Object paymentsInternal = payDocumentsInternal(documentIdentifiers, continuation);
            // Passing the suspended marker through lets the caller suspend until the internal step
            // resumes it; any other result becomes Unit.
            return paymentsInternal == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? paymentsInternal : Unit.INSTANCE;
        }
    }
}
