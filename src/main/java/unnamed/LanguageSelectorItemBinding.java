/*
 * Gives the views of one language list row as typed fields, the same way as the screen binding. A
 * static map gives each of the five view ids a slot from 1 to 5, mapBindings fills an array of six
 * from the row's root view, and the private constructor casts each slot into its field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding of btb_widget_language_selector_item (a row of the language list): its views;
 * the layout has no variables.
 */
public class LanguageSelectorItemBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These slot numbers are the indexes read in the private constructor. When a view is
        // added, it needs a new slot here, a matching read there, and a larger array size in the
        // public constructor.
        viewsWithIds.put(R.id.clLanguageSelector, 1);
        viewsWithIds.put(R.id.tvLanguageSelectorName, 2);
        viewsWithIds.put(R.id.cvLanguageFlagIcon, 3);
        viewsWithIds.put(R.id.ivLanguageFlagIcon, 4);
        viewsWithIds.put(R.id.vLanguageSeparator, 5);
    }

    @NonNull
    public final ConstraintLayout clLanguageSelector;
    @NonNull
    public final TextView tvLanguageSelectorName;
    @NonNull
    public final FrameLayout cvLanguageFlagIcon;
    @NonNull
    public final ImageView ivLanguageFlagIcon;
    @NonNull
    public final View vLanguageSeparator;

    public LanguageSelectorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the array inside the this() call, because Java allows no statement before it. The
        // size 6 covers slot 5; index 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private LanguageSelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // A mismatch between these casts and the layout's view types throws ClassCastException
        // when the row is bound.
        this.clLanguageSelector = (ConstraintLayout) bindings[1];
        this.tvLanguageSelectorName = (TextView) bindings[2];
        this.cvLanguageFlagIcon = (FrameLayout) bindings[3];
        this.ivLanguageFlagIcon = (ImageView) bindings[4];
        this.vLanguageSeparator = (View) bindings[5];
    }
}
