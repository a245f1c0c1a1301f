/*
 * Builds a FetchSupportedPeppolDocumentTypesCase from two sources: the repository and the window
 * status come from a separate scope that ScopeProvider returns for the PeppolDetails owner key,
 * while the ValueHandler comes from the scope Koin passes to invoke. Because of that split, which
 * repository and window status instances are used depends on that keyed scope, not on the caller's
 * scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$7\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n18#2:1712\n129#3,5:1713\n129#3,5:1718\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$7\n*L\n1700#1:1712\n1700#1:1713,5\n1701#1:1718,5\n*E\n"})
public final class PeppolDetailsPresenterFactory extends Lambda<FetchSupportedPeppolDocumentTypesCase> implements Function2<Scope, ParametersHolder, FetchSupportedPeppolDocumentTypesCase> {
    public static final PeppolDetailsPresenterFactory INSTANCE = new PeppolDetailsPresenterFactory();

    public PeppolDetailsPresenterFactory() {
        super(2);
    }

    @Override
    public final FetchSupportedPeppolDocumentTypesCase invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Enum name() supplies the scope id string, so renaming the PeppolDetails constant changes
        // which scope is asked for.
        OwnerKeys ownerKey = OwnerKeys.PeppolDetails;
        ScopeProvider scopeRegistry = ScopeProvider.INSTANCE;
        // The Koin instance given to getOrCreateScope is taken from this companion rather than
        // from the scope passed to invoke.
        ConvertExceptionAdapterFactory.Companion companion = ConvertExceptionAdapterFactory.Companion;
        // repository and window status come from the Peppol details scope
        PeppolDetailsRepo peppolDetailsRepo = (PeppolDetailsRepo) scopeRegistry.getOrCreateScope(companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(PeppolDetailsRepo.class), null, null);
        // getOrCreateScope is called a second time with the same Koin instance and id instead of
        // reusing the scope from the lookup just above.
        WindowStatus windowStatus = (WindowStatus) scopeRegistry.getOrCreateScope(companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null);
        // Only this dependency is resolved from the caller's scope.
        ValueHandler appResources2 = (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        return new FetchSupportedPeppolDocumentTypesCase(peppolDetailsRepo, windowStatus, appResources2);
    }
}
