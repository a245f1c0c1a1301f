/*
 * Builds the archived-details fields facade from two sources. A DocumentDetailsRepository comes
 * from a separately obtained scope whose id is the name of OwnerKeys.DocumentDetails, and eight
 * further collaborators come from the scope Koin passes in. The repository is fetched first and
 * always fills the first constructor slot. EditDocumentDetailsPropertiesFactory looks the
 * repository up under the same id, so both depend on that one key rather than on the caller's
 * scope.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocDetailsModule$1$1$32\n+ 2 DIExt.kt\ncom/example/ledger/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n129#3,5:1748\n129#3,5:1753\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocDetailsModule$1$1$32\n*L\n1369#1:1712\n1369#1:1713,5\n1370#1:1718,5\n1371#1:1723,5\n1372#1:1728,5\n1373#1:1733,5\n1374#1:1738,5\n1375#1:1743,5\n1376#1:1748,5\n1377#1:1753,5\n*E\n"})
public final class DocumentDetailsDataFactory extends Lambda<UpdateArchivedDetailsFieldsFacade> implements Function2<Scope, ParametersHolder, UpdateArchivedDetailsFieldsFacade> {
    // Shared instance with no fields.
    public static final DocumentDetailsDataFactory INSTANCE = new DocumentDetailsDataFactory();

    public DocumentDetailsDataFactory() {
        // Two declared arguments for Function2.
        super(2);
    }

    @Override
    @NotNull
    public final UpdateArchivedDetailsFieldsFacade invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        // The parameters holder is checked but never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // name() of this constant yields "DocumentDetails", which becomes the scope id below.
        // Renaming the constant changes the id and therefore which scope is used.
        OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
        // The Koin instance comes from ConvertExceptionAdapterFactory's companion rather than from
        // $this$scoped, so this call does not depend on the scope being resolved. The last
        // argument is passed as null.
        Scope scope = ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null);
        // The repository is resolved by type with no qualifier in that separate scope, so a
        // DocumentDetailsRepository defined in the caller's scope is not what arrives here.
        DocumentDetailsRepository parentObj = (DocumentDetailsRepository) scope.get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);

        // The remaining lookups use the caller's scope and are evaluated left to right after the
        // repository. For example, if TextFormatter is missing, the repository, DocumentArgs and
        // ValueHandler have already been resolved when the failure occurs.
        return new UpdateArchivedDetailsFieldsFacade(
                parentObj,
                (DocumentArgs) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null),
                (ValueHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (TextFormatter) $this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (DateTimeParser) $this$scoped.get(Reflection.getOrCreateKotlinClass(DateTimeParser.class), null, null),
                (FieldFactory) $this$scoped.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null),
                (PurchaseDocumentFieldsBuilder) $this$scoped.get(Reflection.getOrCreateKotlinClass(PurchaseDocumentFieldsBuilder.class), null, null),
                (CharSequenceFactory) $this$scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null),
                (CountryChannelsRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CountryChannelsRepo.class), null, null)
        );
    }
}
