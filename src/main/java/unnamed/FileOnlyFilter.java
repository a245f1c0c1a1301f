package unnamed;

import java.io.File;
import java.io.Serializable;

/**
 * This filter accepts {@link File}s that are files (not directories).
 *
 */
public class FileOnlyFilter extends g1 implements Serializable {

    /**
     * Singleton instance of file filter.
     */
    public static final mp5 INSTANCE = new FileOnlyFilter();

    @Override
    public boolean accept(final File file) {
        // False for directories and for paths that do not exist. A null file throws
        // NullPointerException.
        return file.isFile();
    }

}
