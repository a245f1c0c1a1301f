/*
 * Koin definition body that builds a DocumentListRepo. It draws five collaborators from the scope:
 * documents API, user service, archive type, settings repo and company repo. Each is resolved by
 * class with no qualifier or parameters, and the ParametersHolder is not consulted.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$20\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$20\n*L\n189#1:207,5\n*E\n"})
public final class ScopedQuintupleDependencyFactory extends Lambda<DocumentListRepo> implements Function2<Scope, ParametersHolder, DocumentListRepo> {
    // Holds no state, so a single instance is reused for every resolution.
    public static final ScopedQuintupleDependencyFactory INSTANCE = new ScopedQuintupleDependencyFactory();

    public ScopedQuintupleDependencyFactory() {
        // The 2 passed up is the lambda's arity, matching invoke's two parameters.
        super(2);
    }

    @Override
    @NotNull
    public final DocumentListRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Casts assume each definition yields the listed type. A lookup with no matching
        // definition throws, and no repo is built.
        return new DocumentListRepo((DocumentsApi) scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null), (UserService) scoped.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null), (SettingsRepo) scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
