/*
 * Wires a ReceiveNotificationRepo, a type from a separate package, with an AppWebSocket and a
 * ValueHandler taken from the resolving scope. Each call constructs a new repo around whatever
 * instances the scope returns for those two types.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.repository.ReceiveNotificationRepo;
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$16\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$16\n*L\n185#1:207,5\n*E\n"})
public final class ReceiveNotificationRepoScopedFactory extends Lambda<ReceiveNotificationRepo> implements Function2<Scope, ParametersHolder, ReceiveNotificationRepo> {
    // One shared instance with no fields.
    public static final ReceiveNotificationRepoScopedFactory INSTANCE = new ReceiveNotificationRepoScopedFactory();
    
    public ReceiveNotificationRepoScopedFactory() {
        // Arity 2, one per invoke argument.
        super(2);
    }
    
    @Override
    @NotNull
    public final ReceiveNotificationRepo invoke(@NotNull final Scope $this$scoped, @NotNull final ParametersHolder it) {
        // Fails before resolution if the scope argument is null.
        Intrinsics.checkNotNullParameter((Object)$this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // AppWebSocket is resolved before ValueHandler, in constructor order. Both use no
        // qualifier, so any definition added for these types under a qualifier is not picked up
        // here. An unresolved type throws from Koin.
        return new ReceiveNotificationRepo((AppWebSocket)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)AppWebSocket.class), (Qualifier)null, (Function0)null), (ValueHandler)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)ValueHandler.class), (Qualifier)null, (Function0)null));
    }
}
