package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ItemListAdapter<VH extends RecyclerView.ViewHolder> extends ListAdapterBase<VH> {

    void setDecorations(@NonNullable List<RecyclerView.Adapter> decorations);

    /**
     * Slot type and slot binding are both resolved from the same layout position.
     */
    int resolveSlotType(@NonNullable LayoutParamsHolder params, int layoutPosition);
    void bindSlot(@NonNullable AdapterSlot slot, int layoutPosition);

    void release();
}
