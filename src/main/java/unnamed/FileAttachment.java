package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A selected row's downloadable file, as a list's "share" entry counts and shares them: its address
 * (blank when it has none) and the name it is saved under (blank if none).
 */
public interface FileAttachment {
    @NotNull
    String url();

    @Nullable
    String getFileName();

    /**
     * The file of a listed document: a {@link DocRefHolder}'s label is its file's address, and a
     * {@link FileNamed}'s name its file name.
     */
    @NotNull
    static FileAttachment of(@NotNull Object item) {
        String address = item instanceof DocRefHolder ? ((DocRefHolder) item).getLabel() : "";
        String name = item instanceof FileNamed ? ((FileNamed) item).getFileName() : null;
        return new FileAttachment() {
            @NotNull
            @Override
            public String url() {
                return address;
            }

            @Nullable
            @Override
            public String getFileName() {
                return name;
            }
        };
    }
}
