/*
 * Builds a BulkSignDocCenterCase for a Koin container. invoke receives the resolving scope and the
 * call's parameters. It pulls nine collaborators out of that scope by class and passes them to the
 * constructor in its parameter order. The parameters holder is only null-checked, so values given
 * at the call site never reach the result.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$11\n*L\n764#1:1712,5\n765#1:1717,5\n766#1:1722,5\n767#1:1727,5\n768#1:1732,5\n769#1:1737,5\n770#1:1742,5\n771#1:1747,5\n772#1:1752,5\n*E\n")
public final class BulkSignDocCenterCaseFactory extends Lambda<BulkSignDocCenterCase> implements Function2<Scope, ParametersHolder, BulkSignDocCenterCase> {
    /**
     * One shared instance serves every registration, which works because the lambda keeps no state
     * between calls.
     */
    public static final BulkSignDocCenterCaseFactory INSTANCE = new BulkSignDocCenterCaseFactory();

    public BulkSignDocCenterCaseFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    @NotNull
    public final BulkSignDocCenterCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get looks up by class with no qualifier and no parameters, left to right. If any
        // type has no definition visible from the scope, resolution throws there and the later
        // arguments are not resolved.
        return new BulkSignDocCenterCase((FetchDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(FetchDocCenterCase.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (WindowStatus2) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (DocCenterRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterRepo.class), null, null), (SigningDocumentFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(SigningDocumentFactory.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (UrlResolver) $this$factory.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null));
    }
}
