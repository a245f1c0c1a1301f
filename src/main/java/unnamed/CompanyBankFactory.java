/*
 * Builds a CompanySettingsFactory for Koin by resolving its four collaborators from the calling
 * scope and passing them to the constructor in declaration order.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$9\n*L\n555#1:1712,5\n*E\n")
public final class CompanyBankFactory extends Lambda<CompanySettingsFactory> implements Function2<Scope, ParametersHolder, CompanySettingsFactory> {
    public static final CompanyBankFactory INSTANCE = new CompanyBankFactory();

    public CompanyBankFactory() {
        super(2);
    }

    /**
     * Each get passes no name qualifier and no parameters, so it picks the default definition of
     * that class reachable from this scope. If one is missing, Koin throws and no object is built,
     * because all four lookups finish before the constructor runs.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CompanySettingsFactory invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object resolve = factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null);
        Object resolve2 = factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        Object resolve3 = factory.get(Reflection.getOrCreateKotlinClass(ImageResolver.class), null, null);
        Object resolve4 = factory.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null);
        // A definition that yields an object of another type fails at these casts with
        // ClassCastException.
        return new CompanySettingsFactory((FieldFactory) resolve, (ValueHandler) resolve2, (ImageResolver) resolve3, (CharSequenceFactory) resolve4);
    }
}
