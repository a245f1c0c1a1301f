package unnamed;

import java.io.File;
import java.io.Serializable;

/**
 * Filter used to select files which can be written.
 */
public class WritableFilter extends BaseFileMatcher implements Serializable {

	/**
	 * Singleton instance of writable filter
	 */
	public static final FileMatcher INSTANCE = new WritableFilter();

	/**
	 * Filter wrapping {@link #INSTANCE}.
	 */
	public static final FileMatcher WRAPPED_FILTER = new WrappedFilter(INSTANCE);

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
