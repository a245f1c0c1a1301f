/*
 * Builds a RequestSignDocCenterCase from a Koin scope, as a two-argument Kotlin function over the
 * scope and the definition parameters. At fifteen types it has the longest dependency list among
 * these factories, including a CoroutineScope taken from the Koin scope itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for createing {@link RequestSignDocCenterCase}.
 */
public final class DocCenterSummaryFactory extends Lambda<RequestSignDocCenterCase> implements Function2<Scope, ParametersHolder, RequestSignDocCenterCase> {
    /**
     * The class has no fields, so repeated calls share nothing but the scope passed in.
     */
    public static final DocCenterSummaryFactory requestSignDocCenterFactory = new DocCenterSummaryFactory();

    public DocCenterSummaryFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final RequestSignDocCenterCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        // The definition parameters are only checked for null and are not forwarded.
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // Fifteen unqualified lookups run in argument order: CompanyRepo through
        // SigningDocumentFactory, then FieldFactory, CoroutineScope, UserService, ValueHandler,
        // UrlResolver, ResourceResolver and WarningMessageProvider. The first type without a
        // binding throws, so none of the later lookups run and no case is built.
        return new RequestSignDocCenterCase((CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(ListenerApi)scope.get(Reflection.getOrCreateKotlinClass(ListenerApi.class),null,null),(SettingsRepo)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class),null,null),(WindowStatus2)scope.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class),null,null),(DocCenterRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterRepo.class),null,null),(DocCenterDetailsRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterDetailsRepo.class),null,null),(PendingActionRepository)scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class),null,null),(SigningDocumentFactory)scope.get(Reflection.getOrCreateKotlinClass(SigningDocumentFactory.class),null,null),(FieldFactory)scope.get(Reflection.getOrCreateKotlinClass(FieldFactory.class),null,null),(CoroutineScope)scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class),null,null),(UserService)scope.get(Reflection.getOrCreateKotlinClass(UserService.class),null,null),(ValueHandler)scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class),null,null),(UrlResolver)scope.get(Reflection.getOrCreateKotlinClass(UrlResolver.class),null,null),(ResourceResolver)scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class),null,null),(WarningMessageProvider)scope.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class),null,null));
    }
}
