/*
 * Produces PaymentApi by handing creation to an ApiServiceCreator found in the same Koin scope,
 * rather than building the object here. Only the creator type is looked up, so how PaymentApi is
 * configured depends entirely on that creator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$39\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$39\n*L\n138#1:207,5\n*E\n"})
public final class DelegatedLookupSingleDefinition extends Lambda<PaymentApi> implements Function2<Scope, ParametersHolder, PaymentApi> {
    public static final DelegatedLookupSingleDefinition INSTANCE = new DelegatedLookupSingleDefinition();

    public DelegatedLookupSingleDefinition() {
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final PaymentApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // A null scope or holder fails here, before the creator is looked up.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier or parameters, and Koin throws if no ApiServiceCreator is
        // defined. Whatever createService returns is passed back as is.
        return ((ApiServiceCreator) single.get(Reflection.getOrCreateKotlinClass(ApiServiceCreator.class), null, null)).createService(PaymentApi.class);
    }
}
