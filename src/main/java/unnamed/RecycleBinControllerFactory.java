/*
 * Supplies the Koin construction function for BulkDownloadPdfRecycleBinCase. Given the resolving
 * Scope, it looks up seven dependencies by class, with no qualifier and no parameters, and passes
 * them to the constructor in its parameter order.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$11\n*L\n1673#1:1712,5\n*E\n"})
public final class RecycleBinControllerFactory extends Lambda<BulkDownloadPdfRecycleBinCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, BulkDownloadPdfRecycleBinCase> {
    // The class has no state, so one shared instance can be handed to the definition.
    public static final RecycleBinControllerFactory INSTANCE = new RecycleBinControllerFactory();

    public RecycleBinControllerFactory() {
        // Arity 2 covers the two inputs, the Scope and the ParametersHolder.
        super(2);
    }

    // Each call builds a new case object; any reuse comes from whatever instance factory wraps
    // this function.
    @Override
    @NotNull
    public final BulkDownloadPdfRecycleBinCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters are checked for null but never read, so values passed at resolution time
        // have no effect on the result.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get throws if no definition for that class is visible from the scope, so a missing
        // dependency shows up when this case is requested. The casts and the lookup order must
        // stay in step with the constructor's parameter order.
        return new BulkDownloadPdfRecycleBinCase((DownloadFileFacade) factory.get(Reflection.getOrCreateKotlinClass(DownloadFileFacade.class), null, null), (UrlResolver) factory.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null), (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null), (RecycleBinRepo) factory.get(Reflection.getOrCreateKotlinClass(RecycleBinRepo.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
