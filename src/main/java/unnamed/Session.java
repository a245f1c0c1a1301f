package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

@KeepApi
public interface Session {

  /**
   * May return null; loadAsync, by contrast, is declared non-null.
   */
  @Nullable
  @KeepApi
  String getToken();

  @KeepApi
  String getId();

  @NonNull
  @KeepApi
  Task<String> loadAsync();

  @KeepApi
  void save(@NonNull String key, @NonNull String escaped) throws IOException;

  @KeepApi
  void addListener(Listener listener);

  @KeepApi
  interface Listener {

    @KeepApi
    void onChanged(String key);
  }
}
