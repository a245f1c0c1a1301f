package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AttachmentModule {
    /**
     * Built once when this class loads; every caller shares this same module instance.
     */
    @NotNull
    public static final Module attachmentModule = ModuleDSLKt.module$default(false, AttachmentModuleDefinition.INSTANCE, 1, null);

    @NotNull
    public static final Module getAttachmentModule() {
        return attachmentModule;
    }
}
