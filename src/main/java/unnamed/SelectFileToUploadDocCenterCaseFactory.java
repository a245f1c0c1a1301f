/*
 * Koin definition lambda that makes a SelectFileToUploadDocCenterCase whenever its definition is
 * resolved. Every constructor argument is pulled from the resolving scope by exact class with no
 * qualifier. Each result therefore depends on what that scope can see at the moment it is
 * resolved.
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
 * Builder for SelectFileToUploadDocCenterCase. It makes six lookups and takes no upload case and
 * no listener.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$16\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$16\n*L\n803#1:1712,5\n*E\n")
public final class SelectFileToUploadDocCenterCaseFactory extends Lambda<SelectFileToUploadDocCenterCase> implements Function2<Scope, ParametersHolder, SelectFileToUploadDocCenterCase> {
    /**
     * The lambda keeps no fields, so this single instance can serve every resolution.
     */
    public static final SelectFileToUploadDocCenterCaseFactory INSTANCE = new SelectFileToUploadDocCenterCaseFactory();

    public SelectFileToUploadDocCenterCaseFactory() {
        // Arity 2 tells the Kotlin runtime that invoke takes the scope and the parameter holder.
        super(2);
    }

    /**
     * Values passed as definition parameters are ignored, because the holder is never read. Any
     * input has to be bound in the scope instead.
     */
    @Override
    @NotNull
    public final SelectFileToUploadDocCenterCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // These checks throw before any lookup runs, so a null argument never causes a partial
        // build.
        Intrinsics.checkNotNullParameter(it, "it");
        // DocCenterType and CharSequence are resolved by exact class with no name. Both must be
        // reachable from the resolving scope, or this builder fails when first asked.
        return new SelectFileToUploadDocCenterCase((PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (UploadDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(UploadDocCenterCase.class), null, null), (ImageSource) $this$factory.get(Reflection.getOrCreateKotlinClass(ImageSource.class), null, null), (PermissionChecker) $this$factory.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null), (DocCenterType) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterType.class), null, null), (CharSequence) $this$factory.get(Reflection.getOrCreateKotlinClass(CharSequence.class), null, null));
    }
}
