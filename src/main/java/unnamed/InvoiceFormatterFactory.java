/*
 * Builds an InvoiceFormatter for Koin from three scope lookups, TextFormatter, ImageFactory and
 * AppConfig, in the order the constructor takes them. It brings together the types that
 * TextFormatterSingleProvider and ImageFactoryFactory produce with the application's AppConfig.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$12\n*L\n369#1:1712,5\n*E\n"})
public final class InvoiceFormatterFactory extends Lambda<InvoiceFormatter> implements Function2<Scope, ParametersHolder, InvoiceFormatter> {
    public static final InvoiceFormatterFactory INSTANCE = new InvoiceFormatterFactory();

    public InvoiceFormatterFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final InvoiceFormatter invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        TextFormatter textFormatter = (TextFormatter)koinInstance.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null);
        // ImageFactoryFactory returns a new ImageFactory on each invoke, so each InvoiceFormatter
        // gets its own ImageFactory unless that definition is registered to be reused.
        ImageFactory imageFactory = (ImageFactory)koinInstance.get(Reflection.getOrCreateKotlinClass(ImageFactory.class), null, null);
        AppConfig appConfig = (AppConfig)koinInstance.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
        return new InvoiceFormatter(textFormatter, imageFactory, appConfig);
    }
}
