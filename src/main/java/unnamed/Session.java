/*
 * Contract exposing a nullable token, an id, an asynchronous String load as a Task, a save of
 * string pairs that may throw IOException, and listeners notified with a changed key.
 */
package unnamed;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

@KeepForSdk
public interface Session {

  @Nullable
  @KeepForSdk
  String getToken();

  @KeepForSdk
  String getId();

  @NonNull
  @KeepForSdk
  Task<String> loadAsync();

  @KeepForSdk
  void save(@NonNull String key, @NonNull String escaped) throws IOException;

  @KeepForSdk
  void addListener(Listener listener);

  @KeepForSdk
  interface Listener {

    @KeepForSdk
    void onChanged(String key);
  }
}
