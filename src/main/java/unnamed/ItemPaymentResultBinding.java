/*
 * View binding for the item_payment_result layout, holding its LinearLayout root and the amount,
 * counterparty and document-number TextViews. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the three children by ID and throws if any is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.R;

public final class ItemPaymentResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView counterPartyView;

    @NonNull
    public final TextView documentNumberView;

    public ItemPaymentResultBinding(@NonNull LinearLayout root, @NonNull TextView amountView, @NonNull TextView counterPartyView, @NonNull TextView documentNumberView) {
        this.root = root;
        this.amountView = amountView;
        this.counterPartyView = counterPartyView;
        this.documentNumberView = documentNumberView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so bind receives the layout's own
        // root rather than the parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_payment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentResultBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view, and the
        // NullPointerException message shows its resource name.
        missingId: {
            id = R.id.txtAmount;
            TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.txtCounterParty;
            TextView counterPartyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (counterPartyView == null) {
                break missingId;
            }

            id = R.id.txtDocumentNumber;
            TextView documentNumberView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (documentNumberView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another view type fails
            // here with ClassCastException.
            return new ItemPaymentResultBinding((LinearLayout) rootView, amountView, counterPartyView,
                    documentNumberView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
