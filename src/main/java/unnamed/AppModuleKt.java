/*
 * Exposes five module builders. Each call creates a new Module and runs one declaration lambda on
 * it, so two calls give two separate modules with identical definitions.
 */
package unnamed;

import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

/**
 * Koin modules of the app, each built from its module declaration lambda.
 */
public final class AppModuleKt {
    @NotNull
    public static final Module activityModule() {
        // The false argument turns createdAtStart off, so the singletons declared inside are built
        // only at their first lookup.
        return ModuleDSLKt.module(false, ActivityModuleDefinition.instance);
    }

    @NotNull
    public static final Module appModule() {
        return ModuleDSLKt.module(false, AppModuleDefinition.instance);
    }

    @NotNull
    public static final Module presentationModule() {
        return ModuleDSLKt.module(false, PresentationModule.INSTANCE);
    }

    @NotNull
    public static final Module retrofitModules() {
        return ModuleDSLKt.module(false, RetrofitModule.INSTANCE);
    }

    @NotNull
    public static final Module storageModule() {
        return ModuleDSLKt.module(false, StorageModule.INSTANCE);
    }
}
