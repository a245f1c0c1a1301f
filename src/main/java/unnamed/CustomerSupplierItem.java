/*
 * Customer or supplier entry for selection lists. At construction it captures the DTO and the id
 * as text. It then serves the id through getId and itself through unwrap, and character access
 * goes through TextSequence.DefaultImpls.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO;
import com.dradenix.billtobox.v2.data.model.HasCustomerSupplierDTO;
import com.dradenix.billtobox.v2.domain.model.TextSequence;

/**
 * Shows the company name. The same DTO is exposed both as getSource and as getCustomerSupplierDTO.
 */
public final class CustomerSupplierItem implements TextSequence, IdentifiedItem, CompanyHolder2, Unwrappable, HasCustomerSupplierDTO {
    public final String label;
    @NonNull
    public final CustomerSupplierDTO customer;
    @NonNull
    public final CharSequence customerId;
    @NonNull
    public final CharSequence self;
    @NonNull
    public final Object item;

    public CustomerSupplierItem(CustomerSupplierDTO customer, String label) {
        this.label = label;
        this.customer = customer;
        // unwrap returns this item itself, so a caller that unwraps still has the DTO and the id.
        this.self = this;
        this.item = customer;
        // Computed once, so if the DTO's id changes later, getId still returns the value taken
        // here.
        this.customerId = StandardExtKt.toStringOrEmpty(customer.getId());
    }

    @NonNull
    @Override
    public CharSequence unwrap() {
        return this.self;
    }

    @Override
    public final char charAt(int index) {
        return get(index);
    }

    @Override
    public char get(int index) {
        return TextSequence.DefaultImpls.get(this, index);
    }

    @Override
    public int getLength() {
        return TextSequence.DefaultImpls.getLength(this);
    }

    @Override
    @NonNull
    public Object getSource() {
        return this.item;
    }

    @Override
    public final int length() {
        return getLength();
    }

    @Override
    @NonNull
    public CharSequence subSequence(int start, int end) {
        return TextSequence.DefaultImpls.subSequence(this, start, end);
    }

    @Override
    @NonNull
    public String toString() {
        // Only the label passed in is shown; the id is not part of the text.
        return this.label;
    }

    @NonNull
    @Override
    public CustomerSupplierDTO getCustomerSupplierDTO() {
        return customer;
    }

    @NonNull
    @Override
    public CharSequence getId() {
        return customerId;
    }
}
