/*
 * Builds a FetchDocumentDetailsMenusCase from six collaborators. The DocumentDetailsRepository is
 * resolved in the scope named by the DocumentDetails owner key, and the other five come from the
 * receiver scope. Among them are a DocumentForwardingRepo and a UserRepository, which no other
 * factory in this set requests.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

/**
 * Stateless two-argument definition body, shared as INSTANCE.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$21\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$21\n*L\n1284#1:1712\n1284#1:1713,5\n1285#1:1718,5\n*E\n")
public final class ActiveDocDetailsSummaryFactory extends Lambda<FetchDocumentDetailsMenusCase> implements Function2<Scope, ParametersHolder, FetchDocumentDetailsMenusCase> {
    public static final ActiveDocDetailsSummaryFactory INSTANCE = new ActiveDocDetailsSummaryFactory();

    public ActiveDocDetailsSummaryFactory() {
        // Arity 2 for Lambda, matching Function2.
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocumentDetailsMenusCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Null checks on both arguments happen before any scope is reached.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The owner key's name() is the scope id, the same one used by the other DocumentDetails
        // factories.
        OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
        // Repository lookup in the named scope with no qualifier or parameters. A missing
        // definition throws before the receiver-scope lookups start.
        DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        DocumentArgs documentArgs = (DocumentArgs) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        // Each receiver-scope lookup is by exact class, with null qualifier and null parameters.
        DocumentForwardingRepo documentForwardingRepository = (DocumentForwardingRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentForwardingRepo.class), null, null);
        // This use case and FetchDocumentDetailsCase are the only ones here that are handed a
        // CoroutineScope.
        CoroutineScope coroutineScope = (CoroutineScope) $this$scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        CompanyRepo companyRepository = (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
        // UserRepository is the last lookup and the last constructor argument.
        UserRepository userRepository = (UserRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        // Arguments are passed in the order they were resolved, matching the constructor's six
        // parameters.
        return new FetchDocumentDetailsMenusCase(documentDetailsRepository, documentArgs, documentForwardingRepository, coroutineScope, companyRepository, userRepository);
    }
}
