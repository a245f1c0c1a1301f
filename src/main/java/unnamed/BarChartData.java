/*
 * Holds the finished data for a two-series bar chart: the axis bounds, an incoming and an outgoing
 * series built through SummaryFactory, and the currency and decimal shift needed to label amounts.
 * SummaryFactory.createBarChartData computes every value and passes them in. The chart then asks
 * for axis labels by calling the two format methods with raw axis values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;


import java.math.BigDecimal;
import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

public final class BarChartData implements AxisRange {
    public final SummaryFactory factory;
    public final String currency;
    /**
     * Kept as the shared reference, so formatMaxLabel reads the shift's current element each time
     * it runs.
     */
    public final Ref.IntRef shift;

    @NotNull
    public final NamedItems incomingSeries;

    @NotNull
    public final NamedItems outgoingSeries;
    public final float maxValue;
    public final float minValue;

    public BarChartData(Ref.FloatRef floatRef, Ref.FloatRef floatRef2, SummaryFactory summaryFactory, String str, ArrayList<SizeProvider> list, String str2, ArrayList<SizeProvider> list2, String str3, Ref.IntRef intRef) {
        this.factory = summaryFactory;
        this.currency = str3;
        this.shift = intRef;
        // The bounds are copied out of their float references here, so later writes to those
        // references do not reach this object.
        this.maxValue = floatRef.element;
        this.minValue = floatRef2.element;
        // Both series go through createStatistic with a colour resource: the incoming series gets
        // btb_primary and the outgoing series gets btb_primaryLight.
        this.incomingSeries = SummaryFactory.access$createStatistic(summaryFactory, str, SummaryFactory.access$getAppResources$p(summaryFactory).getColor(R.color.btb_primary), list);
        this.outgoingSeries = SummaryFactory.access$createStatistic(summaryFactory, str2, SummaryFactory.access$getAppResources$p(summaryFactory).getColor(R.color.btb_primaryLight), list2);
    }

    @Override
    public float getMinimum() {
        return this.maxValue;
    }

    @Override
    public float getMaximum() {
        return this.minValue;
    }

    @Override
    @NotNull
    public NamedItems getMinLabel() {
        return this.incomingSeries;
    }

    @Override
    @NotNull
    public NamedItems getMaxLabel() {
        return this.outgoingSeries;
    }

    @Override
    @NotNull
    public String formatMinLabel(float min) {
        // The value is handed to the text formatter as a month, so the axis shows month names
        // rather than numbers.
        return SummaryFactory.access$getTextFormatter$p(this.factory).getMonthName(min);
    }

    @Override
    @NotNull
    public String formatMaxLabel(float max) {
        // String.valueOf keeps the float's short decimal form, so 0.1f becomes the BigDecimal 0.1
        // rather than the long binary expansion that new BigDecimal(double) would give.
        return SummaryFactory.access$formatAmount(this.factory, new BigDecimal(String.valueOf(max)), this.currency, this.shift.element);
    }

    /**
     * Any AxisRange with equal bounds and equal label series compares equal, including a
     * BarChartDataHolder whose delegate returns the same values.
     */
    @Override
    public boolean equals(@Nullable Object range) {
        boolean z = true;
        if (!(range instanceof AxisRange)) {
            return false;
        }
        AxisRange axisRange = (AxisRange) range;
        if (!(axisRange.getMinimum() == getMinimum()) || !(axisRange.getMaximum() == getMaximum()) || !Intrinsics.areEqual(axisRange.getMinLabel(), getMinLabel()) || !Intrinsics.areEqual(axisRange.getMaxLabel(), getMaxLabel())) {
            z = false;
        }
        return z;
    }
}
