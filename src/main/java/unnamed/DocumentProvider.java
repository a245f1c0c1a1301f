package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;

/**
 * Implementations must return a non-null DocumentDTO from getDocument.
 */
public interface DocumentProvider {

    @NonNull
    DocumentDTO getDocument();
}
