/*
 * Koin definition body that wraps the documents API, resolved from the scope by class, in a new
 * DocumentForwardingRepo. The ParametersHolder argument is unused, so the repo depends only on
 * what the scope provides.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$21\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$21\n*L\n190#1:207,5\n*E\n"})
public final class ScopedSingleDependencyFactory extends Lambda<DocumentForwardingRepo> implements Function2<Scope, ParametersHolder, DocumentForwardingRepo> {
    // Single shared instance; the lambda keeps no fields.
    public static final ScopedSingleDependencyFactory INSTANCE = new ScopedSingleDependencyFactory();

    public ScopedSingleDependencyFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DocumentForwardingRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Exactly one lookup is made. If DocumentsApi has no definition, Koin throws before the
        // repo is constructed.
        return new DocumentForwardingRepo((DocumentsApi) scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null));
    }
}
