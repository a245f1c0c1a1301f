/*
 * Totals row over the document rows in the shared state. It passes every SupplierIbanHolder to
 * PaymentCalculator and caches the resulting TotalInfo. The cache is guarded by a dirty flag, and
 * each text getter recalculates first when the flag is set, so markDirty must be called after the
 * rows change. The constructor calculates once. The texts cover the total amount, through
 * TotalInfoText, the supplier count and the payable invoice count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("""
        SMAP
        DocumentPaymentFactory.kt
        Kotlin
        *S Kotlin
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createTotalInfoField$1
        + 2 _Collections.kt
        kotlin/collections/CollectionsKt___CollectionsKt
        *L
        1#1,352:1
        800#2,11:353
        *S KotlinDebug
        *F
        + 1 DocumentPaymentFactory.kt
        com/dradenix/billtobox/v2/domain/factory/DocumentPaymentFactory$createTotalInfoField$1
        *L
        182#1:353,11
        *E
        """)
public final class TotalInfoField implements TotalsField,
        DirtyTracker {
    private final PaymentCalculator calculator;
    private final List<FormField> state;
    private final DocumentPaymentFactory factory;
    private final String currency;

    /**
     * Starts true, and the constructor's recalculate clears it.
     */
    private boolean dirty = true;

    private PaymentCalculator.TotalInfo result;

    public TotalInfoField(
            PaymentCalculator calculator,
            List<? extends FormField> state,
            DocumentPaymentFactory factory,
            String currency
    ) {
        this.calculator = calculator;
        this.state = (List<FormField>) state;
        this.factory = factory;
        this.currency = currency;

        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");

        // Holds a zero result until the first calculation replaces it.
        this.result = new PaymentCalculator.TotalInfo(bigDecimal, 0, 0);
        recalculate();
    }

    /**
     * Static accessor through which TotalInfoText reads the cached result.
     */
    public static final PaymentCalculator.TotalInfo getResult(TotalInfoField totals) {
        return totals.result;
    }

    @Override
    @NotNull
    public CharSequence getTotalText() {
        if (this.dirty) {
            recalculate();
        }
        // Each call builds a new text from the result as it stands now, so a text that was already
        // returned does not follow later recalculations.
        return new TotalInfoText(
                this.factory,
                this,
                this.currency
        );
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    @Override
    public void markDirty() {
        this.dirty = true;
    }

    public final void recalculate() {
        PaymentCalculator calculator = this.calculator;
        List<FormField> list = this.state;

        ArrayList<SupplierIbanHolder> arrayList = new ArrayList();
        // Rows keep their order, and rows that are not document rows are skipped.
        for (FormField formField : (List<FormField>) list) {
            SupplierIbanHolder iterableLike = formField instanceof SupplierIbanHolder ? (SupplierIbanHolder) formField : null;
            if (iterableLike != null) {
                arrayList.add(iterableLike);
            }
        }

        this.result = calculator.calculate(arrayList);
        // The flag is cleared only after calculate returns, so if calculate throws, the field
        // stays dirty.
        this.dirty = false;
    }

    public final void setDirty(boolean z) {
        this.dirty = z;
    }

    @Override
    @NotNull
    public CharSequence getSupplierText() {
        if (this.dirty) {
            recalculate();
        }
        // The second component is the supplier count. A count of 3 gives "3 " followed by the
        // plural string, and only 1 uses the singular string.
        int string = this.result.component2() == 1 ?
                R.string.supplier : R.string.supplier_selector_title;
        return this.result.component2() + " " + this.factory.getAppResources().getString(string);
    }

    @Override
    @NotNull
    public CharSequence getPayableText() {
        if (this.dirty) {
            recalculate();
        }
        // The third component is the payable invoice count, with the same rule that only 1 uses
        // the singular string.
        int string = this.result.component3() == 1 ?
                R.string.payable_invoice : R.string.payable_invoices;
        return this.result.component3() + " " + this.factory.getAppResources().getString(string);
    }
}
