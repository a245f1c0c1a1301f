/*
 * Builds a DocumentDetailsPresenter per request from eight dependencies. The
 * DocumentDetailsRepository comes from the scope ScopeProvider returns for the DocumentDetails
 * owner key, and the other seven come from the requesting scope. Three of those seven are the
 * scope's shared amount pieces (repo, field factory and facade); the other four are defined
 * outside this module.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$5\n+ 2 DIExt.kt\ncom/example/ledgerapp/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n18#2:116\n129#3,5:117\n129#3,5:122\n129#3,5:127\n129#3,5:132\n129#3,5:137\n129#3,5:142\n129#3,5:147\n129#3,5:152\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$5\n*L\n53#1:116\n53#1:117,5\n54#1:122,5\n55#1:127,5\n56#1:132,5\n57#1:137,5\n58#1:142,5\n59#1:147,5\n60#1:152,5\n*E\n"})
public final class DocumentDetailsFactory extends Lambda<DocumentDetailsPresenter> implements Function2<Scope, ParametersHolder, DocumentDetailsPresenter> {
    // Stateless shared instance handed to the module builder.
    public static final DocumentDetailsFactory INSTANCE = new DocumentDetailsFactory();

    public DocumentDetailsFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DocumentDetailsPresenter invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        OwnerKeys useScopeKey = OwnerKeys.DocumentDetails;
        // Only the document repository comes from the DocumentDetails owner scope; the amounts
        // repo comes from the requesting scope. This differs from the two catalog use cases, which
        // take EditAmountsRepo from the EditAmounts owner scope. The lookup repeats on every get.
        Scope dIScope = ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), useScopeKey.name(), null);
        // InvoiceSummary, ValueHandler and CharSequenceFactory are also the field factory's own
        // inputs. If those external definitions are factories, the presenter and its field factory
        // hold different instances; if they are singletons or scoped, they hold the same ones.
        return new DocumentDetailsPresenter((DocumentDetailsRepository) dIScope.get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null),
                (EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (InvoiceSummary) factory.get(Reflection.getOrCreateKotlinClass(InvoiceSummary.class), null, null),
                (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (EditAmountsFieldFactory) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsFieldFactory.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null),
                (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (CharSequenceFactory) factory.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null));
    }
}
