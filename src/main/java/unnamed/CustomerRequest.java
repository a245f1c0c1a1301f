package unnamed;

import com.dradenix.billtobox.models.documents.documentDetails.Uen;

/**
 * A customer or supplier create/edit payload as the save case reads it.
 */
public interface CustomerRequest {
    Uen getUen();

    boolean isEditRequest();
}
