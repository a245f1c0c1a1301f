/*
 * Wraps a FrameLayout that fills its parent as a RecyclerView row. create builds the layout from
 * the parent's Context, and getFrameLayout hands it back for callers to fill.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;

public final class FrameLayoutViewHolder extends RecyclerView.ViewHolder {

    public FrameLayoutViewHolder(@NonNull FrameLayout frameLayout) {
        super(frameLayout);
    }

    @NonNull
    public static FrameLayoutViewHolder create(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout fl = new FrameLayout(context);
        fl.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        fl.setId(ViewCompat.generateViewId());
        // Turns off view state saving for this container, so nothing is saved or restored under
        // its freshly generated id.
        fl.setSaveEnabled(false);
        return new FrameLayoutViewHolder(fl);
    }

    @NonNull
    public FrameLayout getFrameLayout() {
        // The cast holds because the only constructor takes a FrameLayout.
        return (FrameLayout) itemView;
    }
}
