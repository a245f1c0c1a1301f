/*
 * Builds a DocumentDetailsRepository, the widest constructor in this group, from ten collaborators
 * that are all looked up by type in the resolving scope. Among them are SettingsRepo, made by
 * SettingsRepoSingletonFactory, and a DocumentArgs value that this scope must be able to supply.
 * Each call returns a new repository, and nothing is kept between calls.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$15\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n129#2,5:212\n129#2,5:217\n129#2,5:222\n129#2,5:227\n129#2,5:232\n129#2,5:237\n129#2,5:242\n129#2,5:247\n129#2,5:252\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$15\n*L\n173#1:207,5\n174#1:212,5\n175#1:217,5\n176#1:222,5\n177#1:227,5\n178#1:232,5\n179#1:237,5\n180#1:242,5\n181#1:247,5\n182#1:252,5\n*E\n"})
public final class DocumentDetailsRepoScopedFactory extends Lambda<DocumentDetailsRepository> implements Function2<Scope, ParametersHolder, DocumentDetailsRepository> {
    // The class has no fields, so this single instance is safe to reuse as the definition.
    public static final DocumentDetailsRepoScopedFactory INSTANCE = new DocumentDetailsRepoScopedFactory();
    
    public DocumentDetailsRepoScopedFactory() {
        // Arity 2 corresponds to invoke's Scope and ParametersHolder.
        super(2);
    }
    
    @Override
    @NotNull
    public final DocumentDetailsRepository invoke(@NotNull final Scope $this$scoped, @NotNull final ParametersHolder it) {
        // Both null checks run before any of the ten lookups, so a bad call resolves nothing.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the ten get calls left to right, in the constructor's parameter order:
        // DocumentApi3 first and DocumentArgs last. Every lookup uses no qualifier and no
        // parameters, so changing the constructor's order or types means editing this line to
        // match. If any one type is unresolved, Koin throws partway through, and any definitions
        // already resolved have already run.
        return new DocumentDetailsRepository((DocumentApi3)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)DocumentApi3.class), (Qualifier)null, (Function0)null), (AppConfig)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)AppConfig.class), (Qualifier)null, (Function0)null), (DocumentApi)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)DocumentApi.class), (Qualifier)null, (Function0)null), (SettingsRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)SettingsRepo.class), (Qualifier)null, (Function0)null), (CustomerApi)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)CustomerApi.class), (Qualifier)null, (Function0)null), (CompanySupplierApi)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)CompanySupplierApi.class), (Qualifier)null, (Function0)null), (CompanyRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)CompanyRepo.class), (Qualifier)null, (Function0)null), (UserService)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)UserService.class), (Qualifier)null, (Function0)null), (ValueConverter)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)ValueConverter.class), (Qualifier)null, (Function0)null), (DocumentArgs)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)DocumentArgs.class), (Qualifier)null, (Function0)null));
    }
}
