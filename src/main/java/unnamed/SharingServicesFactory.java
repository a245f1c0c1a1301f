/*
 * Koin factory lambda that builds a DownloadImageCase from the requesting scope. It resolves seven
 * dependencies by class, with no qualifier and no parameters, and passes them to the constructor
 * in order. The ParametersHolder argument is checked for null but not otherwise read.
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

@SourceDebugExtension(value = {"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$3\n*L\n426#1:1712,5\n*E\n"})
public final class SharingServicesFactory extends Lambda<DownloadImageCase> implements Function2<Scope, ParametersHolder, DownloadImageCase> {
    public static final SharingServicesFactory INSTANCE = new SharingServicesFactory();

    public SharingServicesFactory() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }

    @Override
    @NotNull
    public final DownloadImageCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get looks its type up in this scope. A type with no binding makes resolution fail,
        // so all seven of these must be defined in the graph.
        ImageSource imageSource = factory.get(Reflection.getOrCreateKotlinClass(ImageSource.class), null, null);
        FileManager fileManager = factory.get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null);
        FileViewerArgs fileViewerArgs = factory.get(Reflection.getOrCreateKotlinClass(FileViewerArgs.class), null, null);
        WindowStatus2 windowStatus = factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null);
        WarningMessageProvider messageProvider = factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null);
        ValueHandler valueHandler = factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        AppScope uiCoroutineScope = factory.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
        // A new DownloadImageCase is created on every call, and nothing is cached here.
        return new DownloadImageCase(
                imageSource,
                fileManager,
                fileViewerArgs,
                windowStatus,
                messageProvider,
                valueHandler,
                uiCoroutineScope
        );
    }
}
