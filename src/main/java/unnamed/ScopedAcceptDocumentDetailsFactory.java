/*
 * Assembles an AcceptDocumentDetailsCase from five dependencies, each resolved by type from the
 * scope Koin passes in. invoke runs all five lookups inline as constructor arguments and returns a
 * new case each time.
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

/**
 * Builds AcceptDocumentDetailsCase entirely from the receiver scope, with no DocumentDetails scope
 * lookup.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$41\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$41\n*L\n1455#1:1712,5\n*E\n"})
public final class ScopedAcceptDocumentDetailsFactory extends Lambda<AcceptDocumentDetailsCase> implements Function2<Scope, ParametersHolder, AcceptDocumentDetailsCase> {
    // Holds no state, so one shared instance can be registered as the definition.
    public static final ScopedAcceptDocumentDetailsFactory INSTANCE = new ScopedAcceptDocumentDetailsFactory();

    // Declares arity 2 to match the two Function2 arguments.
    public ScopedAcceptDocumentDetailsFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final AcceptDocumentDetailsCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // Fails fast on a null scope or parameter holder, naming the offending parameter.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates these arguments left to right, so UpdateActiveDocDetailsCase is resolved
        // first and DocumentArgs last. Each get uses no qualifier and no parameters. If any type
        // has no reachable definition, Koin throws and the lookups after it never run.
        return new AcceptDocumentDetailsCase((UpdateActiveDocDetailsCase) scoped.get(Reflection.getOrCreateKotlinClass(UpdateActiveDocDetailsCase.class), null, null), (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null));
    }
}
