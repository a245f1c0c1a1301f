package unnamed;

import androidx.annotation.NonNull;

/** A text row drawn with the horizontal alignment it gives (TextOnlyHolder). */
public interface AlignedItem {
    @NonNull
    Alignment getAlignment();
}
