/*
 * Builds a CreateInvoiceViewModel by resolving its four dependencies from the Koin scope each time
 * invoke runs. The ParametersHolder is null-checked but never read.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension(value = {"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$presentationModule$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,268:1\n129#2,5:269\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$presentationModule$1$6\n*L\n257#1:269,5\n*E\n"})
public final class ApplicationViewModelFactory extends Lambda<CreateInvoiceViewModel> implements Function2<Scope, ParametersHolder, CreateInvoiceViewModel> {
    // Stateless shared instance used as the definition lambda.
    public static final ApplicationViewModelFactory instance = new ApplicationViewModelFactory();

    public ApplicationViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CreateInvoiceViewModel invoke(@NotNull Scope viewModel, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves Application, SecureLocalStorage, CompanyApi and EventLogger by type, in
        // constructor order, with no qualifier and no parameters; if any type has no definition
        // the lookup throws and no view model is built. SecureLocalStorage is a singleton in
        // AppModuleDefinition, so every view model built here receives that one shared instance.
        return new CreateInvoiceViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (SecureLocalStorage) viewModel.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), (CompanyApi) viewModel.get(Reflection.getOrCreateKotlinClass(CompanyApi.class), null, null), (EventLogger) viewModel.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null));
    }
}
