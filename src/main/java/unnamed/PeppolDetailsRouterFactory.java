/*
 * Koin factory callback that produces a FetchPeppolDetailsState from three dependencies resolved
 * in the scope it is invoked with: a PeppolDetailsRepo, the Routing.OpenPeppolDetails entry and a
 * WindowStatus. Unlike the two details factories that fetch their repository through
 * ScopeProvider, it reads the repository straight from the passed scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

import com.dradenix.billtobox.v2.presentation.helper.router.Routing;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$peppolModule$1$1$9\n*L\n1708#1:1712,5\n*E\n"})
public final class PeppolDetailsRouterFactory extends Lambda<FetchPeppolDetailsState> implements Function2<Scope, ParametersHolder, FetchPeppolDetailsState> {
    // Shared stateless instance used as the creation lambda.
    public static final PeppolDetailsRouterFactory INSTANCE = new PeppolDetailsRouterFactory();

    public PeppolDetailsRouterFactory() {
        super(2);
    }

    @Override
    public final FetchPeppolDetailsState invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // All three lookups pass no qualifier and no parameters, so the incoming ParametersHolder
        // is never forwarded; a missing definition makes Koin throw before the state object is
        // built.
        return new FetchPeppolDetailsState((PeppolDetailsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(PeppolDetailsRepo.class), null, null),
                (Routing.OpenPeppolDetails) $this$factory.get(Reflection.getOrCreateKotlinClass(Routing.OpenPeppolDetails.class), null, null),
                (WindowStatus) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null));
    }
}
