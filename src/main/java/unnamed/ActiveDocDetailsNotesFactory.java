/*
 * Builds a FetchDocumentEventsCase from four collaborators. The DocumentDetailsRepository comes
 * from the scope ScopeProvider supplies for the DocumentDetails owner key, and a TextFormatter,
 * CompanyRepo and WindowStatus2 come from the receiver scope. Each call resolves and constructs
 * anew.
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

/**
 * Field-less function object of a Scope and a ParametersHolder, shared via INSTANCE.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$47\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$47\n*L\n1523#1:1712\n1523#1:1713,5\n1524#1:1718,5\n1525#1:1723,5\n1526#1:1728,5\n*E\n")
public final class ActiveDocDetailsNotesFactory extends Lambda<FetchDocumentEventsCase> implements Function2<Scope, ParametersHolder, FetchDocumentEventsCase> {
    public static final ActiveDocDetailsNotesFactory INSTANCE = new ActiveDocDetailsNotesFactory();

    public ActiveDocDetailsNotesFactory() {
        // Passes arity 2 to Lambda, consistent with Function2.
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocumentEventsCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Throws on a null receiver or holder before any scope is looked up.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The owner key's name() selects the scope for the repository, the same id the other
        // DocumentDetails factories use.
        OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
        // Resolved in that named scope rather than in $this$scoped. A failure here stops the three
        // receiver-scope lookups that follow.
        DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        TextFormatter textFormatter = (TextFormatter) $this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        CompanyRepo companyRepository = (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
        WindowStatus2 windowStatus = (WindowStatus2) $this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null);
        // Constructor arguments are in the same order as the lookups above.
        return new FetchDocumentEventsCase(documentDetailsRepository, textFormatter, companyRepository, windowStatus);
    }
}
