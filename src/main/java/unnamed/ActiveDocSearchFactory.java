/*
 * Supplies a Koin definition that builds UploadPurchaseDocumentCase from seven dependencies
 * resolved out of the Scope passed to invoke, in constructor order.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$2\n*L\n925#1:1712,5\n*E\n"})
public final class ActiveDocSearchFactory extends Lambda<UploadPurchaseDocumentCase> implements Function2<Scope, ParametersHolder, UploadPurchaseDocumentCase> {
    // Stateless, so one shared instance is enough.
    public static final ActiveDocSearchFactory INSTANCE = new ActiveDocSearchFactory();

    public ActiveDocSearchFactory() {
        // Arity 2: scope and parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final UploadPurchaseDocumentCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // The name given here appears in the exception if the scope argument is null.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This case takes ApplicationCoroutineScope rather than CoroutineScope or AppScope, which
        // other cases here use. Each is a separate lookup key, so swapping the type would resolve
        // a different binding or none.
        return new UploadPurchaseDocumentCase((SettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (EventLogger) factory.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null), (DocumentFileRepo) factory.get(Reflection.getOrCreateKotlinClass(DocumentFileRepo.class), null, null), (AppConfig) factory.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (ApplicationCoroutineScope) factory.get(Reflection.getOrCreateKotlinClass(ApplicationCoroutineScope.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
