/*
 * Binds one named entry to a row: its text, its icon, and a click listener. The listener wraps the
 * entry in an ItemClickEvent and hands it to the owning adapter's current handler.
 */
package unnamed;

import com.dradenix.billtobox.databinding.ItemCompanyBinding;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.domain.model.NamedText;
import com.dradenix.billtobox.v2.presentation.widget.AppImageView;

public final class CompanyListHolder extends RecyclerView.ViewHolder implements BindableHolder<NamedText> {
    public final ItemCompanyBinding binding;
    public final CompanyListAdapter owner;

    public CompanyListHolder(ItemCompanyBinding binding, CompanyListAdapter companyListAdapter, LinearLayout linearLayout) {
        super(linearLayout);
        this.binding = binding;
        this.owner = companyListAdapter;
    }

    public static final void onItemClicked(CompanyListAdapter adapter, NamedText item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The handler is fetched at click time, so a handler set on the adapter after binding
        // still receives the event.
        adapter.getClickHandler().invoke(new ItemClickEvent(item));
    }

    @Override
    public void bind(@NonNull NamedText item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The label comes from toString, not from a separate name field.
        this.binding.txtName.setText(item.toString());
        AppImageView appImageView = this.binding.companyImage;
        Intrinsics.checkNotNullExpressionValue(appImageView, "companyImage");
        ImageExtKt.loadImage(appImageView, item.getIcon(), null);
        // Setting the listener on the whole row replaces the one from any earlier bind, so a
        // recycled row reports only its latest item.
        this.itemView.setOnClickListener(view -> onItemClicked(this.owner, item, view));
    }
}
