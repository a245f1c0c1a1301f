/*
 * Computes one uniform scale factor that relates a template view's displayed size to a renderer
 * view's size. Each axis factor divides the renderer size by the template size times the
 * template's own scale. Width and height are swapped when the resolved rotation is not 0 or 180.
 * The two factors are merged by a ScaleOperator: computeMaxScale keeps the larger, so the content
 * covers both sides, and computeMinScale keeps the smaller, so it fits inside both.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.view.View;

public final class ViewScaler {

    public interface ScaleOperator {
        float combine(float scaleX, float scaleY);
    }

    public static ViewScale computeScale(@NonNull View rendererView, @NonNull View templateView, @NonNull ScaleOperator scaleOperator, int degrees) {
        // Any zero dimension would make a factor zero or divide by zero, so the result falls back
        // to a neutral 1.0.
        if (rendererView.getWidth() == 0 || rendererView.getHeight() == 0 || templateView.getWidth() == 0 || templateView.getHeight() == 0) {
            return new ViewScale(1.0f);
        }

        // The cast to int truncates any fraction, so the checks below compare whole degrees only.
        int rot = (int) ViewRotation.resolveDegrees(templateView, degrees);

        float webviewContentWidth;
        float webviewContentHeight;

        // Any rotation other than 0 or 180 degrees swaps width and height
        if (rot != 0 && rot != 180) {
            // Example: a 1000x500 renderer and a 400x200 template at 90 degrees give content 200
            // by 400, so scaleX is 5 and scaleY is 1.25.
            webviewContentWidth = templateView.getHeight() * templateView.getScaleY();
            webviewContentHeight = templateView.getWidth() * templateView.getScaleX();
        } else {
            webviewContentWidth = templateView.getWidth() * templateView.getScaleX();
            webviewContentHeight = templateView.getHeight() * templateView.getScaleY();
        }

        float scaleX = rendererView.getWidth() / webviewContentWidth;
        float scaleY = rendererView.getHeight() / webviewContentHeight;

        // Example: a 1000x500 renderer and a 200x200 template at 0 degrees give scaleX 5 and
        // scaleY 2.5; max returns 5 and min returns 2.5.
        float scale = scaleOperator.combine(scaleX, scaleY);

        return new ViewScale(scale);
    }

    public static ViewScale computeMaxScale(@NonNull View rendererView, @NonNull View templateView, int degrees) {
        return computeScale(rendererView, templateView, Math::max, degrees);
    }

    public static ViewScale computeMinScale(@NonNull View rendererView, @NonNull View templateView, int degrees) {
        return computeScale(rendererView, templateView, Math::min, degrees);
    }
}
