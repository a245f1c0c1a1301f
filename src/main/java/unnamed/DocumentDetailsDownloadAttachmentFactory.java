/*
 * Builds a new download attachment case each time its factory definition is resolved. Its
 * document-details repository is taken from the scope that ScopeProvider finds or creates under
 * the name of OwnerKeys.DocumentDetails, while the file download facade, URL resolver, warning
 * provider and ValueHandler come from the requesting scope.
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

@SourceDebugExtension("SMAP\nAttachmentModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$3\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,68:1\n14#2:69\n129#3,5:70\n129#3,5:75\n129#3,5:80\n129#3,5:85\n129#3,5:90\n*S KotlinDebug\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$2$3\n*L\n36#1:69\n36#1:70,5\n37#1:75,5\n38#1:80,5\n39#1:85,5\n40#1:90,5\n*E\n")
public final class DocumentDetailsDownloadAttachmentFactory extends Lambda<DownloadAttachmentCase> implements Function2<Scope, ParametersHolder, DownloadAttachmentCase> {
    public static final DocumentDetailsDownloadAttachmentFactory INSTANCE = new DocumentDetailsDownloadAttachmentFactory();

    public DocumentDetailsDownloadAttachmentFactory() {
        super(2);
    }

    @NotNull
    @Override
    public final DownloadAttachmentCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        // Both arguments are null-checked first, so a null fails before any scope is touched.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        OwnerKeys diScope = OwnerKeys.DocumentDetails;
        // The document-details scope is fetched first, and again on every call since this is a
        // factory; if it or any of the four lookups in the requesting scope has no matching
        // definition, the lookup throws and no case is returned.
        return new DownloadAttachmentCase((DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), diScope.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null), (DownloadFileFacade) koinInstance.get(Reflection.getOrCreateKotlinClass(DownloadFileFacade.class), null, null), (UrlResolver) koinInstance.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null), (WarningMessageProvider) koinInstance.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ValueHandler) koinInstance.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
