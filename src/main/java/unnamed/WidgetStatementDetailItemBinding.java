/*
 * Binds one bank statement transaction row: bind finds each labelled TextView under a
 * CustomExpandableLayout root and hands them to the private constructor, and getRoot returns that
 * root. The binding does not inflate, so the view it is given must already hold the layout's
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.CustomExpandableLayout;

/** The view binding of btb_widget_statement_detail_item: one transaction of a bank statement. */
public final class WidgetStatementDetailItemBinding implements ViewBinding {
    @NonNull
    private final CustomExpandableLayout rootView;
    @NonNull
    public final TextView bookingDateLabel;
    @NonNull
    public final TextView bookingDateValue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvIban;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView dateValue;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView amountValue;

    private WidgetStatementDetailItemBinding(@NonNull CustomExpandableLayout rootView, @NonNull TextView bookingDateLabel,
            @NonNull TextView bookingDateValue, @NonNull TextView tvName, @NonNull TextView tvIban, @NonNull TextView tvCountry,
            @NonNull TextView dateLabel, @NonNull TextView dateValue, @NonNull TextView amountLabel, @NonNull TextView amountValue) {
        this.rootView = rootView;
        this.bookingDateLabel = bookingDateLabel;
        this.bookingDateValue = bookingDateValue;
        this.tvName = tvName;
        this.tvIban = tvIban;
        this.tvCountry = tvCountry;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
    }

    @Override
    @NonNull
    public CustomExpandableLayout getRoot() {
        return rootView;
    }

    /**
     * The only way to build this binding, since the constructor is private; call it again for each
     * view to bind.
     */
    @NonNull
    public static WidgetStatementDetailItemBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the root is not a CustomExpandableLayout, and
        // the nine lookups run in constructor order, so the first missing id is the one reported.
        return new WidgetStatementDetailItemBinding((CustomExpandableLayout) rootView,
                find(rootView, R.id.bookingDateLabel), find(rootView, R.id.bookingDateValue), find(rootView, R.id.tvName),
                find(rootView, R.id.tvIban), find(rootView, R.id.tvCountry), find(rootView, R.id.dateLabel),
                find(rootView, R.id.dateValue), find(rootView, R.id.amountLabel), find(rootView, R.id.amountValue));
    }

    /**
     * Searches the views under rootView for the id, so every field of this binding is non-null
     * once bind returns.
     */
    private static TextView find(View rootView, int id) {
        TextView view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // Fails at bind time and names the missing id's resource, rather than letting a null
            // view surface later where a field is used.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
