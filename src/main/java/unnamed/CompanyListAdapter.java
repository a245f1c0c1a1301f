/*
 * Supplies a paginated list of named entries. Each data row is inflated from the company layout
 * and bound by a holder that reports clicks back through this adapter's click handler. The handler
 * starts as a no-op and can be swapped at any time, because holders look it up on each click
 * instead of keeping a copy.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemCompanyBinding;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.domain.model.NamedText;

public final class CompanyListAdapter extends PaginationAdapter<NamedText> implements ItemBinder {

    @NonNull
    public Function1<? super ClickEvent, Unit> onItemClick = NoOpItemClick.INSTANCE;

    @Override
    @NonNull
    public RecyclerView.ViewHolder createDataViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates through the shared inflater with the parent as container. The result is cast to
        // the company binding, so any other binding type would fail here.
        ViewBinding binding = ViewBindingDelegate.bindingOf(viewGroup, CompanyBindingInflater.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(binding, "bindingOf(...)");
        ItemCompanyBinding companyBinding = (ItemCompanyBinding) binding;
        LinearLayout root = companyBinding.getRoot();
        return new CompanyListHolder(companyBinding, this, root);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Adds a divider decoration, built from that RecyclerView's context, each time the adapter
        // is attached.
        recyclerView.addItemDecoration(new ListDividerDecoration(context, false));
    }

    @Override
    @NonNull
    public Function1<ClickEvent, Unit> getClickHandler() {
        return (Function1<ClickEvent, Unit>) this.onItemClick;
    }

    @Override
    public void setClickHandler(@NonNull Function1<? super ClickEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }
}
