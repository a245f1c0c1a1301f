/*
 * Binds the empty-documents layout. inflate loads the layout, and bind finds its single required
 * text view, throwing with that view's resource name when it is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoDocumentsLayoutBinding implements ViewBinding {
    
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvNoDocuments;

    @NonNull
    public final RelativeLayout contentLayout;
    
    public NoDocumentsLayoutBinding(@NonNull
    RelativeLayout rootView, @NonNull
    TextView tvNoDocuments, @NonNull
    RelativeLayout contentLayout) {
        this.rootLayout = rootView;
        this.tvNoDocuments = tvNoDocuments;
        this.contentLayout = contentLayout;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
    
    @NonNull
    public static NoDocumentsLayoutBinding bind(@NonNull
    View rootView) {
        int id = R.id.noDocumentsTextView;
        TextView tvNoDocuments = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNoDocuments == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to RelativeLayout and stored as both rootLayout and contentLayout, so
        // these two fields always refer to the same view.
        RelativeLayout layout = (RelativeLayout) rootView;
        return new NoDocumentsLayoutBinding(layout, tvNoDocuments, layout);
    }
    
    @NonNull
    public static NoDocumentsLayoutBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Builds a detached binding, so the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static NoDocumentsLayoutBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the view can be bound first. When attachToParent is true the view
        // is then added to parent, which must be non-null.
        View view = inflater.inflate(R.layout.btb_no_documents_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
