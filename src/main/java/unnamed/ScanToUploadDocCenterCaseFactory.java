/*
 * Builds a ScanToUploadDocCenterCase for Koin. invoke takes the resolving scope, fetches eight
 * collaborators from it by class, and hands them to the constructor in parameter order. The
 * parameters holder is checked for null and otherwise ignored.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$14\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$14\n*L\n779#1:1712,5\n780#1:1717,5\n781#1:1722,5\n782#1:1727,5\n783#1:1732,5\n784#1:1737,5\n785#1:1742,5\n786#1:1747,5\n*E\n")
public final class ScanToUploadDocCenterCaseFactory extends Lambda<ScanToUploadDocCenterCase> implements Function2<Scope, ParametersHolder, ScanToUploadDocCenterCase> {
    /**
     * Shared stateless instance, so one object can back every registration.
     */
    public static final ScanToUploadDocCenterCaseFactory INSTANCE = new ScanToUploadDocCenterCaseFactory();

    public ScanToUploadDocCenterCaseFactory() {
        // Arity 2 for the scope and parameters arguments.
        super(2);
    }

    @Override
    @NotNull
    public final ScanToUploadDocCenterCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Null checks fail fast with the parameter name before any lookup is attempted.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right with no qualifier and no parameters. DocCenterType and
        // CharSequence must therefore each have an unqualified definition visible from the scope,
        // just like the service types. A missing one makes get throw before the constructor runs.
        return new ScanToUploadDocCenterCase((PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (UploadDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(UploadDocCenterCase.class), null, null), (ImageSource) $this$factory.get(Reflection.getOrCreateKotlinClass(ImageSource.class), null, null), (PermissionChecker) $this$factory.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null), (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (AttachmentValidator) $this$factory.get(Reflection.getOrCreateKotlinClass(AttachmentValidator.class), null, null), (DocCenterType) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterType.class), null, null), (CharSequence) $this$factory.get(Reflection.getOrCreateKotlinClass(CharSequence.class), null, null));
    }
}
