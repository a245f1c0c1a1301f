/*
 * Sums the open balances of payable documents and counts those documents and their distinct
 * suppliers. calculate walks the list once and considers only elements that hold supplier IBANs
 * and are also CompanyHolder2 items whose source is a DocumentPaymentDTO. A document is skipped
 * when its IBAN list contains a KeyText. Each remaining document adds one to the payable count,
 * its parsed open balance to the total, and its supplier id to a set whose size becomes the
 * supplier count. TotalInfo is an immutable value holding the three results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.v2.data.model.DocumentPaymentDTO;
import com.dradenix.billtobox.v2.domain.model.KeyText;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPaymentCalculator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentCalculator.kt\ncom/dradenix/billtobox/v2/domain/helper/PaymentCalculator\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,41:1\n1855#2:42\n1747#2,3:45\n1856#2:48\n86#3,2:43\n*S KotlinDebug\n*F\n+ 1 PaymentCalculator.kt\ncom/dradenix/billtobox/v2/domain/helper/PaymentCalculator\n*L\n18#1:42\n21#1:45,3\n18#1:48\n20#1:43,2\n*E\n")
public final class PaymentCalculator {

    /**
     * Immutable result of calculate, with value equality over the total and both counts.
     */
    public static final class TotalInfo {
        public final int payableCount;
        @NotNull
        public final BigDecimal totalPayable;
        public final int supplierCount;

        public TotalInfo(@NotNull BigDecimal bigDecimal, int supplierCount, int payableCount) {
            Intrinsics.checkNotNullParameter(bigDecimal, "totalPayable");
            this.totalPayable = bigDecimal;
            this.supplierCount = supplierCount;
            this.payableCount = payableCount;
        }

        /**
         * Each set bit of the mask keeps the existing value instead of the argument. With mask 5,
         * bits 1 and 4 are set, so totalPayable and payableCount come from totalInfo and only
         * supplierCount is taken from the argument.
         */
        public static TotalInfo copy$default(TotalInfo totalInfo, BigDecimal bigDecimal, int supplierCount, int payableCount, int i, Object obj) {
            if ((i & 1) != 0) {
                bigDecimal = totalInfo.totalPayable;
            }
            if ((i & 2) != 0) {
                supplierCount = totalInfo.supplierCount;
            }
            if ((i & 4) != 0) {
                payableCount = totalInfo.payableCount;
            }
            return totalInfo.copy(bigDecimal, supplierCount, payableCount);
        }

        @NotNull
        public final BigDecimal component1() {
            return this.totalPayable;
        }

        public final int component2() {
            return this.supplierCount;
        }

        public final int component3() {
            return this.payableCount;
        }

        @NotNull
        public final TotalInfo copy(@NotNull BigDecimal totalPayable, int supplierCount, int payableCount) {
            Intrinsics.checkNotNullParameter(totalPayable, "totalPayable");
            return new TotalInfo(totalPayable, supplierCount, payableCount);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TotalInfo)) {
                return false;
            }
            TotalInfo totalInfo = (TotalInfo) obj;
            if (!Intrinsics.areEqual(this.totalPayable, totalInfo.totalPayable)) {
                return false;
            }
            if (this.supplierCount != totalInfo.supplierCount) {
                return false;
            }
            return this.payableCount == totalInfo.payableCount;
        }

        public final int getPayableCount() {
            return this.payableCount;
        }

        @NotNull
        public final BigDecimal getTotalPayable() {
            return this.totalPayable;
        }

        public final int getSupplierCount() {
            return this.supplierCount;
        }

        @Override
        public int hashCode() {
            // Combines the three fields with the usual multiplier of 31, so TotalInfo values that
            // are equal hash alike.
            return (((this.totalPayable.hashCode() * 31) + this.supplierCount) * 31) + this.payableCount;
        }

        @Override
        @NotNull
        public String toString() {
            BigDecimal bigDecimal = this.totalPayable;
            int i = this.supplierCount;
            return "TotalInfo(totalPayable=" + bigDecimal + ", supplierCount=" + i + ", payableCount=" + this.payableCount + ")";
        }
    }

    @NotNull
    public final TotalInfo calculate(@NotNull List<? extends FormField> list) {
        Intrinsics.checkNotNullParameter(list, "documents");
        // Supplier ids are collected in a set, so duplicates count once in supplierCount.
        HashSet hashSet = new HashSet();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Iterator it = list.iterator();
        // Counts the documents that pass every filter and becomes payableCount.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Elements without supplier IBANs are ignored entirely and add nothing to any result.
            if (next instanceof SupplierIbanHolder) {
                FormField formField = (FormField) next;
                // A non-CompanyHolder2 element leads to a null source below, and the document is
                // skipped.
                if (!(formField instanceof CompanyHolder2)) {
                    formField = null;
                }
                CompanyHolder2 accountSelectionItem = (CompanyHolder2) formField;
                Object obj = (accountSelectionItem != null ? accountSelectionItem.getSource() : null);
                if (!(obj instanceof DocumentPaymentDTO)) {
                    obj = null;
                }
                DocumentPaymentDTO documentPaymentDTO = (DocumentPaymentDTO) obj;
                if (documentPaymentDTO == null) {
                    continue;
                } else {
                    Iterable iterable = (Iterable) ((SupplierIbanHolder) next).getIbans();
                    // documents carrying a KeyText label are not counted
                    boolean z = false;
                    // An empty collection is known to hold no KeyText, so the scan is skipped and
                    // the document counts.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it2 = iterable.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            } else if (((CharSequence) it2.next()) instanceof KeyText) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (z) {
                        continue;
                    } else {
                        i++;
                        // A document with no supplier, or a supplier without an id, still counts
                        // as payable and adds its balance, but does not raise supplierCount.
                        if (documentPaymentDTO.getSupplier() != null && documentPaymentDTO.getSupplier().getId() != null) {
                            hashSet.add(documentPaymentDTO.getSupplier().getId());
                        }
                        Intrinsics.checkNotNullExpressionValue(bigDecimal, "element");
                        // The open balance is converted by BigDecimalParser before it is added to
                        // the running total.
                        BigDecimal add = bigDecimal.add(BigDecimalParser.parse(documentPaymentDTO.getOpenBalance()));
                        Intrinsics.checkNotNullExpressionValue(add, "this.add(other)");
                        bigDecimal = add;
                    }
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "element");
        // An empty list, or one with no qualifying documents, gives a zero total and both counts
        // at 0.
        return new TotalInfo(bigDecimal, hashSet.size(), i);
    }
}
