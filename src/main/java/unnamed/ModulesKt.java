/*
 * Holds the Koin data module, built once when the class loads from DataModuleDeclaration, and
 * exposes it through a getter.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class ModulesKt {
    /**
     * The false argument leaves the module's definitions unmarked for creation at start.
     */
    @NotNull
    public static final Module dataModule = ModuleDSLKt.module(false, DataModuleDeclaration.INSTANCE);

    @NotNull
    public static final Module getDataModule() {
        return dataModule;
    }
}
