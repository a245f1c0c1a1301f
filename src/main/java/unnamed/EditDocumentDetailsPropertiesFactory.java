/*
 * Builds an EditDocumentDetailsPropertiesCase by combining the DocumentDetailsRepository, fetched
 * from the scope keyed by OwnerKeys.DocumentDetails, with three collaborators from the requesting
 * scope. One of those is the UpdateArchivedDetailsFieldsFacade that DocumentDetailsDataFactory
 * also builds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocDetailsModule$1$1$31\n+ 2 DIExt.kt\ncom/example/ledger/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocDetailsModule$1$1$31\n*L\n1364#1:1712\n1364#1:1713,5\n*E\n"})
public final class EditDocumentDetailsPropertiesFactory extends Lambda<EditDocumentDetailsPropertiesCase> implements Function2<Scope, ParametersHolder, EditDocumentDetailsPropertiesCase> {
    // Single shared instance, stateless.
    public static final EditDocumentDetailsPropertiesFactory INSTANCE = new EditDocumentDetailsPropertiesFactory();

    public EditDocumentDetailsPropertiesFactory() {
        // Arity 2 for scope and parameters.
        super(2);
    }

    @Override
    @NotNull
    public final EditDocumentDetailsPropertiesCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // Only null-checked; no parameter value is used.
        Intrinsics.checkNotNullParameter(it, "it");
        OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
        // Uses the same scope id and Koin source as the archived-details facade factory, so both
        // cases look the repository up under one key. Changing either side alone would make them
        // read from different scopes.
        Scope scope = ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null);
        DocumentDetailsRepository parentObj = (DocumentDetailsRepository) scope.get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // The constructor order differs from the facade's, with PurchaseDocumentFieldsBuilder
        // ahead of DocumentArgs. The facade is resolved last, after the repository and the two
        // other lookups have succeeded.
        return new EditDocumentDetailsPropertiesCase(
                parentObj,
                (PurchaseDocumentFieldsBuilder) $this$scoped.get(Reflection.getOrCreateKotlinClass(PurchaseDocumentFieldsBuilder.class), null, null),
                (DocumentArgs) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null),
                (UpdateArchivedDetailsFieldsFacade) $this$scoped.get(Reflection.getOrCreateKotlinClass(UpdateArchivedDetailsFieldsFacade.class), null, null)
        );
    }
}
