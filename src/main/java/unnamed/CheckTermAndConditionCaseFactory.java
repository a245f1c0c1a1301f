/*
 * Builds a CheckTermAndConditionCase from the PaymentNavigator and MainBoardingRepo found in the
 * resolving Koin scope. Each invoke returns a new object, and the INSTANCE, which holds no state,
 * is the builder that is handed around.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$1\n*L\n438#1:1712,5\n*E\n"})
public final class CheckTermAndConditionCaseFactory extends Lambda<CheckTermAndConditionCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, CheckTermAndConditionCase> {
    public static final CheckTermAndConditionCaseFactory INSTANCE = new CheckTermAndConditionCaseFactory();

    public CheckTermAndConditionCaseFactory() {
        // 2 is the number of parameters that invoke takes.
        super(2);
    }

    @Override
    @NotNull
    public final CheckTermAndConditionCase invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        // Both arguments are checked for null before any lookup, so a null scope fails before the
        // navigator is resolved.
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The navigator is resolved first, then the boarding repository, each as the default
        // binding with no qualifier or parameters. The first missing binding throws, and nothing
        // is built.
        return new CheckTermAndConditionCase((PaymentNavigator) single.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (MainBoardingRepo) single.get(Reflection.getOrCreateKotlinClass(MainBoardingRepo.class), null, null));
    }
}
