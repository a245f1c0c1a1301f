/*
 * Shows a list of ScanModel entries as zoomable PhotoView pages. onCreateViewHolder inflates the
 * item layout, and the holder looks up its image view. onBindViewHolder asks the hosting
 * ScanBaseActivity for each scan's cropped file and loads it through a Glide request. The context
 * given to the constructor must be a ScanBaseActivity, because binding casts it. The scan list is
 * held by reference, so removeItem also changes the caller's list.
 */
package com.dradenix.billtobox.activities.scan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.dradenix.billtobox.R;

import java.io.File;
import java.util.List;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.ScanModel;
import unnamed.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class DocumentImageAdapter extends RecyclerView.Adapter<DocumentImageAdapter.ImageViewHolder> {
    public List<ScanModel> scans;
    public Context context;

    public DocumentImageAdapter(List<ScanModel> scansData, Context context) {
        this.scans = scansData;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return scans.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public PhotoView photoView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull ImageViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so a page's view is not handed to another
        // position while its image loads.
        holder.setIsRecyclable(false);
        // The cast makes a non-ScanBaseActivity context fail here; true picks the "cropped" folder
        // rather than "original".
        File file = ((ScanBaseActivity)context).getScanFile(scans.get(position).getFileName(), true);
        // Clears any earlier bitmap so nothing stale shows until the new load finishes.
        holder.photoView.setImageBitmap(null);
        // The memory cache is skipped, the disk cache strategy is automatic, and sizeMultiplier
        // .8f decodes at 80% of the target view's size.
        ImageLoader.Companion.load(holder.itemView.getContext(), file)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(true)
                        .sizeMultiplier(.8f))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(
                            Drawable resource,
                            Object model,
                            Target<Drawable> target,
                            DataSource dataSource,
                            boolean isFirstResource) {
                        // Adds the shadow background only once an image has loaded; returning
                        // false lets Glide still put the drawable into the PhotoView.
                        holder.photoView.setBackground(context.getDrawable(R.drawable.btb_iv_shadow));
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(
                            @Nullable GlideException e,
                            Object model,
                            Target<Drawable> target,
                            boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's default handling, and no
                        // shadow background is set.
                        return false;
                    }
                })
                .into(holder.photoView);
    }

    @NotNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.btb_item_document_image, parent, false);
        return new ImageViewHolder(view);
    }

    /**
     * The position must be a valid index. The item is removed from the list before the notify call
     * so that getItemCount already matches when the RecyclerView reacts.
     */
    public void removeItem(int position) {
        scans.remove(position);
        notifyItemRemoved(position);
    }
}
