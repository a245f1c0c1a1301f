/*
 * Builds a FetchDocCenterDetailsMenusCase from a Koin scope, as a two-argument Kotlin function
 * over the scope and the definition parameters, which it null-checks but never reads.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for createing {@link FetchDocCenterDetailsMenusCase}.
 */
public final class DocCenterSearchFactory extends Lambda<FetchDocCenterDetailsMenusCase> implements Function2<Scope, ParametersHolder, FetchDocCenterDetailsMenusCase> {
    /**
     * The class has no fields, so every call with the same scope depends only on what the scope
     * returns.
     */
    public static final DocCenterSearchFactory menuDocCenterFactory = new DocCenterSearchFactory();

    public DocCenterSearchFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocCenterDetailsMenusCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // Seven lookups run in argument order, UserService first and ResourceResolver last. Both
        // DocCenterRepo and DocCenterDetailsRepo must be bound, and any type the scope cannot
        // supply throws before the case exists.
        return new FetchDocCenterDetailsMenusCase((UserService)scope.get(Reflection.getOrCreateKotlinClass(UserService.class),null,null),(CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(DocCenterType)scope.get(Reflection.getOrCreateKotlinClass(DocCenterType.class),null,null),(DocCenterRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterRepo.class),null,null),(SettingsRepo)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class),null,null),(DocCenterDetailsRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterDetailsRepo.class),null,null),(ResourceResolver)scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class),null,null));
    }
}
