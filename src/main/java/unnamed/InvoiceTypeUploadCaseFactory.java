/*
 * Builds an InvoiceTypeUploadCase for Koin from the calling scope's AppConfig and FieldLookup, the
 * same pair DefaultsProviderFactory resolves. They are passed to the constructor in lookup order.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$16\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$16\n*L\n374#1:1712,5\n*E\n"})
public final class InvoiceTypeUploadCaseFactory extends Lambda<InvoiceTypeUploadCase> implements Function2<Scope, ParametersHolder, InvoiceTypeUploadCase> {
    public static final InvoiceTypeUploadCaseFactory INSTANCE = new InvoiceTypeUploadCaseFactory();

    public InvoiceTypeUploadCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final InvoiceTypeUploadCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or parameters are given, so the scope's default AppConfig is used. If it or
        // the FieldLookup below is not defined, get throws and invoke returns nothing.
        AppConfig appConfig = (AppConfig)koinInstance.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
        FieldLookup fieldBinding = (FieldLookup)koinInstance.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        // Each invoke creates a new use-case object, while its two dependencies may be shared
        // instances if they are registered as singles.
        return new InvoiceTypeUploadCase(appConfig, fieldBinding);
    }
}
