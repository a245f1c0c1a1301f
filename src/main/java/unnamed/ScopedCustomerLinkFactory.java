/*
 * Builds a CountryChannelsRepo for Koin by resolving a SettingsRepo from the calling scope and
 * wrapping it in CountryChannelsRepoImpl.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$16\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$customerModule$1$1$16\n*L\n1613#1:1712,5\n*E\n")
public final class ScopedCustomerLinkFactory extends Lambda<CountryChannelsRepo> implements Function2<Scope, ParametersHolder, CountryChannelsRepo> {
    public static final ScopedCustomerLinkFactory INSTANCE = new ScopedCustomerLinkFactory();

    public ScopedCustomerLinkFactory() {
        super(2);
    }

    /**
     * This is the only dependency, so a lookup of CountryChannelsRepo fails only if SettingsRepo
     * itself cannot be resolved or built.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CountryChannelsRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        Object resolve = scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null);
        // Callers ask for CountryChannelsRepo and receive a CountryChannelsRepoImpl, so the
        // concrete class stays out of every requester's constructor.
        return new CountryChannelsRepoImpl((SettingsRepo) resolve);
    }
}
