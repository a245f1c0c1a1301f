/*
 * A Koin definition function that builds a new ScanToUploadDocCase each time it is invoked. invoke
 * resolves every constructor argument from the calling scope by its class alone, with no qualifier
 * and no parameters. The one stateless INSTANCE can serve every registration that uses it.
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
 * Builder for ScanToUploadDocCase. The parameter holder is checked for null and otherwise unused.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$13\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$13\n*L\n776#1:1712,5\n*E\n")
public final class ScanToUploadDocCaseFactory extends Lambda<ScanToUploadDocCase> implements Function2<Scope, ParametersHolder, ScanToUploadDocCase> {
    /**
     * Holds no state, so sharing one instance across calls is harmless.
     */
    public static final ScanToUploadDocCaseFactory INSTANCE = new ScanToUploadDocCaseFactory();

    public ScanToUploadDocCaseFactory() {
        // Declares the arity two that Function2 expects: the scope and the parameter holder.
        super(2);
    }

    /**
     * Each call runs all eight lookups again. Whether an argument is new or shared depends on how
     * its type is defined in the scope. A type with no reachable definition makes Scope.get throw,
     * and no case is built.
     */
    @Override
    @NotNull
    public final ScanToUploadDocCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // These checks run before any lookup, so a null scope fails here rather than at the first
        // get.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Eight lookups in constructor order. The String comes from the single unnamed String
        // definition in reach. SavedStateProvider is resolved by type, so the case gets whichever
        // instance that definition hands out.
        return new ScanToUploadDocCase((PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (UploadDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(UploadDocCenterCase.class), null, null), (ImageSource) $this$factory.get(Reflection.getOrCreateKotlinClass(ImageSource.class), null, null), (PermissionChecker) $this$factory.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null), (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (AttachmentValidator) $this$factory.get(Reflection.getOrCreateKotlinClass(AttachmentValidator.class), null, null), (String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (SavedStateProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SavedStateProvider.class), null, null));
    }
}
