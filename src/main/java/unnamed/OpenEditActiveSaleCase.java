/*
 * At construction, registers an action with the navigator whose callback closes the current
 * screen, then activates it. openEditor invokes that launcher with the document's id, and close
 * deactivates it. Construction and close therefore bracket the launcher's active period.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nOpenEditActiveSaleCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OpenEditActiveSaleCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/docdetails/OpenEditActiveSaleCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,23:1\n1#2:24\n*E\n")
public final class OpenEditActiveSaleCase implements AutoCloseable {
    @NotNull
    public final PaymentNavigator appNavigator;
    @NotNull
    public final DocumentArgs args;
    @NotNull
    public final ResultLauncher<Object> subscription;

    public OpenEditActiveSaleCase(@NotNull PaymentNavigator appNavigator, @NotNull DocumentArgs args) {
        Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
        Intrinsics.checkNotNullParameter(args, "args");
        this.appNavigator = appNavigator;
        this.args = args;
        // Closes the current screen through the navigator
        final class CloseCallback extends Lambda implements Function0 {
            public CloseCallback() {
                super(0);
            }

            public final void closeCurrent() {
                // Passes null to closeCurrent.
                access$getAppNavigator$p(OpenEditActiveSaleCase.this).closeCurrent(null);
            }

            @Override
            public Object invoke() {
                closeCurrent();
                return Unit.INSTANCE;
            }
        }
        // The launcher returned by submitAction is kept so that openEditor and close both reach
        // the same one.
        ResultLauncher<Object> action = appNavigator.submitAction(new CloseCallback());
        action.setActive(true);
        this.subscription = action;
    }

    /**
     * Static accessor the local callback uses to reach the navigator of its enclosing use case.
     */
    public static final PaymentNavigator access$getAppNavigator$p(OpenEditActiveSaleCase useCase) {
        return useCase.appNavigator;
    }

    public final void openEditor() {
        this.subscription.invoke(this.args.getId());
    }

    @Override
    public void close() {
        this.subscription.setActive(false);
    }
}
