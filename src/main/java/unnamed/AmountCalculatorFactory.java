/*
 * Builds a ChangeClassificationCodeCase from five dependencies of the requesting scope.
 * EditAmountModuleBuilder registers INSTANCE as a factory definition, so each get builds a new
 * case. The ClassificationCodeRepository inside it is the scoped instance shared by every case
 * built from the same scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$12\n*L\n80#1:116,5\n*E\n"})
public final class AmountCalculatorFactory extends Lambda<ChangeClassificationCodeCase> implements Function2<Scope, ParametersHolder, ChangeClassificationCodeCase> {
    // One stateless instance serves every scope, since invoke stores nothing between calls.
    public static final AmountCalculatorFactory INSTANCE = new AmountCalculatorFactory();

    public AmountCalculatorFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ChangeClassificationCodeCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before any dependency is resolved, and the exception
        // message names the failing parameter.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AmountSession is scoped in this module and itself needs an AmountDataSource.
        // ListenerApi, CharSequenceFactory, WindowStatus and CoroutineScope have no definition in
        // this module, so another loaded module must supply them.
        return new ChangeClassificationCodeCase((ClassificationCodeRepository) factory.get(Reflection.getOrCreateKotlinClass(ClassificationCodeRepository.class), null, null),
                (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (CharSequenceFactory) factory.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null),
                (WindowStatus) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null),
                (CoroutineScope) factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
    }
}
