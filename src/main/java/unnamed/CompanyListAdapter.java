package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.domain.model.NamedText;

public final class CompanyListAdapter extends PaginationAdapter<NamedText> implements ItemBinder {

    @NonNull3
    public Function1<? super ClickEvent, Unit> onItemClick = NoOpItemClick.INSTANCE;

    @Override
    @NonNull3
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull3 ViewGroup viewGroup, int i) {
        Intrinsics.p(viewGroup, "parent");
        // The cast assumes bindingOf returns an ItemCompanyBinding for this inflater.
        ViewBinding binding = ViewBindingDelegate.bindingOf(viewGroup, CompanyBindingInflater.INSTANCE);
        Intrinsics.o(binding, "bindingOf(...)");
        ItemCompanyBinding companyBinding = (ItemCompanyBinding) binding;
        LinearLayout root = companyBinding.getRoot();
        // The holder keeps the adapter, so a click uses the listener current at click time, not at
        // bind time.
        return new CompanyHolder(companyBinding, this, root);
    }

    @Override
    public void q2(@NonNull3 RecyclerView recyclerView) {
        Intrinsics.p(recyclerView, "recyclerView");
        super.q2(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.o(context, "getContext(...)");
        recyclerView.o(new ListDividerDecoration(context, false, 2, null));
    }

    @Override
    @NonNull3
    public Function1<ClickEvent, Unit> getClickListener() {
        return (Function1<ClickEvent, Unit>) this.onItemClick;
    }

    @Override
    public void setClickListener(@NonNull3 Function1<? super ClickEvent, Unit> function1) {
        Intrinsics.p(function1, "<set-?>");
        this.onItemClick = function1;
    }
}
