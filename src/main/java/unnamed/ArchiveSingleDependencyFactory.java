/*
 * Builds a ClearArchiveFiltersCase around the FetchArchivesCase found in the scope it is given.
 * Because FetchArchivesCase is scoped, the cleared filters act on the same instance that
 * FilterArchiveCase holds in that scope.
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

/**
 * Stateless singleton that supplies ClearArchiveFiltersCase to the archive scope. It takes the scope
 * and a parameters object.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$2\n*L\n613#1:1712,5\n*E\n"})
/* compiled from: Modules.kt */
public final class ArchiveSingleDependencyFactory extends Lambda<ClearArchiveFiltersCase> implements Function2<Scope, ParametersHolder, ClearArchiveFiltersCase> {
    // Shared across all calls, which works because invoke reads nothing from the object itself.
    public static final ArchiveSingleDependencyFactory INSTANCE = new ArchiveSingleDependencyFactory();

    public ArchiveSingleDependencyFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final ClearArchiveFiltersCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters. If FetchArchivesCase has no definition
        // reachable from this scope, get throws and no case is created.
        return new ClearArchiveFiltersCase((FetchArchivesCase) scoped.get(Reflection.getOrCreateKotlinClass(FetchArchivesCase.class), null, null));
    }
}
