/*
 * Supplies Koin with the recipe for a BulkSelectionsFactory. When invoked with the requesting
 * scope and the call parameters, it resolves a ValueHandler from that scope and passes it to the
 * constructor. The class is a two-argument Kotlin function object, and the shared INSTANCE is what
 * a definition would hold.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$13\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$13\n*L\n370#1:1712,5\n*E\n"})
public final class BulkSelectionsFactoryFactory extends Lambda<BulkSelectionsFactory> implements Function2<Scope, ParametersHolder, BulkSelectionsFactory> {
    // The object has no fields, so one shared instance can serve every resolution.
    public static final BulkSelectionsFactoryFactory INSTANCE = new BulkSelectionsFactoryFactory();

    public BulkSelectionsFactoryFactory() {
        // Arity 2 matches the Scope and ParametersHolder parameters of Function2.
        super(2);
    }

    @Override
    @NotNull
    public final BulkSelectionsFactory invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        // Both arguments are declared non-null, so these checks throw before any lookup if a Java
        // caller passes null.
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This lookup gives no qualifier and no parameters, so the scope's default ValueHandler
        // definition is used, and Koin throws if none is registered.
        ValueHandler valueHandler = (ValueHandler)koinInstance.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        return new BulkSelectionsFactory(valueHandler);
    }
}
