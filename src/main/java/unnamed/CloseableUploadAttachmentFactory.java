/*
 * Builds the upload attachment case for its scoped definition, whose instance is closed together
 * with the scope. The document-details repository comes from a separate scope that ScopeProvider
 * finds or creates under the name of OwnerKeys.DocumentDetails, using the Koin instance from
 * ConvertExceptionAdapterFactory.Companion; the other eight dependencies are resolved by type,
 * without qualifier or parameters, from the scope asking for the case.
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

@SourceDebugExtension("SMAP\nAttachmentModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$4\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,68:1\n14#2:69\n129#3,5:70\n129#3,5:75\n129#3,5:80\n129#3,5:85\n129#3,5:90\n129#3,5:95\n129#3,5:100\n129#3,5:105\n129#3,5:110\n*S KotlinDebug\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$4\n*L\n46#1:69\n46#1:70,5\n47#1:75,5\n48#1:80,5\n49#1:85,5\n50#1:90,5\n51#1:95,5\n52#1:100,5\n53#1:105,5\n54#1:110,5\n*E\n")
public final class CloseableUploadAttachmentFactory extends Lambda<UploadAttachmentCase> implements Function2<Scope, ParametersHolder, UploadAttachmentCase> {
    public static final CloseableUploadAttachmentFactory INSTANCE = new CloseableUploadAttachmentFactory();

    public CloseableUploadAttachmentFactory() {
        super(2);
    }

    @NotNull
    @Override
    public final UploadAttachmentCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder parametersHolder) {
        // Both arguments are null-checked up front, so a null fails before any scope is looked up
        // or created.
        Intrinsics.checkNotNullParameter(koinInstance, "$this$closeableScoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        OwnerKeys diScope = OwnerKeys.DocumentDetails;
        // Arguments run left to right, so the document-details scope is looked up or created
        // before any other dependency; a missing definition in either scope throws out of this
        // call and no case is built. Because the definition is scoped, this runs once per scope,
        // and the case keeps the instances it received then, including the scope's shared
        // AttachmentRepository.
        return new UploadAttachmentCase((DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), diScope.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null), (AttachmentRepository) koinInstance.get(Reflection.getOrCreateKotlinClass(AttachmentRepository.class), null, null), (PaymentNavigator) koinInstance.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (ImageSource) koinInstance.get(Reflection.getOrCreateKotlinClass(ImageSource.class), null, null), (WindowStatus2) koinInstance.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (PendingActionRepository) koinInstance.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (AttachmentValidator) koinInstance.get(Reflection.getOrCreateKotlinClass(AttachmentValidator.class), null, null), (ListenerApi) koinInstance.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (WarningMessageProvider) koinInstance.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
