/*
 * Builds the list of ranked customer or supplier rows from a TopCustomerSupplierDTO, keeping the
 * DTO's item order. SummaryFactory.createCustomerSupplierRow turns each item into a row together
 * with its position, which sets both the row's rank and its bar scale. A DTO without an item list
 * yields an empty list, never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.models.statistics.TopCustomerSupplierDTO;
import com.dradenix.billtobox.models.statistics.TopCustomerSupplierItemDTO;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nSummaryFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createCustomerSuppliers$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,449:1\n1559#2:450\n1590#2,4:451\n*S KotlinDebug\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory$createCustomerSuppliers$1\n*L\n141#1:450\n141#1:451,4\n*E\n")
public final class CustomerSupplierSummary implements TopCustomerSuppliersItem {

    @NotNull
    public final List<CustomerSupplier> customerSuppliers;

    public CustomerSupplierSummary(TopCustomerSupplierDTO topCustomerSupplierDTO, SummaryFactory summaryFactory) {
        List<TopCustomerSupplierItemDTO> items = topCustomerSupplierDTO.getItems();
        List list;
        if (items != null) {
            Iterable<TopCustomerSupplierItemDTO> iterable = items;
            // Sized to the item count when the items form a Collection, otherwise to 10.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int i = 0;
            for (Object obj : iterable) {
                int next = i + 1;
                // If the int index wraps negative past Integer.MAX_VALUE, the loop throws instead
                // of passing a negative index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Passing the whole DTO lets the factory read the item count and the base currency
                // for each row.
                list.add(SummaryFactory.access$createCustomerSupplierRow(summaryFactory, (TopCustomerSupplierItemDTO) obj, i, topCustomerSupplierDTO));
                i = next;
            }
        } else {
            list = null;
        }
        this.customerSuppliers = list == null ? CollectionsKt.emptyList() : list;
    }

    @Override
    public boolean isEmpty() {
        return !getCustomerSuppliers().isEmpty();
    }

    @Override
    public int getCount() {
        return TopCustomerSuppliersItem.DefaultImpls.getCount(this);
    }

    @Override
    @NotNull
    public List<CustomerSupplier> getCustomerSuppliers() {
        return this.customerSuppliers;
    }
}
