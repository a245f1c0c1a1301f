/*
 * Declares typed, non-null fields for the five views of a country list row. A concrete subclass
 * finds the views and passes them in. This base only stores them, once, and hands
 * bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The data binding of btb_widget_country_selector_item (a row of the country list): its views.
 * CountrySelectorItemBinding is the implementation.
 */
public abstract class CountrySelectorItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cvCountryFlagIcon;
    @NonNull
    public final ImageView ivCountryFlagIcon;
    @NonNull
    public final TextView tvCountrySelectorName;
    @NonNull
    public final View vCountrySeparator;

    protected CountrySelectorItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, CardView cvCountryFlagIcon, ImageView ivCountryFlagIcon,
            TextView tvCountrySelectorName, View vCountrySeparator) {
        // The superclass gets the root view and the count of observed local fields. The views
        // below are only stored, never looked up here.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cvCountryFlagIcon = cvCountryFlagIcon;
        this.ivCountryFlagIcon = ivCountryFlagIcon;
        this.tvCountrySelectorName = tvCountrySelectorName;
        this.vCountrySeparator = vCountrySeparator;
    }
}
