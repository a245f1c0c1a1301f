/*
 * Supplies Koin with the recipe for ParticipantPeppolRepo. It resolves PeppolApi, CompanyRepo and
 * SettingsRepo by type from the scope it is invoked with and constructs the repository from them.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin scoped definition that builds a {@link ParticipantPeppolRepo} from dependencies resolved in the scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$1\n*L\n1680#1:1712,5\n*E\n"})
public final class PeppolScopedFactory extends Lambda<ParticipantPeppolRepo> implements Function2<Scope, ParametersHolder, ParticipantPeppolRepo> {

    // Stateless, so one shared instance can be stored in a bean definition.
    public static final PeppolScopedFactory INSTANCE = new PeppolScopedFactory();

    public PeppolScopedFactory() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final ParticipantPeppolRepo invoke(@org.jetbrains.annotations.NotNull()
    Scope $this$scoped, @org.jetbrains.annotations.NotNull()
    ParametersHolder it) {
        // The three lookups pass no qualifier and no parameters, so each needs an unqualified
        // definition of its type visible from the receiving scope. A missing one makes Koin throw
        // before the repository is built.
        return new ParticipantPeppolRepo($this$scoped.get(Reflection.getOrCreateKotlinClass(PeppolApi.class), null, null),
                $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                $this$scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
    }
}
