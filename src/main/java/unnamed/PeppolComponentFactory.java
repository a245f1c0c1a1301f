/*
 * Koin factory callback that builds a PeppolInviteViewModel each time it is invoked, pulling a
 * PaymentNavigator, FieldLookup, ValueHandler and ListenerApi from the scope it is handed. The
 * class holds no state, so one shared INSTANCE can serve as the creation lambda, and the
 * parameters holder is null-checked but otherwise unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$6\n*L\n1696#1:1712,5\n*E\n"})
public final class PeppolComponentFactory extends Lambda<PeppolInviteViewModel> implements Function2<Scope, ParametersHolder, PeppolInviteViewModel> {
    // Stateless, so this one shared object can serve every call.
    public static final PeppolComponentFactory INSTANCE = new PeppolComponentFactory();

    public PeppolComponentFactory() {
        // Arity 2 matches the (Scope, ParametersHolder) pair that invoke takes.
        super(2);
    }

    @Override
    public final PeppolInviteViewModel invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is resolved by type with no qualifier and no parameters, left to right
        // in constructor order; if the scope cannot supply one, Koin throws and the later ones are
        // never looked up.
        return new PeppolInviteViewModel((PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null),
                (FieldLookup) $this$factory.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null),
                (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null));
    }
}
