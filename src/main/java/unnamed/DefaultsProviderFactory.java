/*
 * Builds a DefaultsProvider for Koin from the calling scope's AppConfig and FieldLookup, resolved
 * in that order and passed straight to the constructor. InvoiceTypeUploadCaseFactory resolves the
 * same two types for its own product.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$15\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$15\n*L\n373#1:1712,5\n*E\n"})
public final class DefaultsProviderFactory extends Lambda<DefaultsProvider> implements Function2<Scope, ParametersHolder, DefaultsProvider> {
    public static final DefaultsProviderFactory INSTANCE = new DefaultsProviderFactory();

    public DefaultsProviderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DefaultsProvider invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier, so they take the default AppConfig and FieldLookup that
        // the scope exposes. A missing definition makes get throw, and nothing is returned.
        AppConfig appConfig = (AppConfig)koinInstance.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
        FieldLookup fieldBinding = (FieldLookup)koinInstance.get(Reflection.getOrCreateKotlinClass(FieldLookup.class), null, null);
        return new DefaultsProvider(appConfig, fieldBinding);
    }
}
