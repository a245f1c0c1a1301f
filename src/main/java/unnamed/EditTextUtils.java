/*
 * Reports whether an EditText has any input type set, treating zero as none.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.widget.EditText;

public class EditTextUtils {
    public static boolean hasInputType(@NonNull EditText editText) {
        return editText.getInputType() != 0;
    }
}
