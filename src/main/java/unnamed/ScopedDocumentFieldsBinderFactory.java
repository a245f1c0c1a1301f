/*
 * Builds a DocumentFieldsBinder from a FieldFactory and a ValueHandler, both resolved by type from
 * the scope Koin passes in. A new binder is created on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$3\n*L\n1178#1:1712,5\n*E\n"})
public final class ScopedDocumentFieldsBinderFactory extends Lambda<DocumentFieldsBinder> implements Function2<Scope, ParametersHolder, DocumentFieldsBinder> {
    // Stateless, so a single shared instance is used.
    public static final ScopedDocumentFieldsBinderFactory INSTANCE = new ScopedDocumentFieldsBinderFactory();

    // Arity 2 matches Function2's two arguments.
    public ScopedDocumentFieldsBinderFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final DocumentFieldsBinder invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // A null scope or parameter holder throws here, naming the parameter.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // FieldFactory is resolved before ValueHandler because arguments evaluate left to right. A
        // missing definition for either makes Koin throw, and no binder is returned.
        return new DocumentFieldsBinder((FieldFactory) scoped.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null), (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
