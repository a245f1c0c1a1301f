/*
 * Creates a FetchPeppolBusinessInfoCase from a PeppolDetailsRepo and a TextFormatter. The
 * repository is looked up in the scope that ScopeProvider returns for the PeppolDetails owner key,
 * using the Koin instance from ConvertExceptionAdapterFactory.Companion, while the TextFormatter
 * comes from the scope Koin passes in. PeppolDetailsPresenterFactory performs the same keyed
 * lookup, so both cases read their repository from that scope.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$8\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n18#2:1712\n129#3,5:1713\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$8\n*L\n1705#1:1712\n1705#1:1713,5\n*E\n"})
public final class PeppolDetailsViewModelFactory extends Lambda<FetchPeppolBusinessInfoCase> implements Function2<Scope, ParametersHolder, FetchPeppolBusinessInfoCase> {
    // One reusable instance; invoke keeps nothing between calls.
    public static final PeppolDetailsViewModelFactory INSTANCE = new PeppolDetailsViewModelFactory();

    public PeppolDetailsViewModelFactory() {
        super(2);
    }

    @Override
    public final FetchPeppolBusinessInfoCase invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope id is this constant's name() string, the same key
        // PeppolDetailsPresenterFactory uses; if the two keys differed, the two cases would read
        // from different scopes.
        OwnerKeys ownerKey = OwnerKeys.PeppolDetails;
        // the repository comes from the Peppol details scope
        PeppolDetailsRepo peppolDetailsRepo = (PeppolDetailsRepo) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(PeppolDetailsRepo.class), null, null);
        // Resolved from the caller's scope, not from the keyed one.
        TextFormatter textFormatter = (TextFormatter) $this$factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        return new FetchPeppolBusinessInfoCase(peppolDetailsRepo, textFormatter);
    }
}
