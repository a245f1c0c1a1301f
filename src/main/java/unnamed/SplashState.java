package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.resources.ColorsModel;

public final class SplashState implements SplashUiState {

    @NotNull
    public final SplashImage image;

    public final int launchBackgroundInt;

    /**
     * When no URL image was built, the image becomes a resource image of logoRes.element, the drawable
     * chosen by fetchSplashState.
     */
    public SplashState(SplashImage image, FetchSplashStateCase fetchSplashStateCase, kotlin.jvm.internal.Ref.IntRef logoRes, kotlin.jvm.internal.Ref.ObjectRef<ColorsModel> colors) {
        int i;
        SplashImage resourceImage;
        if (image == null) {
            i = logoRes.element;
            resourceImage = FetchSplashStateCase.createResourceImage(fetchSplashStateCase, i);
        } else {
            resourceImage = image;
        }
        this.image = resourceImage;
        // colors.element must be non-null; fetchSplashState ensures this by substituting default colors.
        this.launchBackgroundInt = colors.element.getLaunchBackgroundInt();
    }

    @Override
    @NotNull
    public SplashImage getImage() {
        return this.image;
    }

    @Override
    public int getLaunchBackgroundInt() {
        return this.launchBackgroundInt;
    }
}
