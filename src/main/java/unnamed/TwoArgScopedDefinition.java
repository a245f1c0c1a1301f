/*
 * Creates the PaymentResultRepository for a Koin scope from a PaymentDocumentApi and the
 * CompanyRepo held by that scope. Whichever definition supplies CompanyRepo must itself resolve
 * all its dependencies for this one to succeed.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$28\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$28\n*L\n197#1:207,5\n*E\n"})
public final class TwoArgScopedDefinition extends Lambda<PaymentResultRepository> implements Function2<Scope, ParametersHolder, PaymentResultRepository> {
    public static final TwoArgScopedDefinition INSTANCE = new TwoArgScopedDefinition();

    public TwoArgScopedDefinition() {
        // Arity 2 matches invoke's scope and parameter-holder arguments.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final PaymentResultRepository invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentDocumentApi is looked up before CompanyRepo, both without qualifier or
        // parameters. A missing definition throws before the constructor is reached.
        return new PaymentResultRepository((PaymentDocumentApi) scoped.get(Reflection.getOrCreateKotlinClass(PaymentDocumentApi.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
