/*
 * Glide request listener used by ImageLoadTask. When an image is ready, it gives the holder's
 * image view a shadow background drawable taken from the adapter's context. Both callbacks return
 * false, so Glide still sets the resource, or handles the failure, on the target itself.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {

        public final ImageLoadTask task;

        public ImageLoadListener(ImageLoadTask task) {
            this.task = task;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Only the background changes here; the loaded drawable itself is placed into the view
            // by Glide because this returns false.
            task.holder.image.setBackground(ImageListAdapter.getContext(task.adapter).getDrawable(R.drawable.btb_iv_shadow));
            return false;
        }
}
