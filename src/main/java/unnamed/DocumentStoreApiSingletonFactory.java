/*
 * Produces the DocumentStoreApi by constructing DocumentStoreApiImpl with the FirebaseAuthApi and
 * AppConfig found in the resolving scope. Callers see only the interface type. FirebaseAuthApi is
 * the type FirebaseAuthApiSingletonFactory supplies.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$27\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$27\n*L\n118#1:207,5\n*E\n"})
public final class DocumentStoreApiSingletonFactory extends Lambda<DocumentStoreApi> implements Function2<Scope, ParametersHolder, DocumentStoreApi> {
    // Stateless, so one instance is enough for the definition.
    public static final DocumentStoreApiSingletonFactory INSTANCE = new DocumentStoreApiSingletonFactory();
    
    public DocumentStoreApiSingletonFactory() {
        // Arity 2, matching invoke's two arguments.
        super(2);
    }
    
    @Override
    @NotNull
    public final DocumentStoreApi invoke(@NotNull final Scope $this$single, @NotNull final ParametersHolder it) {
        // Throws on a null scope before either dependency is looked up.
        Intrinsics.checkNotNullParameter((Object)$this$single, "$this$single");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // FirebaseAuthApi is resolved before AppConfig, following constructor order. The concrete
        // DocumentStoreApiImpl is widened to DocumentStoreApi by the return type.
        return new DocumentStoreApiImpl((FirebaseAuthApi)$this$single.get(Reflection.getOrCreateKotlinClass((Class)FirebaseAuthApi.class), (Qualifier)null, (Function0)null), (AppConfig)$this$single.get(Reflection.getOrCreateKotlinClass((Class)AppConfig.class), (Qualifier)null, (Function0)null));
    }
}
