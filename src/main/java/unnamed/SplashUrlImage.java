/*
 * Splash image holding a logo URL and a fallback drawable id, both returned unchanged by their
 * getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SplashUrlImage implements SplashImage, HasUrl, FallbackImage {
    @NotNull
    public final String url;
    /**
     * fetchSplashState passes ic_splash here.
     */
    public final int fallbackRes;

    public SplashUrlImage(String url, int fallbackRes) {
        this.url = url;
        this.fallbackRes = fallbackRes;
    }

    @Override
    @NotNull
    public String getUrl() {
        return this.url;
    }

    @Override
    public int getFallbackRes() {
        return this.fallbackRes;
    }
}
