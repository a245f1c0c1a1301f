package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Payment use case that always reports itself supported.
 */
public final class DocumentPaymentUseCase extends BasePayDocumentsCase {

    public DocumentPaymentUseCase(
            @NotNull PaymentArgs args,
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
        Intrinsics.checkNotNullParameter(args,"args");
        Intrinsics.checkNotNullParameter(documentPaymentRepo,"documentPaymentRepo");
        Intrinsics.checkNotNullParameter(componentsRepo,"componentsRepo");
        Intrinsics.checkNotNullParameter(appNavigator,"appNavigator");
        Intrinsics.checkNotNullParameter(windowStatus,"windowStatus");
        Intrinsics.checkNotNullParameter(appResources,"appResources");
        Intrinsics.checkNotNullParameter(dialogProvider,"dialogProvider");
        Intrinsics.checkNotNullParameter(warningMessageProvider,"warningMessageProvider");
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Nullable
    public final Object handleResult(
            @NotNull FormField qm,
            @NotNull Continuation<? super Unit> continuation) {
        // Only a PaymentFormField is processed; any other field returns Unit.INSTANCE without work.
        if (qm instanceof PaymentFormField) {
            Object b = processFields(eo1.k(qm), continuation);
            // The processFields result is passed back only when it is the w76.l() value; any other
            // result yields Unit.INSTANCE.
            if (b == w76.l()) {
                return b;
            }
        }
        return Unit.INSTANCE;
    }
}
