/*
 * Builds the ClassificationCodeRepository as a scoped definition around a ClassificationCodeApi
 * that this module does not define. ChangeClassificationCodeCase is its only consumer here, and
 * every case built in one scope gets this same repository.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$26\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$26\n*L\n95#1:116,5\n*E\n"})
public final class AmountRepositoryFactory extends Lambda<ClassificationCodeRepository> implements Function2<Scope, ParametersHolder, ClassificationCodeRepository> {
    // Stateless shared instance handed to the module builder.
    public static final AmountRepositoryFactory INSTANCE = new AmountRepositoryFactory();

    public AmountRepositoryFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ClassificationCodeRepository invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The API lookup runs once per scope, on the first request. Later requests in that scope
        // return the cached repository without touching the API definition.
        return new ClassificationCodeRepository((ClassificationCodeApi) scoped.get(Reflection.getOrCreateKotlinClass(ClassificationCodeApi.class), null, null));
    }
}
