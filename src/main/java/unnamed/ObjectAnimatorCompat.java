/*
 * Builds an ObjectAnimator that moves a PointF property of the target along a Path, routing the
 * call through a nested class marked for API 21. The null type converter makes
 * ObjectAnimator.ofObject feed the path's points straight into the property.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

public class ObjectAnimatorCompat {

    public static <T> ObjectAnimator createObjectAnimator(T target, Property<T, PointF> pointFProperty, Path path) {
        return Api21Impl.createObjectAnimator(target, pointFProperty, path);
    }

    @RequiresApi(21)
    public static class Api21Impl {
        @DoNotInline
        public static <T, V> ObjectAnimator createObjectAnimator(T target, Property<T, V> property, Path path) {
            return ObjectAnimator.ofObject(target, property, null, path);
        }
    }
}
