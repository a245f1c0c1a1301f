/*
 * Creates the DocumentFileRepo for a Koin scope from two services found in that scope, a
 * DocumentUploadApi and a DocumentApi3, passed to the constructor in that order. The object is
 * returned as its concrete type, not behind an interface.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$29\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$29\n*L\n198#1:207,5\n*E\n"})
public final class ScopedPairDefinition extends Lambda<DocumentFileRepo> implements Function2<Scope, ParametersHolder, DocumentFileRepo> {
    public static final ScopedPairDefinition INSTANCE = new ScopedPairDefinition();

    public ScopedPairDefinition() {
        // Arity 2 matches invoke's scope and parameter-holder arguments.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final DocumentFileRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // DocumentUploadApi is resolved before DocumentApi3. Each lookup has no qualifier and no
        // parameters, and a missing definition makes Koin throw before the constructor runs.
        return new DocumentFileRepo((DocumentUploadApi) scoped.get(Reflection.getOrCreateKotlinClass(DocumentUploadApi.class), null, null), (DocumentApi3) scoped.get(Reflection.getOrCreateKotlinClass(DocumentApi3.class), null, null));
    }
}
