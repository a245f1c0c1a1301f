/*
 * Builds a fresh FetchCompanyCase on each call by resolving eleven collaborators from the calling
 * Koin scope; SelectCompanyModule files it under FetchCompanyCase as a Kind.Factory definition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n129#2,5:1762\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1$1$1\n*L\n1032#1:1712,5\n1033#1:1717,5\n1034#1:1722,5\n1035#1:1727,5\n1036#1:1732,5\n1037#1:1737,5\n1038#1:1742,5\n1039#1:1747,5\n1040#1:1752,5\n1041#1:1757,5\n1042#1:1762,5\n*E\n")
public final class SelectCompanyMainFactory
extends Lambda<FetchCompanyCase>
implements Function2<org.koin.core.scope.Scope, ParametersHolder, FetchCompanyCase> {

    /**
     * Stateless singleton passed to SelectCompanyModule's first BeanDefinition.
     */
    public static final SelectCompanyMainFactory INSTANCE = new SelectCompanyMainFactory();

    public SelectCompanyMainFactory() {
        // Arity 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    @NotNull
    public final FetchCompanyCase invoke(@NotNull org.koin.core.scope.Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each of the eleven get calls asks for an exact class with no qualifier or parameters and
        // runs left to right in constructor order, so the first missing definition throws and
        // stops construction. SignOutCase and CoroutineScope are themselves container objects, so
        // their own producers run, or cached instances come back, depending on their definitions'
        // kinds. Whether this CoroutineScope is shared with other objects likewise depends on how
        // it is defined.
        return new FetchCompanyCase((ImageResolver)$this$factory.get(Reflection.getOrCreateKotlinClass(ImageResolver.class), null, null), (CoroutineScope)$this$factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (WindowStatus2)$this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (CompanySelectionRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanySelectionRepo.class), null, null), (LaunchType)$this$factory.get(Reflection.getOrCreateKotlinClass(LaunchType.class), null, null), (ListenerApi)$this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (CommunityRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(CommunityRepository.class), null, null), (SignOutCase)$this$factory.get(Reflection.getOrCreateKotlinClass(SignOutCase.class), null, null), (PaymentNavigator)$this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (BrandRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(BrandRepo.class), null, null), (ValueHandler)$this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
