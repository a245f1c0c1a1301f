/*
 * Tells data binding that android:popupBackground on a Spinner is set through
 * setPopupBackgroundDrawable; the class is empty and restricted to library use.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import android.widget.Spinner;

@BindingMethods({
        @BindingMethod(
                type = Spinner.class,
                attribute = "android:popupBackground",
                method = "setPopupBackgroundDrawable"
        )
})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SpinnerPopupBackgroundBinding {
}
