/*
 * Config that stores a use case's event callback under one option key. It offers a getter, a
 * selector that takes a fallback, and a builder setter that returns the builder for chaining.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface UseCaseEventCallbackConfig extends CameraUseCaseConfig {
    OptionConfig.OptionKey<CameraUseCase.EventCallback> EVENT_CALLBACK_OPTION = OptionConfig.OptionKey.create("camerax.core.useCaseEventCallback", CameraUseCase.EventCallback.class);

    @NonNull
    CameraUseCase.EventCallback getEventCallback();

    @MaybeNull
    CameraUseCase.EventCallback selectEventCallback(@MaybeNull CameraUseCase.EventCallback fallback);

    interface EventCallbackBuilder<B> {
        @NonNull
        B setEventCallback(@NonNull CameraUseCase.EventCallback callback);
    }
}
