/*
 * Gives typed access to the views of the dashboard layout, each found once by id. bind checks the
 * ids in a fixed order, one nested check per view, and builds the binding only when every view is
 * found. inflate creates the layout without attaching it and hands the view to bind. contentLayout
 * and fabLayout are included layouts, so each is wrapped in its own binding (AlertViewBinding,
 * FabMenuBinding) before the remaining views are looked up.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dradenix.billtobox.R;
import com.google.android.material.tabs.TabLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for fragment_dashboard: the to-pay / to-collect pager with its tabs, the company title,
 * the bank-account warning, the message area (contentLayout) and the action menu (fabLayout).
 */
public final class FragmentDashboardBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout, so the layout's top view must be a
     * LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * An included layout, kept as its own binding so its inner views are reached through this
     * field's fields rather than looked up again.
     */
    @NonNull
    public final AlertViewBinding contentLayout;

    @NonNull
    public final FabMenuBinding fabLayout;

    @NonNull
    public final ImageButton hostActionButton;

    @NonNull
    public final Button selectCompanyButton;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final Button warningButton;

    @NonNull
    public final ImageView warningIcon;

    @NonNull
    public final LinearLayout warningLayout;

    @NonNull
    public final TextView warningMessage;

    /**
     * Private: only bind creates a binding, and only after every view was found, so none of the
     * stored fields is null.
     */
    private FragmentDashboardBinding(@NonNull LinearLayout root, @NonNull AlertViewBinding contentLayout, @NonNull FabMenuBinding fabLayout, @NonNull ImageButton hostActionButton, @NonNull Button selectCompanyButton, @NonNull TabLayout tab, @NonNull TextView titleText, @NonNull ViewPager2 viewPager, @NonNull Button warningButton, @NonNull ImageView warningIcon, @NonNull LinearLayout warningLayout, @NonNull TextView warningMessage) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.fabLayout = fabLayout;
        this.hostActionButton = hostActionButton;
        this.selectCompanyButton = selectCompanyButton;
        this.tab = tab;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.warningButton = warningButton;
        this.warningIcon = warningIcon;
        this.warningLayout = warningLayout;
        this.warningMessage = warningMessage;
    }

    /** A missing view throws NullPointerException naming the first one not found. */
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View view) {
        // One id variable is reassigned before each lookup, so a failed lookup leaves it on that
        // view's id. For example, if warningIcon is absent, id still holds R.id.warningIcon when
        // control falls through to the throw.
        int id = R.id.contentLayout;
        View contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            // The included view is wrapped by AlertViewBinding.bind before the search moves on to
            // the next id.
            AlertViewBinding contentLayoutBinding = AlertViewBinding.bind(contentLayout);
            id = R.id.fabLayout;
            View fabLayout = ViewBindings.findChildViewById(view, id);
            if (fabLayout != null) {
                FabMenuBinding fabLayoutBinding = FabMenuBinding.bind(fabLayout);
                id = R.id.hostActionButton;
                // findChildViewById searches the view's descendants for the id. The cast assumes
                // the layout declares an ImageButton there; any other type throws
                // ClassCastException instead of the missing-view exception.
                ImageButton hostActionButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (hostActionButton != null) {
                    id = R.id.selectCompanyButton;
                    Button selectCompanyButton = (Button) ViewBindings.findChildViewById(view, id);
                    if (selectCompanyButton != null) {
                        id = R.id.tab;
                        TabLayout tab = (TabLayout) ViewBindings.findChildViewById(view, id);
                        if (tab != null) {
                            id = R.id.titleText;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleText != null) {
                                id = R.id.viewPager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                if (viewPager != null) {
                                    id = R.id.warningButton;
                                    Button warningButton = (Button) ViewBindings.findChildViewById(view, id);
                                    if (warningButton != null) {
                                        id = R.id.warningIcon;
                                        ImageView warningIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (warningIcon != null) {
                                            id = R.id.warningLayout;
                                            LinearLayout warningLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (warningLayout != null) {
                                                id = R.id.warningMessage;
                                                TextView warningMessage = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (warningMessage != null) {
                                                    // Reached only when all twelve lookups succeeded;
                                                    // the passed-in view itself becomes the root.
                                                    return new FragmentDashboardBinding((LinearLayout) view, contentLayoutBinding, fabLayoutBinding, hostActionButton, selectCompanyButton, tab, titleText, viewPager, warningButton, warningIcon, warningLayout, warningMessage);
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
        // Each failed check drops out of the nested ifs to here. getResourceName turns the id held
        // at that moment into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater has no parent to build the root's layout params from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false means the parent only supplies layout params. The
        // view is added afterwards only on request, so bind always receives the layout's own root
        // rather than the parent.
        View view = layoutInflater.inflate(R.layout.fragment_dashboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Both inflate paths end in bind, so an inflated layout missing a view fails the same way
        // as a bound one.
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind received and cast.
        return this.root;
    }
}
