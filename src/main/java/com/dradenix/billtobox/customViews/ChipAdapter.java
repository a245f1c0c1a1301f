/*
 * Shows a list of strings as removable chips in a RecyclerView. onCreateViewHolder inflates the
 * chip layout and keeps its binding in a ChipViewHolder. onBindViewHolder sets the label, tints
 * the background with the primary color and wires the close button to onItemClick, which reports
 * the item's index to the OnChipClickListener. An optional labelFormatter turns a position and
 * item into the shown text. A null item list is treated as empty.
 */
package com.dradenix.billtobox.customViews;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;

import java.util.List;

import unnamed.CustomChipBinding;
import unnamed.ResourceProvider;

public final class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipViewHolder> {
    public final Context context;
    public final List<String> items;
    public final OnChipClickListener callback;
    /**
     * Receives the adapter position and the raw string and returns the display text; when left
     * null the raw string is shown. Setting it does not notify the adapter, so rows already on
     * screen keep their old labels until they are rebound.
     */
    public Function2<? super Integer, ? super String, String> labelFormatter;

    public ChipAdapter(Context context, List<String> items, OnChipClickListener callback) {
        super();
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    public final Context getContext() {
        return this.context;
    }

    public final List<String> getItems() {
        return this.items;
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btb_custom_chip, parent, false);
        CustomChipBinding binding = CustomChipBinding.bind(view);
        return new ChipViewHolder(view, this.context, this.callback, binding);
    }

    /**
     * The index is looked up with indexOf at click time rather than captured at bind time. With
     * duplicates it is the first match: for items ["A","B","A"], tapping the third chip reports 0.
     * An item no longer in the list reports -1, and a null list reports null.
     */
    public static final void onItemClick(ChipAdapter adapter, String item, View v) {
        OnChipClickListener listener = adapter.callback;
        List<String> list = adapter.items;
        listener.onChipClicked(list != null ? Integer.valueOf(list.indexOf(item)) : null);
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        List<String> list = this.items;
        String item = list != null ? list.get(position) : null;
        // A null entry returns without touching the views, so the holder keeps whatever it showed
        // before.
        if (item != null) {
            TextView chipText = holder.getBinding().chipText;
            Function2<? super Integer, ? super String, String> formatter = this.labelFormatter;
            String label;
            // fall back to the raw item when there is no formatter or it yields null
            if (formatter == null || (label = formatter.invoke(position, item)) == null) {
                label = item;
            }

            chipText.setText(label);
            holder.getBinding().chipContainer.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btb_document_type_selected_background));
            // Every chip gets the same selected-style background, with the primary color painted
            // over it via SRC_ATOP, so chips never differ in look.
            holder.getBinding().chipContainer.getBackground().setColorFilter(ResourceProvider.requireInstance().getColor(R.color.btb_primary), PorterDuff.Mode.SRC_ATOP);
            // The listener captures this bind's item, so a recycled holder is rewired on each
            // bind.
            holder.getBinding().chipCloseButton.setOnClickListener((v) -> {
                onItemClick(ChipAdapter.this, item, v);
            });
        }
    }

    public final void setLabelFormatter(Function2<? super Integer, ? super String, String> labelFormatter) {
        this.labelFormatter = labelFormatter;
    }

    @SuppressWarnings("unchecked")
    public final Function2<Integer, String, String> getLabelFormatter() {
        return (Function2<Integer, String, String>) this.labelFormatter;
    }

    @Override
    public int getItemCount() {
        List<String> list = this.items;
        return list != null ? list.size() : 0;
    }

    public static final class ChipViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final OnChipClickListener callback;
        public final CustomChipBinding binding;

        public ChipViewHolder(View itemView, Context context, OnChipClickListener callback, CustomChipBinding binding) {
            super(itemView);
            this.context = context;
            this.callback = callback;
            this.binding = binding;
        }

        public final Context getContext() {
            return this.context;
        }

        public final CustomChipBinding getBinding() {
            return this.binding;
        }
    }

    public interface OnChipClickListener {
        /**
         * Receives the tapped chip's index, which is -1 if the item is gone and null when the
         * adapter has no list.
         */
        void onChipClicked(Integer position);
    }
}
