/*
 * Builds an UpdateToBeArchivedFieldsFacade from two values in the resolving scope: an
 * UpdateArchivedDetailsFieldsFacade and a PurchaseDocumentFieldsBuilder.
 * DocumentDetailsDataFactory constructs that first facade type, and it also takes a
 * PurchaseDocumentFieldsBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocDetailsModule$1$1$33\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocDetailsModule$1$1$33\n*L\n1382#1:1712,5\n1383#1:1717,5\n*E\n"})
public final class CombinedDocumentFactory extends Lambda<UpdateToBeArchivedFieldsFacade> implements Function2<Scope, ParametersHolder, UpdateToBeArchivedFieldsFacade> {
    // Reused instance, since invoke depends only on its arguments.
    public static final CombinedDocumentFactory INSTANCE = new CombinedDocumentFactory();

    public CombinedDocumentFactory() {
        // Arity 2, as Function2 requires.
        super(2);
    }

    @Override
    @NotNull
    public final UpdateToBeArchivedFieldsFacade invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // Parameters passed at the injection site are not used below.
        Intrinsics.checkNotNullParameter(it, "it");
        // The inner facade is resolved before the builder. If the scope provides it through a
        // definition with its own dependencies, those are resolved first, and any failure among
        // them stops this call before PurchaseDocumentFieldsBuilder is looked up.
        return new UpdateToBeArchivedFieldsFacade(
                (UpdateArchivedDetailsFieldsFacade) $this$scoped.get(Reflection.getOrCreateKotlinClass(UpdateArchivedDetailsFieldsFacade.class), null, null),
                (PurchaseDocumentFieldsBuilder) $this$scoped.get(Reflection.getOrCreateKotlinClass(PurchaseDocumentFieldsBuilder.class), null, null)
        );
    }
}
