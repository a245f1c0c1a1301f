/*
 * Supplies Koin with the recipe for PeppolRouter. It resolves six dependencies by type from the
 * calling scope and passes them, in constructor order, to a new router.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a {@link PeppolRouter} from dependencies resolved in the scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$4\n*L\n1690#1:1712,5\n*E\n"})
public final class PeppolRouterFactory extends Lambda<PeppolRouter> implements Function2<Scope, ParametersHolder, PeppolRouter> {

    // Stateless, so one shared instance can serve as the stored recipe.
    public static final PeppolRouterFactory INSTANCE = new PeppolRouterFactory();

    public PeppolRouterFactory() {
        super(2);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final PeppolRouter invoke(@org.jetbrains.annotations.NotNull()
    Scope $this$factory, @org.jetbrains.annotations.NotNull()
    ParametersHolder it) {
        // Each get uses a null qualifier and null parameters, so it matches only the unqualified
        // definition of that type. The lookups run left to right, and the first missing type makes
        // Koin throw before the router is constructed.
        return new PeppolRouter($this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(NetworkMonitor.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(LocaleProvider.class), null, null));
    }
}
