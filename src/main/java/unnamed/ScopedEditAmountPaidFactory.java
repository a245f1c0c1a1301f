/*
 * Builds an EditAmountPaidCase. DocumentDetailsRepository comes from the DocumentDetails scope
 * through the global Koin context. TextFormatter, a coroutine scope, PendingActionRepository and
 * DocumentArgs come from the receiving scope. Every invocation constructs a new case and stores
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$17\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$17\n*L\n1254#1:1712\n1254#1:1713,5\n1255#1:1718,5\n1256#1:1723,5\n1257#1:1728,5\n1258#1:1733,5\n*E\n"})
public final class ScopedEditAmountPaidFactory extends Lambda<EditAmountPaidCase> implements Function2<Scope, ParametersHolder, EditAmountPaidCase> {
    // No fields, so one instance can back every resolution.
    public static final ScopedEditAmountPaidFactory INSTANCE = new ScopedEditAmountPaidFactory();

    // Arity 2 reflects the scope and parameter-holder arguments.
    public ScopedEditAmountPaidFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final EditAmountPaidCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Null inputs fail here with the parameter name, before any Koin lookup.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Supplies the scope id DocumentDetails through name(). GlobalContext.get() throws when
        // Koin has not been started.
        OwnerKeys ownerKeys = OwnerKeys.DocumentDetails;
        // The repository lives in the shared DocumentDetails scope, not in this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(org.koin.core.context.GlobalContext.INSTANCE.get(), ownerKeys.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // Each get below resolves by type with no qualifier or parameters; a missing definition
        // throws and stops construction.
        TextFormatter textFormatter = (TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        // The coroutine scope is taken from Koin rather than created here, so its lifetime is
        // whatever its own definition gives it.
        kotlinx.coroutines.CoroutineScope workScope = (kotlinx.coroutines.CoroutineScope) scoped.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        DocumentArgs documentArgs = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        // Arguments are positional; the local coroutine scope sits third, between the formatter
        // and the pending-action repository.
        return new EditAmountPaidCase(detailsRepo, textFormatter, workScope, pendingActionRepo, documentArgs);
    }
}
