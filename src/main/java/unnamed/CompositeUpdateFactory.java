/*
 * Koin definition function that builds a SaveDocumentDetailsCase from three values resolved by
 * type in the receiving scope: the DocumentArgs, a SaveArchivedDetailsCase and a
 * SaveActiveDocDetailsCase. The last two are use cases themselves, so resolving them can run their
 * own definitions and the lookups those make. One stateless INSTANCE is shared.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$28\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$28\n*L\n1337#1:1712,5\n*E\n"})
public final class CompositeUpdateFactory extends Lambda<SaveDocumentDetailsCase> implements Function2<Scope, ParametersHolder, SaveDocumentDetailsCase> {
    public static final CompositeUpdateFactory INSTANCE;
    static {
        INSTANCE = new CompositeUpdateFactory();
    }

    public CompositeUpdateFactory() {
        // Arity 2: receiver scope and parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final SaveDocumentDetailsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Null arguments are rejected here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in this order and stop at the first type with no definition, because Koin
        // throws for it.
        DocumentArgs documentArgs = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        SaveArchivedDetailsCase archivedDetailsUpdater = (SaveArchivedDetailsCase) scoped.get(Reflection.getOrCreateKotlinClass(SaveArchivedDetailsCase.class), null, null);
        SaveActiveDocDetailsCase activeDocDetailsUpdater = (SaveActiveDocDetailsCase) scoped.get(Reflection.getOrCreateKotlinClass(SaveActiveDocDetailsCase.class), null, null);
        // Positional arguments: keep the order in line with the constructor.
        return new SaveDocumentDetailsCase(documentArgs, archivedDetailsUpdater, activeDocDetailsUpdater);
    }
}
