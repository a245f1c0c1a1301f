/*
 * Builds a DocumentPaymentRepo for a Koin scoped definition. invoke resolves the repo's five
 * collaborators from the scope it is called with and passes them to the constructor in parameter
 * order. Each lookup is by class alone, with no qualifier and no parameters. The ParametersHolder
 * is never read, and the shared INSTANCE carries no state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$30\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$30\n*L\n199#1:207,5\n*E\n"})
public final class DocumentPaymentRepoScopedFactory extends Lambda<DocumentPaymentRepo> implements Function2<Scope, ParametersHolder, DocumentPaymentRepo> {
    public static final DocumentPaymentRepoScopedFactory INSTANCE = new DocumentPaymentRepoScopedFactory();

    public DocumentPaymentRepoScopedFactory() {
        // The arity is 2, for the scope and the parameters holder that Koin passes.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final DocumentPaymentRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // The five lookups run left to right before the constructor is called. The first missing
        // one throws, so the lookups after it are never tried.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentApi comes from ApiServiceFactory and CompanyRepo from its single definition. A
        // missing registration throws before the constructor runs.
        return new DocumentPaymentRepo((PaymentApi) scoped.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (AppConfig) scoped.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (SecureLocalStorage) scoped.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), (UserRepository) scoped.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
