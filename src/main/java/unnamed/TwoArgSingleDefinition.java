/*
 * Builds the PaymentRepo for the Koin container from the CompanyRepo and SecureLocalStorage in the
 * given scope, passed in that order to the constructor.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$36\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$36\n*L\n128#1:207,5\n*E\n"})
public final class TwoArgSingleDefinition extends Lambda<PaymentRepo> implements Function2<Scope, ParametersHolder, PaymentRepo> {
    public static final TwoArgSingleDefinition INSTANCE = new TwoArgSingleDefinition();

    public TwoArgSingleDefinition() {
        // Arity 2 matches invoke's scope and parameter-holder arguments.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final PaymentRepo invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // A null scope or holder throws here, before either dependency is requested.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CompanyRepo resolves first and may pull in its own seven dependencies.
        // SecureLocalStorage is requested only after CompanyRepo succeeds, and neither lookup uses
        // a qualifier.
        return new PaymentRepo((CompanyRepo) single.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null));
    }
}
