/*
 * Builds a ShareXmlFileCase by resolving six collaborators by class from the Koin scope it
 * receives and passing them to the constructor in order: ShareArgs, DynamicHttpClient,
 * FileShareable, FileManager, UriFactory and FileViewerRepo. INSTANCE is the single shared object,
 * and invoke keeps no state between calls.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$1\n*L\n414#1:1712,5\n*E\n"})
/* compiled from: Modules.kt */
public final class XmlViewerPresenterFactory extends Lambda<ShareXmlFileCase> implements Function2<Scope, ParametersHolder, ShareXmlFileCase> {
    public static final XmlViewerPresenterFactory INSTANCE = new XmlViewerPresenterFactory();

    public XmlViewerPresenterFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final ShareXmlFileCase invoke(@NonNull Scope factory, @NonNull ParametersHolder it) {
        // The receiver is named for a factory definition, but it is an ordinary Scope, and the
        // lookups below go through it.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so ShareArgs must be resolvable from the
        // scope itself rather than from the ignored parameters holder. The first missing
        // definition makes get throw before the case is constructed.
        return new ShareXmlFileCase((ShareArgs) factory.get(Reflection.getOrCreateKotlinClass(ShareArgs.class), null, null), (DynamicHttpClient) factory.get(Reflection.getOrCreateKotlinClass(DynamicHttpClient.class), null, null), (FileShareable) factory.get(Reflection.getOrCreateKotlinClass(FileShareable.class), null, null), (FileManager) factory.get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null), (UriFactory) factory.get(Reflection.getOrCreateKotlinClass(UriFactory.class), null, null), (FileViewerRepo) factory.get(Reflection.getOrCreateKotlinClass(FileViewerRepo.class), null, null));
    }
}
