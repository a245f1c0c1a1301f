/*
 * RecyclerView adapter for a paged list of form fields that picks a row layout by item class.
 * superItemViewType turns each item into one of three type codes, and createDataViewHolder builds
 * the holder for that code. Clicks go through itemClickListener, which starts as a do-nothing
 * listener and is replaced with setClickHandler.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dradenix.billtobox.databinding.ItemDatePickerBinding;
import com.dradenix.billtobox.databinding.ItemTextOnlyBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.v2.domain.model.JoinedText;

public final class ItemViewTypes extends PaginationAdapter<FormField> implements ItemBinder {

    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_SPECIAL = 2;
    public static final int VIEW_TYPE_EXTRA = 3;

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Never null: it starts as the shared no-op listener, and the setter rejects null.
     */
    public @NonNull Function1<? super ClickEvent, Unit> itemClickListener = NoOpItemClickListener.INSTANCE;

    @NonNull
    @Override
    public RecyclerView.ViewHolder createDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any unknown code falls back to the same plain FormFieldHolder used for
        // VIEW_TYPE_DEFAULT.
        switch (viewType) {
            case VIEW_TYPE_DEFAULT:
                return new FormFieldHolder(parent, null, 2, null);
            case VIEW_TYPE_SPECIAL:
                // Inflates with attachToParent false because RecyclerView attaches item views
                // itself.
                return new DatePickerHolder(parent, ItemDatePickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case VIEW_TYPE_EXTRA:
                return new TextOnlyHolder(parent, ItemTextOnlyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                return new FormFieldHolder(parent, null, 2, null);
        }
    }

    @Override
    public void setClickHandler(@NonNull Function1<? super ClickEvent, Unit> itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "<set-?>");
        this.itemClickListener = itemClickListener;
    }

    @Override
    @NonNull
    public Function1<ClickEvent, Unit> getClickHandler() {
        // Unchecked cast from the wildcard type; callers get the same listener object that was
        // set.
        return (Function1<ClickEvent, Unit>) this.itemClickListener;
    }

    @Override
    public int superItemViewType(int position) {
        PagedList2<? extends FormField> items = getDataSource();
        // Throws if no data source is set yet; position must lie within the current list.
        Intrinsics.checkNotNull(items);

        FormField fieldData = items.get(position);

        // A DateItem maps to 2, a JoinedText to 3, and anything else, including null, to 1.
        return (fieldData instanceof DateItem) ? VIEW_TYPE_SPECIAL : ((fieldData instanceof JoinedText) ? VIEW_TYPE_EXTRA : VIEW_TYPE_DEFAULT);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
