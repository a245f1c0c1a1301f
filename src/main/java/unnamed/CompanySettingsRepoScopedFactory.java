/*
 * Assembles a CompanySettingsRepo from three scope-resolved pieces: the CompanyApi2 client, a
 * ReferenceDataApi and the SettingsRepo. The CompanyApi2 type is the one
 * CompanySettingsRepoSingletonDefinition's neighbour, CompanyApi2SingletonDefinition, produces,
 * and SettingsRepo is the type SettingsRepoSingletonFactory builds.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$18\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$18\n*L\n187#1:207,5\n*E\n"})
public final class CompanySettingsRepoScopedFactory extends Lambda<CompanySettingsRepo> implements Function2<Scope, ParametersHolder, CompanySettingsRepo> {
    // One stateless instance shared by every resolution.
    public static final CompanySettingsRepoScopedFactory INSTANCE = new CompanySettingsRepoScopedFactory();
    
    public CompanySettingsRepoScopedFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }
    
    @Override
    @NotNull
    public final CompanySettingsRepo invoke(@NotNull final Scope $this$scoped, @NotNull final ParametersHolder it) {
        // Throws before resolving anything if this non-null parameter arrives as null.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order, each without a qualifier. A missing definition for any
        // of the three types stops construction with a Koin exception.
        return new CompanySettingsRepo((CompanyApi2)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)CompanyApi2.class), (Qualifier)null, (Function0)null), (ReferenceDataApi)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)ReferenceDataApi.class), (Qualifier)null, (Function0)null), (SettingsRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)SettingsRepo.class), (Qualifier)null, (Function0)null));
    }
}
