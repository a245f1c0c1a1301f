/*
 * Routes timestamped messages to a swappable LogWriter, starting with the shared no-op writer.
 * setFileName closes the current writer and, for a non-null name, opens a file writer on the file
 * that FileStore resolves. Reads and flushes go to whichever writer is current.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import java.io.File;

public class UserLogger {

	public static final String FILE_NAME = "userlog";
	public static final int BUFFER_SIZE = 65536; // 64k

	/**
	 * A shared sink with no state; its log getters return null, so getLogBytes and getLogText give
	 * null until a file is opened.
	 */
	public static final NoOpLogWriter NO_OP = new NoOpLogWriter();

	public static final class NoOpLogWriter implements LogWriter {

		@Override
		public void close() {
			// do nothing
		}

		@Override
		public byte[] getLogBytes() {
			return null;
		}

		@Override
		public String getLogText() {
			return null;
		}

		@Override
		public void flush() {
			// do nothing
		}

		@Override
		public void write(long time, String message) {
			// do nothing
		}

	}

	public final FileStore fileProvider;
	public LogWriter writer;

	public UserLogger(FileStore fileProvider) {
		this.fileProvider = fileProvider;
		writer = NO_OP;
	}

	public UserLogger(FileStore fileProvider, String fileName) {
		this(fileProvider);

		setFileName(fileName);
	}

	public void flush() {
		writer.flush();
	}


	public byte[] getLogBytes() {
		return writer.getLogBytes();
	}

	public @Nullable String getLogText() {
		return writer.getLogText();
	}

	public final File getFile(String fileName) {
		return fileProvider.getFile(fileName, FILE_NAME);
	}

	public final void setFileName(String fileName) {

		// Closing the writer and resetting to NO_OP first means a null name turns logging off, and
		// the old file is released before a new one opens.
		writer.close();
		writer = NO_OP;

		if (fileName == null) {
			return;
		}

		openWriter(getFile(fileName), BUFFER_SIZE);
	}

	public void openWriter(File file, int bufferSize) {
		writer = new FileLogWriter(file, bufferSize);
	}

	public void write(long time, String message) {
		writer.write(time, message);
	}

}
