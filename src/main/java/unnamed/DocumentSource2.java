/*
 * Supplies a list of DocumentDTO items to its callers.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.model.DocumentDTO;

import java.util.List;

public interface DocumentSource2 {
    List<DocumentDTO> getDocuments();
}
