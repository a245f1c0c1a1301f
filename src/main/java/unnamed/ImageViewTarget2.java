/*
 * Applies a loaded drawable to an ImageView held only weakly, cross-fading from the image already
 * shown unless the load was cached or immediate. The two constructors set up the superclass with
 * either a resource id or a Uri. Equality is decided by the ImageView each target still refers to.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Sets loaded images on an ImageView that is held through a weak reference.
 */
public final class ImageViewTarget2 extends com.google.android.gms.common.images.d {

    /**
     * Once the ImageView is garbage collected, get returns null, and both a and equals treat the
     * target as having no view.
     */
    public final WeakReference viewRef;

    /**
     * Constructs an instance with the specified ImageView
     */
    public ImageViewTarget2(ImageView imageView, int resId) {
        super(Uri.EMPTY, resId);
        Checks.checkNotNull(imageView);
        this.viewRef = new WeakReference(imageView);
    }

    @Override
    public final void a(@Nullable Drawable drawable, boolean immediate, boolean cached, boolean placeholder) {
        // A cleared reference makes the whole method do nothing.
        ImageView imageView = (ImageView) this.viewRef.get();
        if (imageView != null) {
            if (!cached && !placeholder && imageView instanceof ManagedImageView) {
                throw null;
            }
            // Cross-fade from the current drawable unless either flag is set
            boolean crossFade = !cached && !immediate;
            if (crossFade) {
                Drawable current = imageView.getDrawable();
                // Taking the end drawable of an existing cross-fade keeps fades from nesting
                // inside one another across successive loads.
                if (current instanceof CrossFadeDrawable) {
                    current = ((CrossFadeDrawable) current).getEndDrawable();
                }
                drawable = new CrossFadeDrawable(current, drawable);
            }
            imageView.setImageDrawable(drawable);
            if (imageView instanceof ManagedImageView) {
                throw null;
            }
            if (drawable != null && crossFade) {
                ((CrossFadeDrawable) drawable).startTransition(250);
            }
        }
    }

    /**
     * Constructs an instance with the specified ImageView
     *
     * @param imageView The imageView this listener should be associated with
     */
    public ImageViewTarget2(ImageView imageView, Uri uri) {
        super(uri, 0);
        Checks.checkNotNull(imageView);
        this.viewRef = new WeakReference(imageView);
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageViewTarget2)) {
            return false;
        }
        ImageViewTarget2 imageViewTarget = (ImageViewTarget2) object;
        ImageView imageView = (ImageView) this.viewRef.get();
        ImageView imageView2 = (ImageView) imageViewTarget.viewRef.get();
        // Two targets match only while both views are still reachable and equal, so a target whose
        // view was collected never equals another target.
        return imageView2 != null && imageView != null && ObjectUtils.equal(imageView2, imageView);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal targets hashing alike, even though equality changes when
        // references clear.
        return 0;
    }
}
