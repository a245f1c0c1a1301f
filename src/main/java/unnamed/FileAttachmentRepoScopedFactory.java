/*
 * Creates a FileAttachmentRepo from four values the resolving scope holds: an ArchiveType, a
 * Boolean flag, an ActivityRetriever and AppConfig. Even the flag is found by type rather than
 * passed in, so the scope decides it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$14\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$14\n*L\n170#1:207,5\n*E\n"})
public final class FileAttachmentRepoScopedFactory extends Lambda<FileAttachmentRepo> implements Function2<Scope, ParametersHolder, FileAttachmentRepo> {
    // No fields, so one shared instance serves every call.
    public static final FileAttachmentRepoScopedFactory INSTANCE = new FileAttachmentRepoScopedFactory();
    
    public FileAttachmentRepoScopedFactory() {
        // Arity 2 covers the scope and the parameters.
        super(2);
    }
    
    @Override
    @NotNull
    public final FileAttachmentRepo invoke(@NotNull final Scope $this$scoped, @NotNull final ParametersHolder it) {
        // Throws before resolution if the scope argument is null.
        Intrinsics.checkNotNullParameter((Object)$this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // The Boolean is fetched like any other type: with no qualifier, it is whatever
        // unqualified definition of Boolean this scope can see. The cast unboxes nothing, because
        // the constructor receives the boxed value.
        return new FileAttachmentRepo((ArchiveType)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)ArchiveType.class), (Qualifier)null, (Function0)null), (Boolean)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)Boolean.class), (Qualifier)null, (Function0)null), (ActivityRetriever)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)ActivityRetriever.class), (Qualifier)null, (Function0)null), (AppConfig)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)AppConfig.class), (Qualifier)null, (Function0)null));
    }
}
