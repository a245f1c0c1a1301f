package unnamed;

import androidx.annotation.Nullable;

/**
 * A screen whose customer or supplier SaveCustomerSupplierDetailsCase saves: the add and edit
 * customer/supplier activities. getPayload validates the form and returns the request to send,
 * or null when a field is invalid (then nothing is saved).
 */
public interface SaveView {
    @Nullable
    CustomerRequest getPayload();
}
