/*
 * Builds a new get-attachments case for each request of its factory definition. The
 * document-details repository comes from the named scope that ScopeProvider finds or creates under
 * OwnerKeys.DocumentDetails; the attachment repository, WindowStatus2, AppConfig, a
 * CoroutineScope, the pending-action repository and DocumentArgs are resolved by type from the
 * requesting scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nAttachmentModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$2\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,68:1\n14#2:69\n129#3,5:70\n129#3,5:75\n129#3,5:80\n129#3,5:85\n129#3,5:90\n129#3,5:95\n129#3,5:100\n*S KotlinDebug\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$2\n*L\n24#1:69\n24#1:70,5\n25#1:75,5\n26#1:80,5\n27#1:85,5\n28#1:90,5\n29#1:95,5\n30#1:100,5\n*E\n")
public final class DocumentDetailsGetAttachmentsFactory extends Lambda<GetAttachmentsCase> implements Function2<Scope, ParametersHolder, GetAttachmentsCase> {
    public static final DocumentDetailsGetAttachmentsFactory INSTANCE = new DocumentDetailsGetAttachmentsFactory();

    public DocumentDetailsGetAttachmentsFactory() {
        super(2);
    }

    @NotNull
    @Override
    public final GetAttachmentsCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // Both arguments are checked for null only; the document arguments come from the scope as
        // DocumentArgs, not from the parameters holder.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        OwnerKeys diScope = OwnerKeys.DocumentDetails;
        // The AttachmentRepository here is the scoped one, so every case built in the same scope
        // shares it with the remove and upload cases; the CoroutineScope and DocumentArgs must
        // also be resolvable from that scope, or the lookup throws before the case exists.
        return new GetAttachmentsCase((DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), diScope.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null), (AttachmentRepository) koinInstance.get(Reflection.getOrCreateKotlinClass(AttachmentRepository.class), null, null), (WindowStatus2) koinInstance.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (AppConfig) koinInstance.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (CoroutineScope) koinInstance.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (PendingActionRepository) koinInstance.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (DocumentArgs) koinInstance.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null));
    }
}
