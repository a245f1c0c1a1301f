/*
 * Assembles a FileUploader for Koin from six collaborators looked up one after another in the
 * calling scope: DynamicHttpClient, FileShareable, FileManager, UriFactory, FileViewerArgs and
 * FileViewerRepo. The constructor takes them in the same order they are resolved. Adding a
 * dependency therefore means adding a lookup and a constructor argument in the matching position.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$18$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$18$2\n*L\n384#1:1712,5\n*E\n"})
public final class FileUploaderFactory extends Lambda<FileUploader> implements Function2<Scope, ParametersHolder, FileUploader> {
    public static final FileUploaderFactory INSTANCE = new FileUploaderFactory();

    public FileUploaderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FileUploader invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Every lookup passes no qualifier and no parameters. Koin throws on the first type that
        // has no default definition, and the lookups after it are never made.
        DynamicHttpClient httpClient = (DynamicHttpClient)koinInstance.get(Reflection.getOrCreateKotlinClass(DynamicHttpClient.class), null, null);
        FileShareable fileShareable = (FileShareable)koinInstance.get(Reflection.getOrCreateKotlinClass(FileShareable.class), null, null);
        FileManager fileCreator = (FileManager)koinInstance.get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null);
        UriFactory uriFactory = (UriFactory)koinInstance.get(Reflection.getOrCreateKotlinClass(UriFactory.class), null, null);
        // FileViewerArgs comes from the scope, not from the ParametersHolder argument, so it must
        // be a definition reachable from this scope for the call to succeed.
        FileViewerArgs fileViewerArgs = (FileViewerArgs)koinInstance.get(Reflection.getOrCreateKotlinClass(FileViewerArgs.class), null, null);
        FileViewerRepo fileViewerRepo = (FileViewerRepo)koinInstance.get(Reflection.getOrCreateKotlinClass(FileViewerRepo.class), null, null);
        return new FileUploader(httpClient, fileShareable, fileCreator, uriFactory, fileViewerArgs, fileViewerRepo);
    }
}
