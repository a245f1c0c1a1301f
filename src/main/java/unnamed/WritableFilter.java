package unnamed;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.NotFileFilter;

import java.io.File;
import java.io.Serializable;

/**
 * Filter used to select files which can be written.
 */
public class WritableFilter extends AbstractFileFilter implements Serializable {

	/**
	 * Singleton instance of writable filter
	 */
	public static final IOFileFilter INSTANCE = new WritableFilter();

	/**
	 * Filter wrapping {@link #INSTANCE}.
	 */
	public static final IOFileFilter WRAPPED_FILTER = new NotFileFilter(INSTANCE);

	/**
	 * Checks to see if the file can be written to.
	 *
	 * @param file  the File to check
	 * @return true if the file can be written to, false otherwise
	 */
	@Override
    public boolean accept(File file) {
		return file.canWrite();
	}
}
