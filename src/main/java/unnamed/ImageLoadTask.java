/*
 * Runnable posted by ImageListAdapter.onBindViewHolder. It starts a request for one scan file into
 * a holder's image view, scaled by a sizeMultiplier of 0.2, with an ImageLoadListener attached to
 * add the shadow when loading finishes.
 */
package unnamed;

import java.io.File;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoadTask implements Runnable {
    public final ImageListAdapter adapter;
    public final File file;
    public final ImageListAdapter.ImageViewHolder holder;

    public ImageLoadTask(ImageListAdapter adapter, File file, ImageListAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }

    @Override
    public void run() {
        ImageLoader.Companion.load(ImageListAdapter.getContext(adapter), file)
                .apply(new RequestOptions()
                        .sizeMultiplier(0.2f))
                .listener(new ImageLoadListener(this))
                .into(holder.image);
    }
}
