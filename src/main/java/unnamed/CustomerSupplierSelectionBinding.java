/*
 * Holds typed references to the views of the customer and supplier selection screen layout. The
 * static inflate methods create that layout and pass it to bind, which looks up each required
 * child by id and builds the holder; getRoot returns the outer LinearLayout. A caller inflates or
 * binds once and then reads the public fields.
 */
package unnamed;

import com.dradenix.billtobox.databinding.SearchViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import androidx.viewbinding.ViewBindings;

public final class CustomerSupplierSelectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppImageButton btnBack;
    /**
     * Binding for an included search layout, not a single view.
     */
    @NonNull
    public final SearchViewBinding searchBar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearProgressIndicator loadingIndicator;

    public CustomerSupplierSelectionBinding(@NonNull LinearLayout linearLayout, @NonNull AppImageButton appImageButton, @NonNull SearchViewBinding searchViewBinding, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearProgressIndicator linearProgressIndicator) {
        this.rootView = linearLayout;
        this.btnBack = appImageButton;
        this.searchBar = searchViewBinding;
        this.list = recyclerView;
        this.emptyText = textView;
        this.titleText = textView2;
        this.loadingIndicator = linearProgressIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomerSupplierSelectionBinding bind(@NonNull View view) {
        // n always holds the id being looked up, so the final exception names the first view not
        // found. Lookups run in a fixed order: back button, search bar, list, empty text, title,
        // loading indicator.
        int n = R.id.btnBack;
        AppImageButton appImageButton = (AppImageButton)ViewBindings.findChildViewById(view, n);
        if (appImageButton != null) {
            n = R.id.lSearch;
            View view2 = ViewBindings.findChildViewById(view, n);
            if (view2 != null) {
                // The included layout's own children are resolved by its own bind method.
                SearchViewBinding searchViewBinding = SearchViewBinding.bind(view2);
                n = R.id.rvList;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
                if (recyclerView != null) {
                    n = R.id.txtEmpty;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                    if (textView != null) {
                        n = R.id.txtTitle;
                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView2 != null) {
                            n = R.id.viewLoading;
                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator)ViewBindings.findChildViewById(view, n);
                            if (linearProgressIndicator != null) {
                                // The root is cast to LinearLayout, so a layout with any other
                                // root type fails here with a ClassCastException.
                                return new CustomerSupplierSelectionBinding((LinearLayout)view, appImageButton, searchViewBinding, recyclerView, textView, textView2, linearProgressIndicator);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the list view is not found, n
        // is R.id.rvList and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static CustomerSupplierSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return CustomerSupplierSelectionBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomerSupplierSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean bl) {
        // Inflating with attachToRoot false lets the parent supply layout params while the add
        // stays under the caller's control; passing true for bl with a null parent throws a
        // NullPointerException on the next line.
        View view = layoutInflater.inflate(R.layout.fragment_customer_supplier_selection, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return CustomerSupplierSelectionBinding.bind(view);
    }
}
