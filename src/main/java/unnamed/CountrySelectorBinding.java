package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenix.billtobox.R;

/**
 * View binding for the country selector layout. Every field is a required view, found by ID in
 * bind.
 */
public final class CountrySelectorBinding implements exc {
    @c68
    public final FrameLayout rootView;

    @c68
    public final ConstraintLayout beLayout;

    @c68
    public final TextView beCountryText;

    @c68
    public final ImageView beFlag;

    @c68
    public final ImageView closeButton;

    @c68
    public final ConstraintLayout nlLayout;

    @c68
    public final TextView nlCountryText;

    @c68
    public final ImageView nlFlag;

    public CountrySelectorBinding(@c68 FrameLayout rootView,
                                   @c68 ConstraintLayout beLayout,
                                   @c68 ConstraintLayout nlLayout,
                                   @c68 ImageView beFlag,
                                   @c68 ImageView closeButton,
                                   @c68 ImageView nlFlag,
                                   @c68 TextView beCountryText,
                                   @c68 TextView nlCountryText) {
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
    @c68
    public FrameLayout getRoot() {
        return rootView;
    }

    @c68
    public static CountrySelectorBinding inflate(@c68 LayoutInflater inflater) {
        // No parent is given, so the root is inflated without layout params from a parent and is
        // not attached.
        return inflateWithParent(inflater, null, false);
    }

    @c68
    public static CountrySelectorBinding inflateWithParent(@c68 LayoutInflater inflater, @p98 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. When attachToParent is true the root is added
        // here, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.btb_country_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @c68
    public static CountrySelectorBinding bind(@c68 View rootView) {
        // id always holds the ID of the lookup in progress. The first null result stops the chain,
        // and the error names that view.
        int id;
        missingId: {
            id = R.id.clBE;
            ConstraintLayout beLayout = (ConstraintLayout) hxc.a(rootView, id);
            if (beLayout != null) {
                id = R.id.clNL;
                ConstraintLayout nlLayout = (ConstraintLayout) hxc.a(rootView, id);
                if (nlLayout != null) {
                    id = R.id.ivBECountryFlag;
                    ImageView beFlag = (ImageView) hxc.a(rootView, id);
                    if (beFlag != null) {
                        id = R.id.ivCloseCountrySelector;
                        ImageView closeButton = (ImageView) hxc.a(rootView, id);
                        if (closeButton != null) {
                            id = R.id.ivNLCountryFlag;
                            ImageView nlFlag = (ImageView) hxc.a(rootView, id);
                            if (nlFlag != null) {
                                id = R.id.tvBECountry;
                                TextView beCountryText = (TextView) hxc.a(rootView, id);
                                if (beCountryText != null) {
                                    id = R.id.tvNLCountry;
                                    TextView nlCountryText = (TextView) hxc.a(rootView, id);
                                    if (nlCountryText != null) {
                                        // The root must be a FrameLayout; any other root type
                                        // throws ClassCastException here.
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
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
