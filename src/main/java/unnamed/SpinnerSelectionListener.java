package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * A binding's item-selected listener (like PositionClickListener for clicks): hands each selection
 * to its callback with the fixed source id the binding gave it.
 */
public final class SpinnerSelectionListener implements AdapterViewBindingAdapter.OnItemSelected {

    public final Callback callback;
    public final int sourceId;

    public SpinnerSelectionListener(Callback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        callback.onItemSelected(sourceId, parent, view, position, id);
    }

    public interface Callback {
        void onItemSelected(int sourceId, AdapterView parent, View view, int position, long id);
    }
}
