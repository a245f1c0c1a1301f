/*
 * Recycler adapter for a reorderable strip of scanned document images. The constructor wraps each
 * ScanDocument in an ImageItem that holds its original index, and that index doubles as the stable
 * item id, so ids stay fixed while drags reorder the list. Binding resolves the image file through
 * the context, which must be a ScanBaseActivity. It then posts an ImageLoadTask on the holder's
 * image view, and that task and ImageLoadListener reach back to the context through getContext.
 * Dismiss callbacks leave the list unchanged.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.activities.scan.ScanBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>
        implements DragSwipeAdapter<ImageListAdapter.ImageViewHolder>
{
    /**
     * Display order of the items; getItems returns this same list, so callers see drag reordering
     * directly.
     */
    public List<ImageItem> items = new ArrayList<>();
    public Context context;

    public ImageListAdapter(List<ScanDocument> items, Context context) {
        super();
        this.context = context;
        // Enabled in the constructor, before any observer can register, as RecyclerView requires;
        // ids come from ImageItem.position.
        setHasStableIds(true);
        // The index becomes the permanent id. Documents [a, b, c] get ids 0, 1, 2, and after c is
        // dragged to the front the ids read 2, 0, 1.
        for (int i = 0; i < items.size(); i++) {
            this.items.add(new ImageItem(i, items.get(i)));
        }
    }

    /**
     * Static accessor through which ImageLoadTask and ImageLoadListener obtain the context for
     * loading and for drawables.
     */
    public static Context getContext(ImageListAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's original index, not its current position, so the id travels with the
        // item when it moves.
        return items.get(position).position;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.btb_item_document_image_small, parent, false);
        ImageViewHolder vh = new ImageViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ImageItem item = items.get(position);
        // A non-recyclable holder is not reused for another position, so the load posted below
        // lands only in this item's view.
        holder.setIsRecyclable(false);
        // The cast throws ClassCastException unless the adapter was built with a ScanBaseActivity
        // context.
        File imageFile = ((ScanBaseActivity) context).getScanFile(item.document.getFileName(), true);
        Runnable imageLoadTask = new ImageLoadTask(this, imageFile, holder);
        // Posting defers the load to the image view's message queue instead of running it inside
        // the bind call.
        holder.image.post(imageLoadTask);
    }

    @Override
    public boolean canSwipe(ImageViewHolder holder, int position, int direction, int startPosition) {
        return true;
    }

    @Override
    public boolean canDrag(int fromPosition, int toPosition) {
        return true;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Remove then insert: moving 0 to 2 in [a, b, c] gives [b, c, a]. toPosition is taken as
        // an index in the shortened list.
        ImageListAdapter.ImageItem item = items.remove(fromPosition);
        items.add(toPosition, item);
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemDismissAll(int startPosition, int currentPosition, boolean mayRestore) {
    }

    @Override
    public ItemState onGetItemState(ImageViewHolder holder, int position) {
        return null;
    }

    public List<ImageItem> getItems() {
        return items;
    }

    public class ImageItem {
        public final long position;
        public final ScanDocument document;

        public ImageItem(long position, ScanDocument document) {
            this.position = position;
            this.document = document;
        }
    }

    public static class ImageViewHolder extends BaseViewHolder {

        public ImageView image;

        public ImageViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
        }
    }

}
