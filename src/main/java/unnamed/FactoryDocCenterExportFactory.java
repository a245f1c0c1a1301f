/*
 * Builds an UploadDocCenterCase from five dependencies that invoke resolves by type from the Koin
 * scope it is given, using the shared stateless INSTANCE as the definition callback. Each call
 * constructs a new object, and nothing is cached here.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$7\n*L\n746#1:1712,5\n*E\n")
public final class FactoryDocCenterExportFactory extends Lambda<UploadDocCenterCase> implements Function2<Scope, ParametersHolder, UploadDocCenterCase> {
    public static final FactoryDocCenterExportFactory INSTANCE = new FactoryDocCenterExportFactory();

    public FactoryDocCenterExportFactory() {
        // Arity 2 covers the scope and parameter holder of Function2.
        super(2);
    }

    @Override
    @NotNull
    public final UploadDocCenterCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Null arguments fail here, before any scope lookup runs.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups use no qualifier and no parameters, so each type needs a default definition
        // reachable from this scope, or Koin throws. Argument order must follow this constructor,
        // from DocumentCenterApi first to CompanyRepo last.
        return new UploadDocCenterCase((DocumentCenterApi) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (PendingActionRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
