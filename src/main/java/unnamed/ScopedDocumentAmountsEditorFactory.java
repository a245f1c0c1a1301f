/*
 * Builds a DocumentAmountsEditor from four dependencies. DocumentDetailsRepository is fetched from
 * the DocumentDetails scope via the global Koin context. ListenerApi, PendingActionRepository and
 * DocumentArgs come from the scope Koin passes in. A new editor is returned on every call.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$19\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$19\n*L\n1264#1:1712\n1264#1:1713,5\n1265#1:1718,5\n1266#1:1723,5\n1267#1:1728,5\n*E\n"})
public final class ScopedDocumentAmountsEditorFactory extends Lambda<DocumentAmountsEditor> implements Function2<Scope, ParametersHolder, DocumentAmountsEditor> {
    // No per-call state is kept, so this one instance is reused as the definition.
    public static final ScopedDocumentAmountsEditorFactory INSTANCE = new ScopedDocumentAmountsEditorFactory();

    // Arity 2 corresponds to the scope and parameter-holder arguments of invoke.
    public ScopedDocumentAmountsEditorFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final DocumentAmountsEditor invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Null arguments are rejected before any dependency is looked up.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Its name(), DocumentDetails, identifies the scope. GlobalContext.get() requires a
        // started Koin application and throws otherwise.
        OwnerKeys ownerKeys = OwnerKeys.DocumentDetails;
        // The repository lives in the shared DocumentDetails scope, not in this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(org.koin.core.context.GlobalContext.INSTANCE.get(), ownerKeys.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // Resolved by type with no qualifier or parameters; Koin throws if no definition is
        // reachable, skipping the remaining lookups.
        ListenerApi listenerApi = (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        DocumentArgs documentArgs = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        // The repository from the shared scope goes first, followed by the three local
        // dependencies in the constructor's order.
        return new DocumentAmountsEditor(detailsRepo, listenerApi, pendingActionRepo, documentArgs);
    }
}
