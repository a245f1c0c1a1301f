/*
 * Holds typed references to the views of the fragment_tasks layout so callers need no repeated
 * lookups. inflate creates the layout and passes it to bind. bind looks up each required child by
 * ID, wraps the alert child in its own AlertViewBinding, and builds the binding only when every
 * lookup succeeds. The view passed to bind is cast to LinearLayout and returned by getRoot. A
 * missing child stops binding with a NullPointerException naming the first ID that was absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class FragmentTasksBinding implements ViewBinding {

    /**
     * Nested binding built from the child whose ID is btnAlert, not from a view with an
     * alertLayout ID.
     */
    @NonNull
    public final AlertViewBinding alertLayout;

    @NonNull
    public final AppImageButton btnAppSettings;

    @NonNull
    public final AppImageButton btnCompanies;

    @NonNull
    public final AppTextView btnDeselect;

    @NonNull
    public final AppCheckBox checkbox;

    @NonNull
    public final AppLinearLayout groupBottomBar;

    @NonNull
    public final FrameLayout groupSearch;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The view handed to bind, cast to LinearLayout; it is not found by ID like the other fields.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView txtEmpty;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final SwipeRefreshLayout vRefresh;

    @NonNull
    public final LinearProgressIndicator viewLoading;

    /**
     * Stores the views as given with no checks; only bind confirms each lookup found a view, so a
     * direct caller must pass real views.
     */
    public FragmentTasksBinding(@NonNull LinearLayout linearLayout, @NonNull AlertViewBinding alertViewBinding, @NonNull AppImageButton appImageButton, @NonNull AppImageButton appImageButton2, @NonNull AppTextView appTextView, @NonNull AppCheckBox appCheckBox, @NonNull AppLinearLayout appLinearLayout, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearProgressIndicator linearProgressIndicator) {
        this.rootView = linearLayout;
        this.alertLayout = alertViewBinding;
        this.btnAppSettings = appImageButton;
        this.btnCompanies = appImageButton2;
        this.btnDeselect = appTextView;
        this.checkbox = appCheckBox;
        this.groupBottomBar = appLinearLayout;
        this.groupSearch = frameLayout;
        this.rvList = recyclerView;
        this.toolbar = linearLayout2;
        this.txtEmpty = textView;
        this.txtTitle = textView2;
        this.vRefresh = swipeRefreshLayout;
        this.viewLoading = linearProgressIndicator;
    }

    @NonNull
    public static FragmentTasksBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so when a lookup fails the error
        // message names exactly that ID.
        int i = R.id.btnAlert;
        // The checks below are nested, so the first null skips every later lookup and falls
        // through to the throw.
        View alertView = ViewBindings.findChildViewById(view, i);
        if (alertView != null) {
            AlertViewBinding alertBinding = AlertViewBinding.bind(alertView);
            i = R.id.btnAppSettings;
            // Each cast assumes the layout declares that view type; a view of another type raises
            // ClassCastException here instead of the missing-view error.
            AppImageButton appImageButton = (AppImageButton) ViewBindings.findChildViewById(view, i);
            if (appImageButton != null) {
                i = R.id.btnCompanies;
                AppImageButton appImageButton2 = (AppImageButton) ViewBindings.findChildViewById(view, i);
                if (appImageButton2 != null) {
                    i = R.id.btnDeselect;
                    AppTextView appTextView = (AppTextView) ViewBindings.findChildViewById(view, i);
                    if (appTextView != null) {
                        i = R.id.checkbox;
                        AppCheckBox appCheckBox = (AppCheckBox) ViewBindings.findChildViewById(view, i);
                        if (appCheckBox != null) {
                            i = R.id.groupBottomBar;
                            AppLinearLayout appLinearLayout = (AppLinearLayout) ViewBindings.findChildViewById(view, i);
                            if (appLinearLayout != null) {
                                i = R.id.groupSearch;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout != null) {
                                    i = R.id.rvList;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        i = R.id.toolbar;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.txtEmpty;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.txtTitle;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = R.id.vRefresh;
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                                                    if (swipeRefreshLayout != null) {
                                                        i = R.id.viewLoading;
                                                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, i);
                                                        if (linearProgressIndicator != null) {
                                                            // Reached only when all thirteen lookups found a
                                                            // view.
                                                            return new FragmentTasksBinding((LinearLayout) view, alertBinding, appImageButton, appImageButton2, appTextView, appCheckBox, appLinearLayout, frameLayout, recyclerView, linearLayout, textView, textView2, swipeRefreshLayout, linearProgressIndicator);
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
            }
        }
        // If rvList is absent, for example, i equals R.id.rvList when control arrives here, and
        // the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the new view stays unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentTasksBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here because inflate would otherwise return the parent;
        // attaching separately lets bind receive the inflated root itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_tasks, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
