/*
 * Supplies Koin with a factory function that builds a DownloadXmlFileCase from seven
 * collaborators, each resolved by type from the calling scope.
 */
package unnamed;

import androidx.annotation.Keep;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Stateless function of arity two. The module below registers it as the definition for
 * DownloadXmlFileCase.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$3\n*L\n416#1:1712,5\n*E\n"})
public final class ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory extends Lambda<DownloadXmlFileCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, DownloadXmlFileCase> {
    // Single shared instance, passed directly to the BeanDefinition in the module code.
    public static final ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory INSTANCE = new ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory();

    public ModulesKt$xmlViewerModule$1$XmlViewerServiceFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DownloadXmlFileCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // A null scope or parameters holder throws here, before any lookup starts.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right in constructor order: WindowStatus2, DownloadFileFacade,
        // ShareArgs, FileViewerRepo, PermissionAccessible, WarningMessageProvider, ValueHandler.
        // Each uses a null qualifier and null parameters, so only the default binding per type
        // applies. Any unresolvable type throws, and no DownloadXmlFileCase is returned.
        return new DownloadXmlFileCase((WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (DownloadFileFacade) factory.get(Reflection.getOrCreateKotlinClass(DownloadFileFacade.class), null, null), (ShareArgs) factory.get(Reflection.getOrCreateKotlinClass(ShareArgs.class), null, null), (FileViewerRepo) factory.get(Reflection.getOrCreateKotlinClass(FileViewerRepo.class), null, null), (PermissionAccessible) factory.get(Reflection.getOrCreateKotlinClass(PermissionAccessible.class), null, null), (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
