/*
 * Extends ListAdapterBase for a RecyclerView view-holder type with decoration adapters, slot
 * typing and binding by layout position, and a release hook.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import androidx.annotation.NonNull;

public interface ItemListAdapter<VH extends RecyclerView.ViewHolder> extends ListAdapterBase<VH> {

    void setDecorations(@NonNull List<RecyclerView.Adapter> decorations);

    int resolveSlotType(@NonNull LayoutParamsHolder params, int layoutPosition);
    void bindSlot(@NonNull AdapterSlot slot, int layoutPosition);

    void release();
}
