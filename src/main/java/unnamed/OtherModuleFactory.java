/*
 * Produces a FieldFactory by resolving a TextFormatter and a DateTimeParser from the given scope
 * and passing them to FieldFactoryImpl, so callers receive the interface type while the concrete
 * class is chosen here. The shared INSTANCE is a two-argument definition function, and each call
 * builds a new FieldFactoryImpl.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$10\n*L\n367#1:1712,5\n*E\n"})
public final class OtherModuleFactory extends Lambda<FieldFactory> implements Function2<org.koin.core.scope.Scope, ParametersHolder, FieldFactory> {
    // Stateless, so one instance serves every call.
    public static final OtherModuleFactory INSTANCE = new OtherModuleFactory();

    public OtherModuleFactory() {
        // Arity 2: scope plus parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final FieldFactory invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The ParametersHolder is checked but unused; no argument comes from the caller's
        // parameters.
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are looked up by type with no qualifier or parameters, in constructor
        // order; a missing binding fails the call before the object is built.
        return new FieldFactoryImpl((TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (DateTimeParser) factory.get(Reflection.getOrCreateKotlinClass(DateTimeParser.class), null, null));
    }
}
