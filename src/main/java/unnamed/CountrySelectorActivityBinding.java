/*
 * Gives typed references to the four identified views of the country selector screen, so callers
 * need no findViewById. The public constructor has mapBindings walk the view tree under root once.
 * Each view whose id is in viewsWithIds goes into its mapped slot of an array. The private
 * constructor then casts slots 1 to 4 into the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding of btb_activity_country_selector (the country list screen): its views; the
 * layout has no variables.
 */
public class CountrySelectorActivityBinding extends ViewsOnlyBinding {

    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.btnConfirmButton, 1);
        viewsWithIds.put(R.id.etSearchCountry, 2);
        viewsWithIds.put(R.id.rvCountrySelectorList, 3);
        viewsWithIds.put(R.id.tvSelectCountryCancel, 4);
    }

    @NonNull
    public final Button btnConfirmButton;
    @NonNull
    public final EditText etSearchCountry;
    @NonNull
    public final RecyclerView rvCountrySelectorList;
    @NonNull
    public final TextView tvSelectCountryCancel;

    public CountrySelectorActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped slots go up to 4, so the array needs 5 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private CountrySelectorActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here.
        this.btnConfirmButton = (Button) bindings[1];
        this.etSearchCountry = (EditText) bindings[2];
        this.rvCountrySelectorList = (RecyclerView) bindings[3];
        this.tvSelectCountryCancel = (TextView) bindings[4];
    }
}
