/*
 * Holds one ranked row of the top customers or suppliers list: a bar scale, a 1-based rank, the
 * unpaid amount formatted in the base currency, an id, and the company name read on demand.
 * SummaryFactory.createCustomerSupplierRow supplies the scale and the zero-based index.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.models.statistics.TopCustomerSupplierDTO;
import com.dradenix.billtobox.models.statistics.TopCustomerSupplierItemDTO;

public final class CustomerSupplierRow implements CustomerSupplier {
    public final TopCustomerSupplierItemDTO capturedItem;

    @NotNull
    public final String amount;

    @NotNull
    public final String id;

    @NotNull
    public final String order;
    public final float scale;

    public CustomerSupplierRow(float f, int i, SummaryFactory summaryFactory, TopCustomerSupplierItemDTO topCustomerSupplierItemDTO, TopCustomerSupplierDTO topCustomerSupplierDTO) {
        this.capturedItem = topCustomerSupplierItemDTO;
        // The factory passes (size - index) / size. With 20 items the last one would get 0.05,
        // which is raised to 0.1, so no row's scale drops below 0.1.
        this.scale = Math.max(f, 0.1f);
        // The index is zero-based, so the first item shows "1".
        this.order = String.valueOf(i + 1);
        this.amount = TextFormatter.formatNumberString$default(SummaryFactory.access$getTextFormatter$p(summaryFactory), topCustomerSupplierItemDTO.getVatInclUnpaid(), topCustomerSupplierDTO.getBaseCurrency(), false, false, 12, null);
        String id = topCustomerSupplierItemDTO.getId();
        this.id = id == null ? "" : id;
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    @Override
    @NotNull
    public String getAmount() {
        return this.amount;
    }

    @Override
    @NotNull
    public String getName() {
        // Read from the captured DTO on every call rather than stored. A missing name gives "".
        String companyName = this.capturedItem.getCompanyName();
        return companyName == null ? "" : companyName;
    }

    @Override
    @NotNull
    public String getOrder() {
        return this.order;
    }
}
