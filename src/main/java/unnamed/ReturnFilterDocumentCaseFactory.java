/*
 * Builds a ReturnFilterDocumentCase each time it is invoked with a Koin Scope. It resolves
 * PaymentNavigator, FilterDocumentRepo and ArchiveType from that scope by class, with no qualifier
 * and no parameters, and passes them to the constructor in that order.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$filterModule$1$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$filterModule$1$1$3\n*L\n1169#1:1712,5\n*E\n")
public final class ReturnFilterDocumentCaseFactory extends Lambda<ReturnFilterDocumentCase> implements Function2<Scope, ParametersHolder, ReturnFilterDocumentCase> {
    /**
     * One shared instance serves every call, since the object holds no state.
     */
    public static final ReturnFilterDocumentCaseFactory INSTANCE = new ReturnFilterDocumentCaseFactory();

    public ReturnFilterDocumentCaseFactory() {
        // The Lambda arity is 2, matching Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final ReturnFilterDocumentCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // A null argument throws before any lookup is made.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // A type with no definition visible from this scope makes get throw, and no case is built.
        return new ReturnFilterDocumentCase((PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (FilterDocumentRepo) scoped.get(Reflection.getOrCreateKotlinClass(FilterDocumentRepo.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null));
    }
}
