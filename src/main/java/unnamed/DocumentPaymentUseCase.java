/*
 * Runs the BasePayDocumentsCase flow for one form field at a time. The constructor hands all
 * collaborators to the base class. handleResult wraps a GeneralDocumentAttribute in a one-element
 * list for the inherited invoke, and it passes back the coroutine suspension marker so that a
 * suspended run resumes through the given continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentPaymentUseCase extends BasePayDocumentsCase {

    public DocumentPaymentUseCase(
            @NotNull UdrListHolder args,
            @NotNull DocumentPaymentRepo documentPaymentRepo,
            @NotNull ComponentStore componentsRepo,
            @NotNull PaymentNavigator appNavigator,
            @NotNull WindowStatus2 windowStatus,
            @NotNull ValueHandler appResources,
            @NotNull ListenerApi dialogProvider,
            @NotNull WarningMessageProvider warningMessageProvider) {
        super(
                args,
                documentPaymentRepo,
                componentsRepo,
                appNavigator,
                windowStatus,
                appResources,
                dialogProvider,
                warningMessageProvider);
        // The null checks run after super, because Java requires the super call first.
        Intrinsics.checkNotNullParameter(args,"args");
        Intrinsics.checkNotNullParameter(documentPaymentRepo,"documentPaymentRepo");
        Intrinsics.checkNotNullParameter(componentsRepo,"componentsRepo");
        Intrinsics.checkNotNullParameter(appNavigator,"appNavigator");
        Intrinsics.checkNotNullParameter(windowStatus,"windowStatus");
        Intrinsics.checkNotNullParameter(appResources,"appResources");
        Intrinsics.checkNotNullParameter(dialogProvider,"dialogProvider");
        Intrinsics.checkNotNullParameter(warningMessageProvider,"warningMessageProvider");
    }

    /**
     * Always reports support, with no condition on state or arguments.
     */
    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Continuation-passing form of a suspend function: callers must check for COROUTINE_SUSPENDED
     * and otherwise treat the call as finished.
     */
    @Nullable
    public final Object handleResult(
            @NotNull FormField field,
            @NotNull Continuation<? super Unit> continuation) {
        // Only a GeneralDocumentAttribute is processed; any other field returns Unit.INSTANCE without work.
        if (field instanceof GeneralDocumentAttribute) {
            // For example, a field F becomes listOf(F), a list of size 1.
            Object result = invoke(CollectionsKt.listOf((GeneralDocumentAttribute) field), continuation);
            // The invoke result is passed back only when it is COROUTINE_SUSPENDED; any other
            // result yields Unit.INSTANCE.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
