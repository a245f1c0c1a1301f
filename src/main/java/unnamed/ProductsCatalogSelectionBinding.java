/*
 * Keeps the catalog selection layout's search field, list and add button in final fields fixed by
 * the constructor, next to adapter and view model fields that start null. The setters are
 * abstract, and the getters read the protected fields back as they stand.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.customViews.CustomButton;

/**
 * The data binding of btb_fragment_products_catalog_selection (picking products of the company's
 * catalog): the search field, the list, the add button, and the adapter and view model variables.
 * BtbFragmentProductsCatalogSelectionBinding is the implementation.
 */
public abstract class ProductsCatalogSelectionBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchField;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomButton btnAdd;

    @Nullable
    protected ProductsCatalogAdapter adapter;
    @Nullable
    protected ProductsCatalogSelectionPresenter viewModel;

    /**
     * bindingComponent, root and localFieldCount pass unchanged to ViewDataBinding before the view
     * fields are set.
     */
    protected ProductsCatalogSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            EditText searchField, RecyclerView recyclerView, CustomButton btnAdd) {
        super(bindingComponent, root, localFieldCount);
        this.searchField = searchField;
        this.recyclerView = recyclerView;
        this.btnAdd = btnAdd;
    }

    @Nullable
    public ProductsCatalogAdapter getAdapter() {
        // Null until the field is assigned, as is getViewModel's result.
        return adapter;
    }

    public abstract void setAdapter(@Nullable ProductsCatalogAdapter adapter);

    @Nullable
    public ProductsCatalogSelectionPresenter getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ProductsCatalogSelectionPresenter viewModel);
}
