/*
 * Wraps an exclusive lock on a file in the app's files directory, so that separate processes of
 * the app can take turns at the same work. acquire opens or creates the named file, blocks in
 * FileChannel.lock until the whole file is locked, and returns a holder. release then frees the
 * lock and closes the channel. Failures are logged and become a null result rather than an
 * exception.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {
    public static final String TAG = "CrossProcessLock";
    public final FileChannel channel;
    public final FileLock lock;

    public CrossProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /**
     * Releases the lock before closing the channel. IO errors are only logged, so the caller gets
     * no signal that anything failed.
     */
    public void release() {
        try {
            this.lock.release();
            this.channel.close();
        } catch (IOException e) {
            Log.e(TAG, "encountered error while releasing, ignoring", e);
        }
    }

    public static CrossProcessLock acquire(Context context, String lockFileName) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), lockFileName), "rw").getChannel();
            // Blocks until no other process holds a lock on the file. Within this process, a
            // second acquire on the same file while the first is held throws
            // OverlappingFileLockException, which ends in a null result instead of waiting.
            fileLock = fileChannel.lock();
            return new CrossProcessLock(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // Error is caught as well, so those failures also come back as null. Whatever was
            // opened before the failure is released and closed here so the file handle is not left
            // open, and errors from that cleanup are dropped.
            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }
}
