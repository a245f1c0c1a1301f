package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface BindingFactory {
    // Builds an ImageReaderProxy from the size, format, capacity and usage, and is declared never to return
    // null.
    @NonNull
    ImageReaderProxy create(int width, int height, int format, int capacity, long usage);
}
