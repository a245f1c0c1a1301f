package unnamed;

import androidx.annotation.RestrictTo;

import android.widget.Spinner;

@mf0({
        @lf0(
                type = Spinner.class,
                attribute = "android:popupBackground",
                method = "setPopupBackgroundDrawable"
        )
})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SpinnerPopupBackgroundBinding {
}
