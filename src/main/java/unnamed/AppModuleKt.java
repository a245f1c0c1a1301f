package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;

/**
 * Koin modules of the app, each built from its module declaration lambda.
 */
public final class AppModuleKt {
    /**
     * Every accessor passes the same flag and trailing arguments to nt7.c; only the declaration
     * object differs, so a new module accessor should copy this shape.
     */
    @NotNull
    public static final Module activityModule() {
        return nt7.c(false, ActivityModuleDefinition.instance, 1, null);
    }

    @NotNull
    public static final Module appModule() {
        return nt7.c(false, AppModuleDefinition.instance, 1, null);
    }

    @NotNull
    public static final Module presentationModule() {
        return nt7.c(false, PresentationModule.INSTANCE, 1, null);
    }

    @NotNull
    public static final Module retrofitModules() {
        return nt7.c(false, RetrofitModule.INSTANCE, 1, null);
    }

    @NotNull
    public static final Module storageModule() {
        return nt7.c(false, StorageModule.INSTANCE, 1, null);
    }
}
