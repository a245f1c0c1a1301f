/*
 * Finds the three text views of a company search result row by id and exposes them for the code
 * that fills the row. Nothing is bound from data here, so the binding holds no variables and no
 * dirty state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding of btb_widget_search_company_item (a row of the company search results: name,
 * address line, identification lines); the layout has no variables.
 */
public class BtbWidgetSearchCompanyItemBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are used, hence the count 4 and the matching casts in the constructor.
        viewsWithIds.put(R.id.nameText, 1);
        viewsWithIds.put(R.id.addressText, 2);
        viewsWithIds.put(R.id.identifiersText, 3);
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView identifiersText;

    public BtbWidgetSearchCompanyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private BtbWidgetSearchCompanyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast expects a TextView in its slot; another view type under that id fails here,
        // when the binding is created.
        this.nameText = (TextView) bindings[1];
        this.addressText = (TextView) bindings[2];
        this.identifiersText = (TextView) bindings[3];
    }
}
