// Stand-in for androidx.databinding's adapters library (not served by any registry): only the members the app calls.
package androidx.databinding.adapters;

import android.widget.TextView;

/** The binding adapters of TextView's attributes. */
public class TextViewBindingAdapter {
    /** Sets the text, unless the view already shows the same characters (keeps the cursor and spans). */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
