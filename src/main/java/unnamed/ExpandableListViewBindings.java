package unnamed;

import android.widget.ExpandableListView;
import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethods;

/**
 * Data Binding maps each listener attribute in layout XML to the named ExpandableListView setter.
 * The empty class only carries these annotations.
 */
@BindingMethods({@BindingMethod(attribute = "android:onChildClick", method = "setOnChildClickListener", type = ExpandableListView.class), @BindingMethod(attribute = "android:onGroupClick", method = "setOnGroupClickListener", type = ExpandableListView.class), @BindingMethod(attribute = "android:onGroupCollapse", method = "setOnGroupCollapseListener", type = ExpandableListView.class), @BindingMethod(attribute = "android:onGroupExpand", method = "setOnGroupExpandListener", type = ExpandableListView.class)})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ExpandableListViewBindings {
}
