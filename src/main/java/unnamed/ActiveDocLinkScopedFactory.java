/*
 * Supplies a Koin scope definition that builds OpenDocumentDetailsCase from the PaymentNavigator
 * and ArchiveType bindings of the receiving Scope.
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

/**
 * Builds NavigateToActionCase from PaymentNavigator and PendingActionRepository.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$22\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$22\n*L\n983#1:1712,5\n*E\n"})
public final class ActiveDocLinkScopedFactory extends Lambda<OpenDocumentDetailsCase> implements Function2<Scope, ParametersHolder, OpenDocumentDetailsCase> {
    // One stateless shared instance.
    public static final ActiveDocLinkScopedFactory INSTANCE = new ActiveDocLinkScopedFactory();

    public ActiveDocLinkScopedFactory() {
        // Arity 2 for the scope and parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final OpenDocumentDetailsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Null arguments fail here, before either lookup.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentNavigator is resolved before ArchiveType. Both lookups use the unqualified
        // binding and pass no parameters.
        return new OpenDocumentDetailsCase((PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null));
    }
}
