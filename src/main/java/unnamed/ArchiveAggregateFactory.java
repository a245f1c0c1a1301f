/*
 * Builds a FilterArchiveCase from two collaborators that it looks up by class in the Koin scope it
 * is given. The archive module definition registers INSTANCE as the scoped factory for that type.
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
 * Stateless singleton used as the FilterArchiveCase constructor in the archive scope. The arity of
 * 2 matches the scope and parameters arguments.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$1\n*L\n612#1:1712,5\n*E\n"})
/* compiled from: Modules.kt */
public final class ArchiveAggregateFactory extends Lambda<FilterArchiveCase> implements Function2<Scope, ParametersHolder, FilterArchiveCase> {
    public static final ArchiveAggregateFactory INSTANCE = new ArchiveAggregateFactory();

    public ArchiveAggregateFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final FilterArchiveCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Both checks throw before any lookup runs, so a null scope or a null parameters holder
        // never gets as far as a get call.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get uses no qualifier and no parameters, and it throws if no definition for the
        // class can be reached. FetchArchivesCase is registered as scoped, so this case gets the
        // instance cached in the current scope instance, the same one that ClearArchiveFiltersCase
        // receives.
        return new FilterArchiveCase((FetchArchivesCase) scoped.get(Reflection.getOrCreateKotlinClass(FetchArchivesCase.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null));
    }
}
