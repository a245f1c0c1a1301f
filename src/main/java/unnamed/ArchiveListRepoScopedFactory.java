/*
 * Builds an ArchiveListRepo for a Koin scope: it looks up four collaborators by type in the
 * resolving scope and passes them straight to the repo's constructor. No state is shared between
 * calls, and each call returns a newly constructed repo.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$9\n*L\n165#1:207,5\n*E\n"})
public final class ArchiveListRepoScopedFactory extends Lambda<ArchiveListRepo> implements Function2<Scope, ParametersHolder, ArchiveListRepo> {
    // The class has no fields, so one shared instance serves as the definition body every time.
    public static final ArchiveListRepoScopedFactory INSTANCE = new ArchiveListRepoScopedFactory();
    
    public ArchiveListRepoScopedFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments that invoke takes.
        super(2);
    }
    
    @Override
    @NotNull
    public final ArchiveListRepo invoke(@NotNull final Scope $this$scoped, @NotNull final ParametersHolder it) {
        // Throws before any lookup if a null reaches this Kotlin non-null parameter.
        Intrinsics.checkNotNullParameter((Object)$this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Java evaluates the four get calls left to right, in constructor order. Each call passes
        // no qualifier and no parameters, so the unqualified definition of each type is used. If
        // any type cannot be resolved, Koin throws and no repo is built.
        return new ArchiveListRepo((AppConfig)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)AppConfig.class), (Qualifier)null, (Function0)null), (ArchiveApi)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)ArchiveApi.class), (Qualifier)null, (Function0)null), (CompanyRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)CompanyRepo.class), (Qualifier)null, (Function0)null), (ArchiveType)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)ArchiveType.class), (Qualifier)null, (Function0)null));
    }
}
