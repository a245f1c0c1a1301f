package unnamed;

import java.nio.file.FileSystemLoopException;

public final class FileLoopExceptions {

  /**
   * The file argument becomes the path that getFile() returns on the exception.
   */
  public static FileSystemLoopException create(String file) {
    return new FileSystemLoopException(file);
  }
}
