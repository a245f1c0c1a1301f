/*
 * Builds a SaveSupplierIdForExpenseTypeCase for Koin from four dependencies that come from two
 * different scopes. The DocumentFileRepo is fetched from the scope named after
 * OwnerKeys.Application, which ScopeProvider gets or creates on the Koin instance held by the
 * ConvertExceptionAdapterFactory companion. AppConfig, CompanyRepo and ApplicationCoroutineScope
 * come from the scope Koin passes in. The named-scope lookup runs first, so the first call can
 * create that scope as a side effect.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$17\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$17\n*L\n377#1:1712\n377#1:1713,5\n378#1:1718,5\n*E\n"})
public final class SaveSupplierIdForExpenseTypeCaseFactory extends Lambda<SaveSupplierIdForExpenseTypeCase> implements Function2<Scope, ParametersHolder, SaveSupplierIdForExpenseTypeCase> {
    public static final SaveSupplierIdForExpenseTypeCaseFactory INSTANCE = new SaveSupplierIdForExpenseTypeCaseFactory();

    public SaveSupplierIdForExpenseTypeCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SaveSupplierIdForExpenseTypeCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The enum constant's name() string serves as the scope id, so renaming the constant
        // changes which scope is looked up or created.
        OwnerKeys ownerKey = OwnerKeys.Application;
        // the document repository lives in the application-wide scope, not in the current one
        Scope scope = ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null);
        // The repository is resolved from the named scope, not from koinInstance, so a
        // DocumentFileRepo defined only in the caller's scope would not be found here.
        DocumentFileRepo repository = (DocumentFileRepo)scope.get(Reflection.getOrCreateKotlinClass(DocumentFileRepo.class), null, null);
        AppConfig appConfig = (AppConfig)koinInstance.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
        // These three lookups go through koinInstance, and a failure in any of them throws after
        // the application scope has already been obtained.
        CompanyRepo companyUseCase = (CompanyRepo)koinInstance.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
        ApplicationCoroutineScope userApplicationScope = (ApplicationCoroutineScope)koinInstance.get(Reflection.getOrCreateKotlinClass(ApplicationCoroutineScope.class), null, null);
        return new SaveSupplierIdForExpenseTypeCase(repository, appConfig, companyUseCase, userApplicationScope);
    }
}
