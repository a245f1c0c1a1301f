/*
 * Builds a ConfirmMismatchDocumentDetailsCase from four collaborators. The
 * DocumentDetailsRepository comes from the scope ScopeProvider supplies for the DocumentDetails
 * owner key, and a CharSequenceFactory, ListenerApi and TextFormatter come from the receiver
 * scope. It is the innermost step in the chain where the update use case depends on it and the
 * mark-done use case depends on the update.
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

/**
 * Field-less singleton function object of a Scope and a ParametersHolder.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$23\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$23\n*L\n1303#1:1712\n1303#1:1713,5\n1304#1:1718,5\n1305#1:1723,5\n1306#1:1728,5\n*E\n")
public final class ActiveDocDetailsRoutingFactory extends Lambda<ConfirmMismatchDocumentDetailsCase> implements Function2<Scope, ParametersHolder, ConfirmMismatchDocumentDetailsCase> {
    public static final ActiveDocDetailsRoutingFactory INSTANCE = new ActiveDocDetailsRoutingFactory();

    public ActiveDocDetailsRoutingFactory() {
        // Arity 2 as Function2 requires.
        super(2);
    }

    @Override
    @NotNull
    public final ConfirmMismatchDocumentDetailsCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Throws on null arguments before any lookup.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // name() of the owner key is the scope id for the repository, the same one the update use
        // case's factory uses.
        OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
        // Taken from the named scope, not the receiver. This factory depends on no other use case,
        // so it resolves without recursion into other factories here.
        DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        CharSequenceFactory charSequenceFactory = (CharSequenceFactory) $this$scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
        ListenerApi listenerApi = (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        TextFormatter textFormatter = (TextFormatter) $this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        // Arguments are in lookup order and constructor order alike.
        return new ConfirmMismatchDocumentDetailsCase(documentDetailsRepository, charSequenceFactory, listenerApi, textFormatter);
    }
}
