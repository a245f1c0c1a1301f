package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/** Provides access to a single file source. */
public interface FileSource {
    /**
     * Only non-null is promised here, not that the file exists.
     */
    @NonNull
    File getFile();
}
