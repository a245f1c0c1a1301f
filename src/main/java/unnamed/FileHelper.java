/*
 * Instance-based wrappers for making a File from a path and querying its existence and length.
 */
package unnamed;

import java.io.File;

public class FileHelper {

    public FileHelper() {
    }

    public boolean exists(File path) {
        return path.exists();
    }

    public File toFile(String path) {
        return new File(path);
    }

    public long length(File file) {
        return file.length();
    }
}
