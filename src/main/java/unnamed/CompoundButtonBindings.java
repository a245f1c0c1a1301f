/*
 * Data binding adapters for CompoundButton. The class annotations map buttonTint and
 * onCheckedChanged to plain setters and declare checked as a two-way attribute, while the two
 * adapters keep the checked state and the change listener in step with the binding.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

@BindingMethods({@BindingMethod(attribute = "android:buttonTint", method = "setButtonTintList", type = CompoundButton.class), @BindingMethod(attribute = "android:onCheckedChanged", method = "setOnCheckedChangeListener", type = CompoundButton.class)})
@InverseBindingMethods({@InverseBindingMethod(attribute = "android:checked", type = CompoundButton.class)})
@RestrictTo({RestrictTo.Scope.LIBRARY})
public class CompoundButtonBindings {
    @BindingAdapter({"android:checked"})
    public static void setChecked(CompoundButton button, boolean checked) {
        // Setting only on a real change avoids a redundant call when the binding pushes back the
        // value it just read.
        if(button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }

    // requireAll false lets either attribute be bound alone; without an inverse listener the given
    // listener, possibly null, is set directly and replaces any earlier one.
    @BindingAdapter(requireAll = false, value = {"android:onCheckedChanged", "android:checkedAttrChanged"})
    public static void setOnCheckedChanged(CompoundButton button, OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        if(attrChange == null) {
            button.setOnCheckedChangeListener(listener);
            return;
        }
        // Forwards to the given listener and reports the change for two-way binding.
        button.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override  // android.widget.CompoundButton$OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }

                // onChange runs after the user listener, and also when that listener is null, so
                // the binding can read each new checked value.
                attrChange.onChange();
            }
        });
    }
}
