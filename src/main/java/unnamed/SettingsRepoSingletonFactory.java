/*
 * Builds SettingsRepo from six collaborators resolved by type: the settings API, community and
 * user repositories, secure local storage, an ActivityRetriever and AppConfig. The SettingsRepo it
 * returns is the type that CompanySettingsRepoScopedFactory and DocumentDetailsRepoScopedFactory
 * request from their scopes. Nothing is kept between calls, and each invoke constructs a new repo.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$43\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$43\n*L\n202#1:207,5\n*E\n"})
public final class SettingsRepoSingletonFactory extends Lambda<SettingsRepo> implements Function2<Scope, ParametersHolder, SettingsRepo> {
    // Holds no state, so the single instance can be reused as the definition.
    public static final SettingsRepoSingletonFactory INSTANCE = new SettingsRepoSingletonFactory();
    
    public SettingsRepoSingletonFactory() {
        // Arity 2 matches the scope and the parameters.
        super(2);
    }
    
    @Override
    @NotNull
    public final SettingsRepo invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        // Throws before any of the six lookups if the scope is null.
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // The six get calls run left to right in constructor order, each unqualified and without
        // parameters. Adding, removing or reordering constructor arguments requires the same
        // change here, and if one type is unresolved, Koin throws after the earlier lookups have
        // already run.
        return new SettingsRepo((SettingsApi)$this$single.get(Reflection.getOrCreateKotlinClass((Class)SettingsApi.class), (Qualifier)null, (Function0)null), (CommunityRepository)$this$single.get(Reflection.getOrCreateKotlinClass((Class)CommunityRepository.class), (Qualifier)null, (Function0)null), (SecureLocalStorage)$this$single.get(Reflection.getOrCreateKotlinClass((Class)SecureLocalStorage.class), (Qualifier)null, (Function0)null), (ActivityRetriever)$this$single.get(Reflection.getOrCreateKotlinClass((Class)ActivityRetriever.class), (Qualifier)null, (Function0)null), (AppConfig)$this$single.get(Reflection.getOrCreateKotlinClass((Class)AppConfig.class), (Qualifier)null, (Function0)null), (UserRepository)$this$single.get(Reflection.getOrCreateKotlinClass((Class)UserRepository.class), (Qualifier)null, (Function0)null));
    }
}
