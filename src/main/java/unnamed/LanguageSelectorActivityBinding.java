/*
 * Gives the language selector screen's views as typed fields. A static map assigns each view id an
 * array slot, mapBindings fills an array of that size from the root view, and the private
 * constructor casts each slot into its field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradenix.billtobox.R;

/**
 * The data binding of btb_activity_language_selector (the language list screen): its views; the
 * layout has no variables.
 */
public class LanguageSelectorActivityBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The static block fills the map before any constructor can hand it to mapBindings. Each
        // number is the slot read back in the private constructor, so the two must stay in step.
        viewsWithIds.put(R.id.btnConfirmButton, 1);
        viewsWithIds.put(R.id.etSearchLanguage, 2);
        viewsWithIds.put(R.id.rvLanguageSelectorList, 3);
        viewsWithIds.put(R.id.tvSelectLanguageCancel, 4);
    }

    @NonNull
    public final Button btnConfirmButton;
    @NonNull
    public final EditText etSearchLanguage;
    @NonNull
    public final RecyclerView rvLanguageSelectorList;
    @NonNull
    public final TextView tvSelectLanguageCancel;

    public LanguageSelectorActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java allows nothing before this(), so the array is built inline as the argument. The
        // size 5 is one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private LanguageSelectorActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        this.btnConfirmButton = (Button) bindings[1];
        this.etSearchLanguage = (EditText) bindings[2];
        this.rvLanguageSelectorList = (RecyclerView) bindings[3];
        this.tvSelectLanguageCancel = (TextView) bindings[4];
    }
}
