/*
 * Constructs the CompanyRepo for the Koin container from seven dependencies in the given scope:
 * the company API, a preferences store factory, secure local storage, an image resolver, a
 * Retrofit builder, settings and app config. The CustomerSupplierRepo, PaymentResultRepository and
 * PaymentRepo factories in this module each request a CompanyRepo, so this type sits beneath them
 * in the dependency chain.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$34\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$34\n*L\n126#1:207,5\n*E\n"})
public final class SevenArgSingleDefinition extends Lambda<CompanyRepo> implements Function2<Scope, ParametersHolder, CompanyRepo> {
    public static final SevenArgSingleDefinition INSTANCE = new SevenArgSingleDefinition();

    public SevenArgSingleDefinition() {
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final CompanyRepo invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // A null scope or holder throws here, before any of the seven lookups.
        Intrinsics.checkNotNullParameter(it, "it");
        // The seven get calls run left to right in constructor order. A missing definition stops
        // the chain at that point, and the constructor runs only once all seven have resolved. A
        // new constructor parameter needs a matching get in the same position.
        return new CompanyRepo((CompanyApi2) single.get(Reflection.getOrCreateKotlinClass(CompanyApi2.class), null, null), (PreferencesStoreFactory) single.get(Reflection.getOrCreateKotlinClass(PreferencesStoreFactory.class), null, null), (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), (ImageResolver) single.get(Reflection.getOrCreateKotlinClass(ImageResolver.class), null, null), (GcpRetrofitBuilder) single.get(Reflection.getOrCreateKotlinClass(GcpRetrofitBuilder.class), null, null), (SettingsRepo) single.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (AppConfig) single.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
    }
}
