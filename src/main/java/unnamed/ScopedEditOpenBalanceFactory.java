/*
 * Builds an EditOpenBalanceCase. DocumentDetailsRepository is fetched from the DocumentDetails
 * scope, reached through the Koin instance that ConvertExceptionAdapterFactory.Companion.getKoin()
 * returns. TextFormatter, PendingActionRepository, a coroutine scope and DocumentArgs come from
 * the receiving scope. Each call yields a new case.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$15\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n18#2:1712\n129#3,5:1713\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$15\n*L\n1242#1:1712\n1242#1:1713,5\n*E\n"})
public final class ScopedEditOpenBalanceFactory extends Lambda<EditOpenBalanceCase> implements Function2<Scope, ParametersHolder, EditOpenBalanceCase> {
    // No state between calls, so one instance is shared.
    public static final ScopedEditOpenBalanceFactory INSTANCE = new ScopedEditOpenBalanceFactory();

    // Arity 2 matches the scope and parameter-holder arguments.
    public ScopedEditOpenBalanceFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final EditOpenBalanceCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Null arguments are rejected here, before either Koin source is consulted.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constant's name(), DocumentDetails, is the scope id; renaming it would redirect the
        // lookup to another scope.
        OwnerKeys ownerKeys = OwnerKeys.DocumentDetails;
        // The repository lives in the shared DocumentDetails scope, not in this one.
        DocumentDetailsRepository detailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKeys.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        // Local lookups resolve by type only; a missing definition throws and the case is not
        // built.
        TextFormatter textFormatter = (TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null);
        // The coroutine scope is resolved after the repositories here, and its position in the
        // constructor call is fourth.
        CoroutineScope workScope = (CoroutineScope) scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        DocumentArgs documentArgs = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        // Arguments go in constructor order, with the shared-scope repository first.
        return new EditOpenBalanceCase(detailsRepo, textFormatter, pendingActionRepo, workScope, documentArgs);
    }
}
