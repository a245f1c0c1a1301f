/*
 * Supplies the Koin construction function for DownloadPDFRecycleBinCase. It resolves four
 * dependencies from the given Scope and passes them to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerbook/v2/domain/ModulesKt$recycleBinModule$1$1$10\n*L\n1672#1:1712,5\n*E\n"})
public final class RecycleBinPresenterFactory extends Lambda<DownloadPDFRecycleBinCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, DownloadPDFRecycleBinCase> {
    // The class has no state, so one instance is shared.
    public static final RecycleBinPresenterFactory INSTANCE = new RecycleBinPresenterFactory();

    public RecycleBinPresenterFactory() {
        // Arity 2 covers the Scope and the ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final DownloadPDFRecycleBinCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters are checked but never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // These four lookups are the same classes, in the same order, as the first four arguments
        // BulkDownloadPdfRecycleBinCase receives. A get throws if its class cannot be resolved
        // from this scope.
        return new DownloadPDFRecycleBinCase((DownloadFileFacade) factory.get(Reflection.getOrCreateKotlinClass(DownloadFileFacade.class), null, null), (UrlResolver) factory.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null), (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
