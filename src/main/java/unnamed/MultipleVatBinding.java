/*
 * Inflates or binds the multiple-VAT layout and keeps typed references to its close button and its
 * content container under a RelativeLayout root. Both inflate methods funnel into bind, which
 * finds each required child by id in order. If one is absent it throws, naming that id's resource.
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
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradenix.billtobox.R;

public final class MultipleVatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final LinearLayout content;
    public MultipleVatBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView btnClose, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.content = content;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static MultipleVatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static MultipleVatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards makes root the layout's own root
        // rather than the parent; if attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_multiple_vat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static MultipleVatBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the missing view; reaching the
        // return means both views exist.
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; another root type throws
            // a ClassCastException.
            return new MultipleVatBinding((RelativeLayout) rootView, btnClose, content);
        }
        // Example: with btnClose present but content absent, id is R.id.content when the message
        // is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
