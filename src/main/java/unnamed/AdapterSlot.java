package unnamed;

import androidx.recyclerview.widget.RecyclerView;

// Slot tracking which adapter occupies it and with which data
public class AdapterSlot {
    public RecyclerView.Adapter adapter;
    public Object item;
    /**
     * -1 means no position. isBound needs both an adapter and a position other than -1.
     */
    public int position = -1;

    public void reset() {
        this.adapter = null;
        this.item = null;
        this.position = -1;
    }

    public boolean isBound() {
        return this.adapter != null && this.position != -1;
    }
}
