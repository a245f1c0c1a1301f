/*
 * Builds a SingleSignDocCenterCase from a Koin scope, as a two-argument Kotlin function over the
 * scope and the definition parameters. Every call repeats all of its lookups and hands the results
 * straight to the constructor. Nothing is cached in the factory, and its one public instance is
 * shared.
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
 * Factory for createing {@link OnePageSingleSignCase}.
 */
public final class DocCenterStatusFactory extends Lambda<SingleSignDocCenterCase> implements Function2<Scope, ParametersHolder, SingleSignDocCenterCase> {
    /**
     * The class has no fields, so reusing this instance across definitions carries no state
     * between calls.
     */
    public static final DocCenterStatusFactory singleDocCenterDetailsSignFactory = new DocCenterStatusFactory();

    public DocCenterStatusFactory() {
        // The arity 2 passed to the Kotlin Lambda base matches the two arguments invoke accepts.
        super(2);
    }

    @Override
    @NotNull
    public final SingleSignDocCenterCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        // The holder is null-checked so that a null argument fails at once with this label, but
        // its contents never reach the constructor.
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // Twelve dependencies. The first eight follow the RequestSignDocCenterCase factory order
        // (CompanyRepo through SigningDocumentFactory), then come ValueHandler, UrlResolver,
        // ResourceResolver and WarningMessageProvider. There is no FieldFactory, CoroutineScope
        // or UserService. Each is the unqualified binding; a missing one throws.
        return new SingleSignDocCenterCase((CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(ListenerApi)scope.get(Reflection.getOrCreateKotlinClass(ListenerApi.class),null,null),(SettingsRepo)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class),null,null),(WindowStatus2)scope.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class),null,null),(DocCenterRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterRepo.class),null,null),(DocCenterDetailsRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterDetailsRepo.class),null,null),(PendingActionRepository)scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class),null,null),(SigningDocumentFactory)scope.get(Reflection.getOrCreateKotlinClass(SigningDocumentFactory.class),null,null),(ValueHandler)scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class),null,null),(UrlResolver)scope.get(Reflection.getOrCreateKotlinClass(UrlResolver.class),null,null),(ResourceResolver)scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class),null,null),(WarningMessageProvider)scope.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class),null,null));
    }
}
