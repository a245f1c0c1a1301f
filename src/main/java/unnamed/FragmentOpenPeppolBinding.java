/*
 * Binds the fragment_open_peppol layout: a LinearLayout root holding a back button, a tab layout,
 * a title, a linear progress indicator and a ViewPager2. bind finds the five children by id in a
 * fixed order and builds the binding only when all of them exist. The inflate overloads inflate
 * the layout detached, add it to the parent on request and then bind it.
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

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTabLayout;

public final class FragmentOpenPeppolBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppImageButton btnBack;

    @NonNull
    public final AppTabLayout tab;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final LinearProgressIndicator viewLoading;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static FragmentOpenPeppolBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a null result exits this block with id naming
        // the view that was not found. Success returns from the innermost branch.
        missingId: {
            id = R.id.btnBack;
            AppImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.tab;
                AppTabLayout tab = ViewBindings.findChildViewById(rootView, id);
                if (tab != null) {
                    id = R.id.txtTitle;
                    TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                    if (txtTitle != null) {
                        id = R.id.viewLoading;
                        LinearProgressIndicator viewLoading = ViewBindings.findChildViewById(rootView, id);
                        if (viewLoading != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // Casting the root to LinearLayout throws ClassCastException if
                                // the layout's root type changes.
                                return new FragmentOpenPeppolBinding((LinearLayout) rootView, btnBack, tab, txtTitle,
                                        viewLoading, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first missing view, for example the
        // txtTitle id when only that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentOpenPeppolBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching, so the returned root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpenPeppolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps bind working on the
        // layout's own root, because attaching during inflation would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_open_peppol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FragmentOpenPeppolBinding(@NonNull LinearLayout rootView, @NonNull AppImageButton btnBack,
            @NonNull AppTabLayout tab, @NonNull TextView txtTitle, @NonNull LinearProgressIndicator viewLoading,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tab = tab;
        this.txtTitle = txtTitle;
        this.viewLoading = viewLoading;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
