/*
 * Inserts received content into the TextView this listener is attached to. Each clip item is
 * turned into text. The first item replaces the current selection, and each later one is added
 * after a line break. Everything except input-method content is reported as consumed.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.RestrictTo;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

/** Receive-content listener that inserts the content into a TextView. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class ContentReceiver implements OnReceiveContentListener {
    public static final String TAG = "ReceiveContent";

    @Override
    @Nullable
    public ContentInfoCompat onReceiveContent(
            @NonNull View view, @NonNull ContentInfoCompat payload) {
        // The payload is logged only when debug logging is enabled for this tag, so building the
        // message costs nothing otherwise.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onReceive: " + payload);
        }
        // Content from the input method is handed back unconsumed.
        if (payload.getSource() == ContentInfoCompat.SOURCE_INPUT_METHOD) {
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        // The view must be a TextView whose text is an Editable; anything else fails these casts
        // with ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = view.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence text = coerceItemToText(context, clip.getItemAt(i), flags);
            // Items that cannot be turned into text are skipped and do not count as the first
            // item.
            if (text == null) {
                continue;
            }
            if (!didFirst) {
                insertAtSelection(editable, text);
                didFirst = true;
            } else {
                // Each later item goes wherever the selection end lies after the previous insert,
                // with a line break before it.
                editable.insert(Selection.getSelectionEnd(editable), "\n");
                editable.insert(Selection.getSelectionEnd(editable), text);
            }
        }
        // Returns null indicating that all the content was consumed.
        return null;
    }

    /**
     * Returns the item as plain or styled text according to bit 1 of flags. The result may be
     * null, which the caller skips.
     */
    public static CharSequence coerceItemToText(@NonNull final Context context,
                                                @NonNull final ClipData.Item item, final int flags) {
        // Flag 1 asks for plain text.
        if ((flags & 1) != 0) {
            // Drop any spans from the sequence before inserting into the Editable.
            CharSequence sequence = item.coerceToText(context);
            return (sequence instanceof Spanned) ? sequence.toString() : sequence;
        } else {
            return item.coerceToStyledText(context);
        }
    }

    /**
     * Replaces the selected range with text, or inserts at the cursor when the range is empty.
     * Both ends are clamped to at least 0, so an editable with no selection (both ends -1) gets
     * the text at offset 0. A backwards selection from 5 to 2 is treated as 2 to 5.
     */
    public static void insertAtSelection(@NonNull Editable editable, @NonNull CharSequence text) {
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        int min = Math.max(0, Math.min(selectionStart, selectionEnd));
        int max = Math.max(0, Math.max(selectionStart, selectionEnd));
        // The cursor is moved to the end of the range before the replacement runs.
        Selection.setSelection(editable, max);
        editable.replace(min, max, text);
    }
}
