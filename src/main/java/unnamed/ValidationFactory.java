/*
 * Koin definition function that assembles an ActiveDocDetailsFieldsFactory from a FieldFactory, a
 * ValueHandler, a CharSequenceFactory and a TextFormatter, each resolved by type from the
 * receiving scope. The one INSTANCE keeps no state and is reused for every resolution.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$2\n*L\n1177#1:1712,5\n*E\n"})
public final class ValidationFactory extends Lambda<ActiveDocDetailsFieldsFactory> implements Function2<Scope, ParametersHolder, ActiveDocDetailsFieldsFactory> {
    public static final ValidationFactory INSTANCE;
    static {
        INSTANCE = new ValidationFactory();
    }

    public ValidationFactory() {
        // Arity 2: the receiver scope and the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final ActiveDocDetailsFieldsFactory invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Both arguments must be non-null, otherwise an exception naming the parameter is thrown
        // before any lookup.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups use no qualifier and no parameters, so each takes the default definition of
        // its type in this scope or a linked one. The first missing definition makes Koin throw.
        FieldFactory fieldFactory = (FieldFactory) scoped.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null);
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        CharSequenceFactory charSequenceFactory = (CharSequenceFactory) scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
        TextFormatter textFormatter = (TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        // The four arguments are positional, so their order must follow the constructor's
        // parameters.
        return new ActiveDocDetailsFieldsFactory(fieldFactory, valueHandler, charSequenceFactory, textFormatter);
    }
}
