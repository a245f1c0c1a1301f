/*
 * Supplies a Koin definition that builds an UploadSaleDocumentCase from DocumentUploadApi,
 * CompanyRepo and EventLogger, resolved in that order from the Scope passed to invoke.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$3\n*L\n926#1:1712,5\n*E\n"})
public final class ActiveDocExportFactory extends Lambda<UploadSaleDocumentCase> implements Function2<Scope, ParametersHolder, UploadSaleDocumentCase> {
    public static final ActiveDocExportFactory INSTANCE = new ActiveDocExportFactory();

    public ActiveDocExportFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final UploadSaleDocumentCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // The string passed here is the name reported in the exception if the scope argument is
        // null.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every lookup uses a null qualifier and null parameters, so it resolves the default
        // binding of each type. The case receives whatever instances the scope gives back for
        // those types.
        return new UploadSaleDocumentCase((DocumentUploadApi) factory.get(Reflection.getOrCreateKotlinClass(DocumentUploadApi.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (EventLogger) factory.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null));
    }
}
