/*
 * Static wiring for the "Common.API" entry: a single client key and a single client builder are
 * created once and combined into the shared Api object, with an ObservableWrapper kept alongside.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CommonApi {
  @NonNull
  @TargetAnnotation
  public static final Api.ClientKey<CommonServiceClient> CLIENT_KEY = new Api.ClientKey<>();
  public static final Api.AbstractClientBuilder CLIENT_BUILDER = new CommonClientBuilder();

  @NonNull
  @TargetAnnotation
  public static final Api<Api.ApiOptions.NoOptions> API =
      new Api<>("Common.API", CLIENT_BUILDER, CLIENT_KEY);

  public static final ObservableWrapper HELPER = new ObservableWrapper();

}
