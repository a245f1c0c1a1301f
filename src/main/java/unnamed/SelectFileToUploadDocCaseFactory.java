/*
 * Builds a SelectFileToUploadDocCase for Koin. invoke takes the resolving scope, pulls ten
 * collaborators from it by class, and passes them to the constructor in parameter order, left to
 * right. The parameters holder is null-checked but not read, so values given at the call site
 * never reach the case.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$15\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$15\n*L\n791#1:1712,5\n792#1:1717,5\n793#1:1722,5\n794#1:1727,5\n795#1:1732,5\n796#1:1737,5\n797#1:1742,5\n798#1:1747,5\n799#1:1752,5\n800#1:1757,5\n*E\n")
public final class SelectFileToUploadDocCaseFactory extends Lambda<SelectFileToUploadDocCase> implements Function2<Scope, ParametersHolder, SelectFileToUploadDocCase> {
    /**
     * Single stateless instance reused for every resolution.
     */
    public static final SelectFileToUploadDocCaseFactory INSTANCE = new SelectFileToUploadDocCaseFactory();

    public SelectFileToUploadDocCaseFactory() {
        // Arity 2: scope and parameters.
        super(2);
    }

    @Override
    @NotNull
    public final SelectFileToUploadDocCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Checks run before any lookup, so a null scope fails with its parameter name instead of
        // inside Koin.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three upload cases are resolved as separate definitions, and the final String comes
        // from an unqualified definition bound to String in the scope. If any lookup finds no
        // definition, get throws and the remaining arguments are never resolved.
        return new SelectFileToUploadDocCase((PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (SavedStateProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SavedStateProvider.class), null, null), (UploadDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(UploadDocCenterCase.class), null, null), (UploadPurchaseDocumentCase) $this$factory.get(Reflection.getOrCreateKotlinClass(UploadPurchaseDocumentCase.class), null, null), (UploadSaleDocumentCase) $this$factory.get(Reflection.getOrCreateKotlinClass(UploadSaleDocumentCase.class), null, null), (ImageSource) $this$factory.get(Reflection.getOrCreateKotlinClass(ImageSource.class), null, null), (PermissionChecker) $this$factory.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null), (AttachmentValidator) $this$factory.get(Reflection.getOrCreateKotlinClass(AttachmentValidator.class), null, null), (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), null, null));
    }
}
