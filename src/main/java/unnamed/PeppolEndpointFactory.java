/*
 * Supplies Koin with the recipe for PeppolEndpoint, which needs only an ApiClient. When invoked,
 * it resolves that client by type from the calling scope and passes it to a new endpoint.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a {@link PeppolEndpoint} from dependencies resolved in the scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$2\n*L\n1684#1:1712,5\n*E\n"})
public final class PeppolEndpointFactory extends Lambda<PeppolEndpoint> implements Function2<Scope, ParametersHolder, PeppolEndpoint> {

    // Stateless, so a single shared instance serves every call.
    public static final PeppolEndpointFactory INSTANCE = new PeppolEndpointFactory();

    public PeppolEndpointFactory() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final PeppolEndpoint invoke(@org.jetbrains.annotations.NotNull()
    Scope $this$factory, @org.jetbrains.annotations.NotNull()
    ParametersHolder it) {
        // The unqualified lookup with null parameters needs an ApiClient definition visible from
        // this scope, or Koin throws.
        return new PeppolEndpoint($this$factory.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }
}
