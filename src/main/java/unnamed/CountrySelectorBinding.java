/*
 * Holds typed references to the views of the btb_country_selector layout: a FrameLayout root with
 * two ConstraintLayout rows, each holding a flag image and a country label, plus a close image.
 * inflate and inflateWithParent inflate the layout and pass the root to bind. bind looks up each
 * child by ID and builds the binding. getRoot returns that root for use as a content view. Of the
 * ways to create an instance, only bind checks that every view exists.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.R;

public final class CountrySelectorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout beLayout;

    @NonNull
    public final TextView beCountryText;

    @NonNull
    public final ImageView beFlag;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout nlLayout;

    @NonNull
    public final TextView nlCountryText;

    @NonNull
    public final ImageView nlFlag;

    /**
     * Parameters come in layout, image, text order, which differs from the field declaration
     * order, so callers such as bind must pass them in this order.
     */
    public CountrySelectorBinding(@NonNull FrameLayout rootView,
                                   @NonNull ConstraintLayout beLayout,
                                   @NonNull ConstraintLayout nlLayout,
                                   @NonNull ImageView beFlag,
                                   @NonNull ImageView closeButton,
                                   @NonNull ImageView nlFlag,
                                   @NonNull TextView beCountryText,
                                   @NonNull TextView nlCountryText) {
        this.rootView = rootView;
        this.beLayout = beLayout;
        this.nlLayout = nlLayout;
        this.beFlag = beFlag;
        this.closeButton = closeButton;
        this.nlFlag = nlFlag;
        this.beCountryText = beCountryText;
        this.nlCountryText = nlCountryText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params of the XML root are not resolved against
        // any container.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CountrySelectorBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done below by addView. When
        // attaching, inflate would return the parent rather than the inflated root, and bind needs
        // the root itself.
        View root = inflater.inflate(R.layout.btb_country_selector, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountrySelectorBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a view is absent control falls out of this
        // labeled block with id still naming it, and only the first missing view in this order is
        // reported.
        missingId: {
            id = R.id.clBE;
            ConstraintLayout beLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (beLayout != null) {
                id = R.id.clNL;
                ConstraintLayout nlLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (nlLayout != null) {
                    id = R.id.ivBECountryFlag;
                    ImageView beFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (beFlag != null) {
                        id = R.id.ivCloseCountrySelector;
                        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (closeButton != null) {
                            id = R.id.ivNLCountryFlag;
                            ImageView nlFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (nlFlag != null) {
                                id = R.id.tvBECountry;
                                TextView beCountryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (beCountryText != null) {
                                    id = R.id.tvNLCountry;
                                    TextView nlCountryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (nlCountryText != null) {
                                        // The cast expects the bound root to be a FrameLayout; any
                                        // other root type throws ClassCastException here.
                                        return new CountrySelectorBinding((FrameLayout) rootView, beLayout,
                                                nlLayout, beFlag, closeButton, nlFlag, beCountryText,
                                                nlCountryText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
