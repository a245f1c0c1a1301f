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
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

/**
 * The data binding of btb_activity_country_selector (the country list screen): its views; the
 * layout has no variables.
 */
public class CountrySelectorActivityBinding extends ViewDataBinding {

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

    /** Bit 0: a full rebind is due; starts set so the first executeBindings runs. */
    private long dirtyFlags = -1L;

    public CountrySelectorActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private CountrySelectorActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnConfirmButton = (Button) bindings[1];
        this.etSearchCountry = (EditText) bindings[2];
        this.rvCountrySelectorList = (RecyclerView) bindings[3];
        this.tvSelectCountryCancel = (TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
