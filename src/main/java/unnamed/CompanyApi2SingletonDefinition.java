/*
 * Creates the CompanyApi2 client from the scope's Retrofit. CompanySettingsRepoScopedFactory asks
 * its scope for this same type.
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
import retrofit2.Retrofit;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$7\n*L\n98#1:207,5\n*E\n"})
public final class CompanyApi2SingletonDefinition extends Lambda<CompanyApi2> implements Function2<Scope, ParametersHolder, CompanyApi2> {
    // Holds no state, so the one instance can back the definition.
    public static final CompanyApi2SingletonDefinition INSTANCE = new CompanyApi2SingletonDefinition();
    
    public CompanyApi2SingletonDefinition() {
        // Arity 2 lines up with invoke's two parameters.
        super(2);
    }
    
    @Override
    @NotNull
    public final CompanyApi2 invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        // Fails fast if Koin passes a null scope, before Retrofit is looked up.
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // Looks Retrofit up with no qualifier and no parameters, then has it generate the
        // CompanyApi2 proxy. create throws if CompanyApi2 is not an interface.
        final Object create = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass((Class)Retrofit.class), (Qualifier)null, (Function0)null)).create(CompanyApi2.class);
        // Throws on a null from create, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (CompanyApi2)create;
    }
}
