package unnamed;

/**
 * Payment use case that always reports itself supported.
 */
public final class DocumentPaymentUseCase extends BasePayDocumentsCase {

    public DocumentPaymentUseCase(
            @w68 PaymentArgs args,
            @w68 DocumentPaymentRepo documentPaymentRepo,
            @w68 ComponentStore componentsRepo,
            @w68 PaymentNavigator appNavigator,
            @w68 WindowStatus2 windowStatus,
            @w68 ValueHandler appResources,
            @w68 ListenerApi dialogProvider,
            @w68 WarningMessageProvider warningMessageProvider) {
        super(
                args,
                documentPaymentRepo,
                componentsRepo,
                appNavigator,
                windowStatus,
                appResources,
                dialogProvider,
                warningMessageProvider);
        t76.p(args,"args");
        t76.p(documentPaymentRepo,"documentPaymentRepo");
        t76.p(componentsRepo,"componentsRepo");
        t76.p(appNavigator,"appNavigator");
        t76.p(windowStatus,"windowStatus");
        t76.p(appResources,"appResources");
        t76.p(dialogProvider,"dialogProvider");
        t76.p(warningMessageProvider,"warningMessageProvider");
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @o98
    public final Object handleResult(
            @w68 FormField qm,
            @w68 i52<? super lic> continuation) {
        // Only a PaymentFormField is processed; any other field returns lic.a without work.
        if (qm instanceof PaymentFormField) {
            Object b = processFields(eo1.k(qm), continuation);
            // The processFields result is passed back only when it is the w76.l() value; any other
            // result yields lic.a.
            if (b == w76.l()) {
                return b;
            }
        }
        return lic.a;
    }
}
