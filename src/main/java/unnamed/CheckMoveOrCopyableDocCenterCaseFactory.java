/*
 * Creates the CheckMoveOrCopyableDocCenterCase from three dependencies held by the resolving Koin
 * scope: the settings, the document center API and the company repository. invoke is the whole
 * builder. INSTANCE is shared because the builder carries no state between calls, so each
 * resolution gets a freshly built use case from the same object.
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
 * Builder for CheckMoveOrCopyableDocCenterCase. The passed parameters get only a non-null check.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$10\n*L\n761#1:1712,5\n*E\n")
public final class CheckMoveOrCopyableDocCenterCaseFactory extends Lambda<CheckMoveOrCopyableDocCenterCase> implements Function2<Scope, ParametersHolder, CheckMoveOrCopyableDocCenterCase> {
    public static final CheckMoveOrCopyableDocCenterCaseFactory INSTANCE = new CheckMoveOrCopyableDocCenterCaseFactory();

    public CheckMoveOrCopyableDocCenterCaseFactory() {
        // super(2) records the arity of the Function2 this builder implements.
        super(2);
    }

    @Override
    @NotNull
    public final CheckMoveOrCopyableDocCenterCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // The Kotlin intrinsic throws when Java code passes null, naming the receiver as
        // $this$factory in the message.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved in constructor order. If any lookup fails, no use case is built.
        return new CheckMoveOrCopyableDocCenterCase((SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (DocumentCenterApi) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
