package unnamed;

@a5b("SMAP\nOpenEditActiveSaleCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OpenEditActiveSaleCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/docdetails/OpenEditActiveSaleCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,23:1\n1#2:24\n*E\n")
public final class OpenEditActiveSaleCase implements AutoCloseable {
    @w68
    public final PaymentNavigator appNavigator;
    @w68
    public final DocumentArgs args;
    @w68
    public final NavigationAction<Object> subscription;

    /**
     * Owns the navigation action. close() must be called to disable it.
     */
    public OpenEditActiveSaleCase(@w68 PaymentNavigator appNavigator, @w68 DocumentArgs args) {
        t76.p(appNavigator, "appNavigator");
        t76.p(args, "args");
        this.appNavigator = appNavigator;
        this.args = args;
        // Closes the current screen through the navigator
        final class CloseCallback extends ip6 implements ju4 {
            public CloseCallback() {
                super(0);
            }

            public final void closeCurrent() {
                PaymentNavigator.DefaultImpls.closeCurrent$default(access$getAppNavigator$p(OpenEditActiveSaleCase.this), null, 1, null);
            }

            @Override
            public Object invoke() {
                closeCurrent();
                return lic.a;
            }
        }
        // The action is enabled from construction until close(), which disables it. openEditor
        // after close goes to a disabled action.
        NavigationAction<Object> action = appNavigator.submitAction(new CloseCallback());
        action.setEnabled(true);
        this.subscription = action;
    }

    public static final PaymentNavigator access$getAppNavigator$p(OpenEditActiveSaleCase useCase) {
        return useCase.appNavigator;
    }

    public final void openEditor() {
        // Only the document id from args is passed to the action.
        this.subscription.invoke(this.args.getId());
    }

    @Override
    public void close() {
        this.subscription.setEnabled(false);
    }
}
