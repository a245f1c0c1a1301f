/*
 * Supplies Koin with the recipe for ParticipantPeppolFacade. It resolves FieldLookup and
 * ParticipantPeppolRepo by type from the calling scope and constructs the facade from them.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory that builds a {@link ParticipantPeppolFacade} from dependencies resolved in the scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$3\n*L\n1687#1:1712,5\n*E\n"})
public final class PeppolSenderFactory extends Lambda<ParticipantPeppolFacade> implements Function2<Scope, ParametersHolder, ParticipantPeppolFacade> {

    // Stateless, so one shared instance serves every call.
    public static final PeppolSenderFactory INSTANCE = new PeppolSenderFactory();

    public PeppolSenderFactory() {
        super(2);
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final ParticipantPeppolFacade invoke(@org.jetbrains.annotations.NotNull()
    Scope $this$factory, @org.jetbrains.annotations.NotNull()
    ParametersHolder it) {
        // ParticipantPeppolRepo is the type PeppolScopedFactory constructs. This lookup receives
        // whatever unqualified definition of that type the scope exposes, and Koin throws if there
        // is none.
        return new ParticipantPeppolFacade($this$factory.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null),
                $this$factory.get(Reflection.getOrCreateKotlinClass(ParticipantPeppolRepo.class), null, null));
    }
}
