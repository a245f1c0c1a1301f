/*
 * Binds the archive screen layout to typed fields. inflate loads the layout and hands its root to
 * bind, which finds each required child by ID and builds the binding, or throws with the name of
 * the first child it could not find. The two included layouts, btnAlert and fabMenu, are kept as
 * their own bindings rather than as bare views. Callers reach the root through getRoot and the
 * children through the public final fields, which are set once in the constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.customViews.UploadSpinner;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTabLayout;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dradenix.billtobox.databinding.AlertButtonBinding;

/**
 * Holds one reference per required view of the layout. Every field is filled from bind, so no
 * field is null in a binding that bind returns.
 */
public final class ArchiveFragmentBinding implements ViewBinding {
    
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Binding of the included alert button layout rather than the view itself, so its own children
     * are reached through it.
     */
    @NonNull
    public final AlertButtonBinding btnAlert;
    @NonNull
    public final AppImageButton btnAppSettings;
    @NonNull
    public final AppImageButton btnCompanies;
    @NonNull
    public final AppTextView btnDeselect;
    /**
     * Like btnAlert, this is the binding of an included layout, not a view.
     */
    @NonNull
    public final FabMenuBinding fabMenu;
    @NonNull
    public final AppTabLayout tab;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final UploadSpinner vUploading;
    @NonNull
    public final LinearProgressIndicator viewLoading;
    @NonNull
    public final ViewPager2 viewPager;
    
    public ArchiveFragmentBinding(@NonNull
    FrameLayout rootView, @NonNull
    AlertButtonBinding btnAlert, @NonNull
    AppImageButton btnAppSettings, @NonNull
    AppImageButton btnCompanies, @NonNull
    AppTextView btnDeselect, @NonNull
    FabMenuBinding fabMenu, @NonNull
    AppTabLayout tab, @NonNull
    LinearLayout toolbar, @NonNull
    TextView txtTitle, @NonNull
    UploadSpinner vUploading, @NonNull
    LinearProgressIndicator viewLoading, @NonNull
    ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.btnAlert = btnAlert;
        this.btnAppSettings = btnAppSettings;
        this.btnCompanies = btnCompanies;
        this.btnDeselect = btnDeselect;
        this.fabMenu = fabMenu;
        this.tab = tab;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.vUploading = vUploading;
        this.viewLoading = viewLoading;
        this.viewPager = viewPager;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
    
    /**
     * Looks up the children one at a time in a fixed order, and each step runs only if the
     * previous view was found. id always holds the ID of the lookup that ran last, so when a
     * lookup returns null the message names that view. For example, if btnAppSettings and
     * btnCompanies exist but btnDeselect is absent, the message carries the resource name of
     * btnDeselect. The casts assume each ID belongs to a view of the declared type.
     */
    @NonNull
    public static ArchiveFragmentBinding bind(@NonNull
    View rootView) {
        int id = R.id.btnAlert;
        View btnAlert = ViewBindings.findChildViewById(rootView, id);
        if (btnAlert != null) {
            AlertButtonBinding btnAlertBinding = AlertButtonBinding.bind(btnAlert);
            id = R.id.btnAppSettings;
            AppImageButton btnAppSettings = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAppSettings != null) {
                id = R.id.btnCompanies;
                AppImageButton btnCompanies = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
                if (btnCompanies != null) {
                    id = R.id.btnDeselect;
                    AppTextView btnDeselect = (AppTextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnDeselect != null) {
                        id = R.id.fabMenu;
                        View fabMenu = ViewBindings.findChildViewById(rootView, id);
                        if (fabMenu != null) {
                            FabMenuBinding fabMenuBinding = FabMenuBinding.bind(fabMenu);
                            id = R.id.tab;
                            AppTabLayout tab = (AppTabLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tab != null) {
                                id = R.id.toolbar;
                                LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = R.id.txtTitle;
                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (txtTitle != null) {
                                        id = R.id.vUploading;
                                        UploadSpinner vUploading = (UploadSpinner) ViewBindings.findChildViewById(rootView, id);
                                        if (vUploading != null) {
                                            id = R.id.viewLoading;
                                            LinearProgressIndicator viewLoading = (LinearProgressIndicator) ViewBindings
                                                    .findChildViewById(rootView, id);
                                            if (viewLoading != null) {
                                                id = R.id.viewPager;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                if (viewPager != null) {
                                                    // The root is cast to FrameLayout to match the type
                                                    // that getRoot returns, so rootView must be a
                                                    // FrameLayout.
                                                    return new ArchiveFragmentBinding((FrameLayout) rootView, btnAlertBinding,
                                                            btnAppSettings, btnCompanies, btnDeselect, fabMenuBinding, tab,
                                                            toolbar, txtTitle, vUploading, viewLoading, viewPager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, since every path on which all views are found
        // returns above.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static ArchiveFragmentBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Builds a detached binding with no parent, so the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ArchiveFragmentBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root can be bound before it is attached. When
        // attachToParent is true the view is added by hand, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_archive, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
