/*
 * Koin factory callback that constructs a PeppolViewModel from six dependencies resolved by type
 * in the scope it receives: FieldLookup, PaymentNavigator, NavigatorRepo, ListenerApi,
 * ValueHandler and UserRepository2. It keeps no state of its own, and PeppolModuleDefinition
 * registers its shared instance as the Factory definition for PeppolViewModel, so each lookup
 * produces a new view model.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$5\n*L\n1693#1:1712,5\n*E\n"})
public final class PeppolServiceFactory extends Lambda<PeppolViewModel> implements Function2<Scope, ParametersHolder, PeppolViewModel> {
    public static final PeppolServiceFactory INSTANCE = new PeppolServiceFactory();

    public PeppolServiceFactory() {
        super(2);
    }

    @Override
    public final PeppolViewModel invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right in constructor order, and the first type the scope
        // cannot supply stops construction with a Koin exception; the ParametersHolder is not
        // passed on, so callers cannot override any of the six.
        return new PeppolViewModel((FieldLookup) $this$factory.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null),
                (PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null),
                (NavigatorRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(NavigatorRepo.class), null, null),
                (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (UserRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository2.class), null, null));
    }
}
