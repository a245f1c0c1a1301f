/*
 * Holds one Koin module, built once when the class loads by running AttachmentModuleDefinition on
 * it, with eager creation turned off.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class AttachmentModule {
    @NotNull
    public static final Module attachmentModule = ModuleDSLKt.module(false, AttachmentModuleDefinition.INSTANCE);

    @NotNull
    public static final Module getAttachmentModule() {
        return attachmentModule;
    }
}
