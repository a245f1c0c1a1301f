package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Payment use case that always reports itself supported.
 */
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
        if (qm instanceof GeneralDocumentAttribute) {
            Object b = invoke(CollectionsKt.listOf((GeneralDocumentAttribute) qm), continuation);
            // The processFields result is passed back only when it is the w76.l() value; any other
            // result yields Unit.INSTANCE.
            if (b == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return b;
            }
        }
        return Unit.INSTANCE;
    }
}
