/*
 * Builds the footer row shown while more pages load. Its constructor finds the image view with id
 * img, reads the app images from the view's context through JsonHelper, and has an ImageLoader
 * play the spinner gif in that view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.dradenix.billtobox.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dradenix.billtobox.resources.ImageLoader;
import com.dradenix.billtobox.resources.Images;

public final class LoadingViewHolder extends PaginationAdapter2.FooterViewHolder {
    public LoadingViewHolder(View view) {
        super(view);
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.img);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageLoader imageLoader = new ImageLoader(context);
        Intrinsics.checkNotNull(imageView);
        Context imageContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(imageContext, "getContext(...)");
        Images images = JsonHelper.imagesFrom(imageContext);
        // When imagesFrom returns null, the loader is given null instead of a gif.
        imageLoader.loadSpinnerInto(imageView, images != null ? images.getGif() : null);
    }
}
