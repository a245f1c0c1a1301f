/*
 * Builds an EditInvoiceViewModel for Koin, resolving its single EventLogger dependency from the
 * scope on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension(value = {"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$presentationModule$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$presentationModule$1$7\n*L\n258#1:269,5\n*E\n"})
public final class EditInvoiceViewModelFactory extends Lambda<EditInvoiceViewModel> implements Function2<Scope, ParametersHolder, EditInvoiceViewModel> {
    public static final EditInvoiceViewModelFactory instance = new EditInvoiceViewModelFactory();

    public EditInvoiceViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final EditInvoiceViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // EventLogger is looked up by type with no qualifier or parameters; if nothing provides
        // it, the lookup throws. The ParametersHolder is checked above but never read, so callers
        // need not pass parameters.
        return new EditInvoiceViewModel((EventLogger) viewModel.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null));
    }
}
