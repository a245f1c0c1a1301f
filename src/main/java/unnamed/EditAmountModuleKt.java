/*
 * Holds the edit-amount Koin module, built once at class initialisation from
 * EditAmountModuleBuilder with createdAtStart off; the getter returns that same instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class EditAmountModuleKt {
    @NotNull
    public static final Module editAmountModule = ModuleDSLKt.module(false, EditAmountModuleBuilder.INSTANCE);

    @NotNull
    public static final Module getEditAmountModule() {
        return editAmountModule;
    }
}
