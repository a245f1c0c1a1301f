/*
 * Splash image given by a drawable resource id, which getDrawableRes returns unchanged.
 */
package unnamed;

public final class SplashResourceImage implements SplashImage, DrawableImage {
    public final int drawableRes;

    public SplashResourceImage(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    @Override
    public int getDrawableRes() {
        return this.drawableRes;
    }
}
