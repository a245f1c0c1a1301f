/*
 * Renders DocumentTypeOption entries as a single-choice list of boxes in a RecyclerView. Selection
 * state lives on the options themselves: toggleSelection and selectByValue clear every option's
 * flag before setting one, and onBindViewHolder reads isChecked to pick the selected or unselected
 * style. A tap goes through onItemClick, which updates the selection, redraws the whole list and
 * then tells the OnDocumentTypeSelectedListener which option was tapped. The list passed in is
 * stored as is and its options are changed in place; it must not be null, since getItemCount calls
 * size on it.
 */
package com.dradenix.billtobox.customViews;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.DocumentTypeOption;
import unnamed.DocumentTypeSelectBoxBinding;
import unnamed.ResourceProvider;

public final class DocumentTypeAdapter extends RecyclerView.Adapter<DocumentTypeAdapter.DocumentTypeViewHolder> {
    public final Context context;
    public final List<DocumentTypeOption> items;
    public final DocumentTypeAdapter.OnDocumentTypeSelectedListener callback;

    public DocumentTypeAdapter(Context context, List<DocumentTypeOption> data, DocumentTypeAdapter.OnDocumentTypeSelectedListener callback) {
        super();
        this.context = context;
        this.items = data;
        this.callback = callback;
    }

    public final Context getContext() {
        return this.context;
    }

    public final List<DocumentTypeOption> getItems() {
        return this.items;
    }

    @Override
    public DocumentTypeAdapter.DocumentTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btb_document_type_select_box, parent, false);
        DocumentTypeSelectBoxBinding binding = DocumentTypeSelectBoxBinding.bind(view);
        return new DocumentTypeAdapter.DocumentTypeViewHolder(view, this.context, this.callback, binding);
    }

    /**
     * Tapping an option that is already checked deselects it and leaves nothing selected. Tapping
     * any other option clears all options first, so at most one stays selected. A position out of
     * range throws from List.get. The adapter is not notified here; selectItem does that.
     */
    public final void toggleSelection(int position) {
        if (this.items.get(position).isChecked()) {
            this.items.get(position).setSelected(false);
        } else {
            for (DocumentTypeOption item : this.items) {
                item.setSelected(false);
            }

            this.items.get(position).setSelected(true);
        }
    }

    public final void selectItem(int position) {
        this.toggleSelection(position);
        // A full refresh is used rather than a single-item change, because clearing the other
        // options can change the style of any row.
        this.notifyDataSetChanged();
    }

    /**
     * Finds the index of the first option whose code equals value; Objects.equals lets a null
     * value match a null code. For codes ["A","B","C"] and value "B" the loop stops at index 1.
     * With no match, index becomes -1 and the current selection stays. Unlike toggleSelection, a
     * match ends up selected even if it was already checked.
     */
    public final void selectByValue(String value) {
        Iterator<DocumentTypeOption> iterator = this.items.iterator();

        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            if (Objects.equals(iterator.next().getCode(), value)) {
                break;
            }

            ++index;
        }

        if (index != -1) {
            for (DocumentTypeOption item : this.items) {
                item.setSelected(false);
            }

            this.items.get(index).setSelected(true);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(DocumentTypeAdapter.DocumentTypeViewHolder holder, int position) {
        DocumentTypeOption item = this.items.get(position);
        DocumentTypeSelectBoxBinding binding = holder.getBinding();
        binding.label.setText(item.getDisplayValue());
        // Only the checked option gets a content description. The others get an empty one, so a
        // recycled box does not keep the description of an earlier row.
        if (item.isChecked()) {
            binding.label.setContentDescription(item.getDescription());
            this.applySelectedStyle(binding);
        } else {
            binding.label.setContentDescription("");
            this.applyUnselectedStyle(binding);
        }

        // The listener captures this bind's position and item. Every selection change calls
        // notifyDataSetChanged, so rows are rebound and these captured values refreshed.
        binding.container.setOnClickListener(view -> onItemClick(DocumentTypeAdapter.this, position, item, view));
    }

    /**
     * Selection and redraw happen before the callback, so the listener sees the updated flags on
     * the options.
     */
    public static final void onItemClick(DocumentTypeAdapter adapter, int position, DocumentTypeOption item, View v) {
        adapter.selectItem(position);
        adapter.callback.onItemSelected(item);
    }

    public final void applySelectedStyle(DocumentTypeSelectBoxBinding binding) {
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        binding.label.setTextColor(-1);
        binding.container.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btb_document_type_selected_background));
        // The selected background is tinted with the primary color via SRC_ATOP. The unselected
        // style swaps in a different drawable and applies no filter.
        binding.container.getBackground().setColorFilter(ResourceProvider.requireInstance().getColor(R.color.btb_primary), PorterDuff.Mode.SRC_ATOP);
    }

    public final void applyUnselectedStyle(DocumentTypeSelectBoxBinding binding) {
        binding.label.setTextColor(this.context.getResources().getColor(R.color.btb_darkGrayText));
        binding.container.setBackground(ContextCompat.getDrawable(this.context, R.drawable.btb_document_type_unselected_background));
    }

    public interface OnDocumentTypeSelectedListener {
        void onItemSelected(DocumentTypeOption documentType);
    }

    public static final class DocumentTypeViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final DocumentTypeAdapter.OnDocumentTypeSelectedListener callback;
        public final DocumentTypeSelectBoxBinding binding;

        public DocumentTypeViewHolder(View itemView, Context context, DocumentTypeAdapter.OnDocumentTypeSelectedListener callback, DocumentTypeSelectBoxBinding binding) {
            super(itemView);
            this.context = context;
            this.callback = callback;
            this.binding = binding;
        }

        public final Context getContext() {
            return this.context;
        }

        public final DocumentTypeSelectBoxBinding getBinding() {
            return this.binding;
        }
    }
}
