/*
 * Provides the DocumentApi3 for a Koin single definition. invoke looks up the Retrofit instance
 * registered in the scope and returns the implementation Retrofit creates for the DocumentApi3
 * interface. INSTANCE is one shared object with no fields, so every call depends only on the scope
 * passed in.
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
import retrofit2.Retrofit;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$14\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$14\n*L\n105#1:207,5\n*E\n"})
public final class DocumentApi3SingleFactory extends Lambda<DocumentApi3> implements Function2<Scope, ParametersHolder, DocumentApi3> {
    public static final DocumentApi3SingleFactory INSTANCE = new DocumentApi3SingleFactory();

    public DocumentApi3SingleFactory() {
        // 2 is the arity, matching the scope and parameter holder that invoke takes.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final DocumentApi3 invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // Both arguments are checked first; a null one throws with the parameter's name before any
        // lookup is made.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A Retrofit instance must be registered; otherwise the lookup throws. A null result from
        // create fails the following check.
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(DocumentApi3.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (DocumentApi3) create;
    }
}
