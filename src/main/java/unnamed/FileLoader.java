package unnamed;

import androidx.annotation.NonNull;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads any File by handing opening and closing to a FileOpener.
 */
public class FileLoader<Data> implements dt7<File, Data> {
  public static final String TAG = "FileLoader";

  public final FileOpener<Data> fileOpener;

  /**
   * Opens and closes data for a {@link File}.
   *
   * @param <Data> The type of data extracted from a {@link File}.
   */
  public interface FileOpener<Data> {
    /**
     * Open, and return data for the file.
     *
     * @param file the file to read
     */
    Data open(File file) throws FileNotFoundException;

    /**
     * Close the data.
     *
     * @param data The object to close.
     * @throws IOException Thrown if there is an error closing the data.
     */
    void close(Data data) throws IOException;

    /**
     * Return the data type.
     */
    Class<Data> getDataClass();
  }

  public FileLoader(FileOpener<Data> fileOpener) {
    this.fileOpener = fileOpener;
  }

  @Override
  public dt7.a<Data> b(@NonNull File model, int width, int height,
                       @NonNull si8 options) {
    // Every request gets a new fetcher bound to this file and the shared opener.
    return new dt7.a<>(new xb8(model), new FileFetcher<>(model, fileOpener));
  }

  @Override
  public boolean a(@NonNull File model) {
    return true;
  }

  /**
   * Fetches data from a file.
   *
   * @param <Data> The type of data that will be loaded for a file.
   */
  public static final class FileFetcher<Data> implements xj2<Data> {
    public final File file;
    public final FileOpener<Data> opener;
    public Data data;

    public FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public void d(@NonNull ua9 priority, @NonNull xj2.a<? super Data> callback) {
      try {
        data = opener.open(file);
        callback.f(data);
      } catch (FileNotFoundException e) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "Failed to open file", e);
        }
        callback.c(e);
      }
    }

    @Override
    public void b() {
      Data current = data;
      if (current != null) {
        try {
          opener.close(current);
        } catch (IOException e) {
          // Ignored
        }
      }
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> a() {
      return opener.getDataClass();
    }

    @NonNull
    @Override
    public gk2 e() {
      // Reports the data as coming from local storage.
      return gk2.LOCAL;
    }
  }

  /**
   * Loads {@link InputStream}s from {@link File}s.
   */
  public static class FileStreamFactory extends FileLoaderFactory<InputStream> {
    public FileStreamFactory() {
      super(new FileOpener<InputStream>() {
        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public void close(InputStream data) throws IOException {
          data.close();
        }

        @Override
        public InputStream open(File file) throws FileNotFoundException {
          // The stream stays open until the close method above is called.
          return new FileInputStream(file);
        }
      });
    }
  }

  /**
   * Loads {@link ParcelFileDescriptor}s from {@link File}s.
   */
  public static class FileDescriptorFactory
      extends FileLoaderFactory<ParcelFileDescriptor> {
    public FileDescriptorFactory() {
      super(new FileOpener<ParcelFileDescriptor>() {

        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
          return ParcelFileDescriptor.class;
        }

        @Override
        public void close(ParcelFileDescriptor data) throws IOException {
          data.close();
        }

        @Override
        public ParcelFileDescriptor open(File file) throws FileNotFoundException {
          // Opened read-only.
          return ParcelFileDescriptor.open(
              file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
      });
    }
  }

  /**
   * Creates {@link FileLoader}s that use the provided {@link FileOpener}.
   */
  public static class FileLoaderFactory<Data>
      implements et7<File, Data> {
    public final FileOpener<Data> opener;

    public FileLoaderFactory(FileOpener<Data> opener) {
      this.opener = opener;
    }

    @NonNull
    @Override
    public final dt7<File, Data> c(
        @NonNull ax7 multiFactory) {
      // A new loader on each call, all sharing one opener.
      return new FileLoader<>(opener);
    }

    @Override
    public final void a() {
      // Do nothing.
    }
  }
}
