/*
 * Callback that gets a CustomerSupplierDTO and an ErrorModel together in one onResult call.
 */
package unnamed;

import com.dradenix.billtobox.models.ErrorModel;
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO;

public interface CustomerSupplierCallback {
    public void onResult(CustomerSupplierDTO principal, ErrorModel error);
}
