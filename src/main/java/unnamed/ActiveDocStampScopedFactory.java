/*
 * Supplies a Koin scope definition that returns a new BulkPayActiveDocCase built from three
 * lookups in the receiving Scope.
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

/**
 * Builds BulkPayActiveDocCase from UserRepository, ListenerApi and PaymentNavigator, each the
 * default binding of its type in the calling scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$21\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$21\n*L\n982#1:1712,5\n*E\n"})
public final class ActiveDocStampScopedFactory extends Lambda<BulkPayActiveDocCase> implements Function2<Scope, ParametersHolder, BulkPayActiveDocCase> {
    // One stateless instance is shared by every resolution.
    public static final ActiveDocStampScopedFactory INSTANCE = new ActiveDocStampScopedFactory();

    public ActiveDocStampScopedFactory() {
        // Arity 2 for the scope and parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final BulkPayActiveDocCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Null arguments fail here, before any dependency is touched.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup order is UserRepository, ListenerApi, then PaymentNavigator. A failing lookup
        // throws out of invoke, so no case object is created.
        return new BulkPayActiveDocCase((UserRepository) scoped.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null));
    }
}
