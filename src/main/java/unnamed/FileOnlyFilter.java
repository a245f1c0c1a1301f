package unnamed;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

import java.io.File;
import java.io.Serializable;

/**
 * This filter accepts {@link File}s that are files (not directories).
 *
 */
public class FileOnlyFilter extends AbstractFileFilter implements Serializable {

    /**
     * Singleton instance of file filter.
     */
    public static final IOFileFilter INSTANCE = new FileOnlyFilter();

    @Override
    public boolean accept(final File file) {
        // False for directories and for paths that do not exist. A null file throws
        // NullPointerException.
        return file.isFile();
    }

}
