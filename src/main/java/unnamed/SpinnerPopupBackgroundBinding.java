package unnamed;

import android.widget.Spinner;

@mf0({
        @lf0(
                type = Spinner.class,
                attribute = "android:popupBackground",
                method = "setPopupBackgroundDrawable"
        )
})
@r4a(r4a.a.LIBRARY)
public class SpinnerPopupBackgroundBinding {
}
