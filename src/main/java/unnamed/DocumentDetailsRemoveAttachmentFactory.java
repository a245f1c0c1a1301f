/*
 * Builds a new remove-attachment case whenever its factory definition is resolved, pairing the
 * document-details repository from the scope ScopeProvider finds or creates under
 * OwnerKeys.DocumentDetails with the attachment and pending-action repositories, WindowStatus2 and
 * ListenerApi from the requesting scope.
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

@SourceDebugExtension("SMAP\nAttachmentModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$5\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,68:1\n14#2:69\n129#3,5:70\n129#3,5:75\n129#3,5:80\n129#3,5:85\n129#3,5:90\n*S KotlinDebug\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$5\n*L\n60#1:69\n60#1:70,5\n61#1:75,5\n62#1:80,5\n63#1:85,5\n64#1:90,5\n*E\n")
public final class DocumentDetailsRemoveAttachmentFactory extends Lambda<RemoveAttachmentCase> implements Function2<Scope, ParametersHolder, RemoveAttachmentCase> {
    public static final DocumentDetailsRemoveAttachmentFactory INSTANCE = new DocumentDetailsRemoveAttachmentFactory();

    public DocumentDetailsRemoveAttachmentFactory() {
        super(2);
    }

    @NotNull
    @Override
    public final RemoveAttachmentCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // Both arguments are null-checked before any lookup, so a null fails before a scope is
        // created.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        OwnerKeys diScope = OwnerKeys.DocumentDetails;
        // The remove case receives the scope's one AttachmentRepository, so removals act on the
        // same repository instance the get and upload cases use; each call asks ScopeProvider for
        // the document-details scope again, getting the existing one or a newly created one.
        return new RemoveAttachmentCase((DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), diScope.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null), (AttachmentRepository) koinInstance.get(Reflection.getOrCreateKotlinClass(AttachmentRepository.class), null, null), (PendingActionRepository) koinInstance.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (WindowStatus2) koinInstance.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (ListenerApi) koinInstance.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null));
    }
}
