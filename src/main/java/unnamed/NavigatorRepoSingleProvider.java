/*
 * Builds a NavigatorRepo for Koin from the Android Context found in the calling scope. A Context
 * must be registered with Koin and reachable from that scope, or the lookup throws and no
 * repository is created.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$8\n*L\n364#1:1712,5\n*E\n"})
public final class NavigatorRepoSingleProvider extends Lambda<NavigatorRepo> implements Function2<Scope, ParametersHolder, NavigatorRepo> {
    public static final NavigatorRepoSingleProvider INSTANCE = new NavigatorRepoSingleProvider();

    public NavigatorRepoSingleProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final NavigatorRepo invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Context is resolved with no qualifier, so if several Contexts are registered, only
        // the unqualified one is what the repository receives.
        Context context = (Context)koinInstance.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new NavigatorRepo(context);
    }
}
