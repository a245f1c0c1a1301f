/*
 * Represents one month's point in the incoming series, with its date-based position, its month
 * label and both amounts already formatted for display. The constructor reads the DTO's date
 * through the factory's date parser twice: once for the axis position, and once for the month
 * number that the text formatter turns into a name. createBarChartData pairs each BarPoint with a
 * MirroredBarPoint for the outgoing series.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.models.statistics.StatisticGraphDTO;

import java.math.BigDecimal;

public final class BarPoint implements SizeProvider, BarLabels {

    @NotNull
    public final String incomingText;

    @NotNull
    public final String label;

    @NotNull
    public final String outgoingText;
    public final float scale;
    public final float timestamp;

    /**
     * The first argument is the incoming amount after the decimal shift and becomes the height.
     * The two BigDecimals are the unshifted outgoing and incoming amounts, formatted in that
     * order.
     */
    public BarPoint(float width, SummaryFactory summaryFactory, StatisticGraphDTO statisticGraphDTO, BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.timestamp = width;
        this.scale = SummaryFactory.access$getDateTimeParser$p(summaryFactory).toScale(statisticGraphDTO.getDate());
        this.label = SummaryFactory.access$getTextFormatter$p(summaryFactory).getMonthName(SummaryFactory.access$getDateTimeParser$p(summaryFactory).toMonth(statisticGraphDTO.getDate()));
        this.outgoingText = TextFormatter.formatAmount$default(SummaryFactory.access$getTextFormatter$p(summaryFactory), bigDecimal, statisticGraphDTO.getBaseCurrency(), false, 4, null);
        this.incomingText = TextFormatter.formatAmount$default(SummaryFactory.access$getTextFormatter$p(summaryFactory), bigDecimal2, statisticGraphDTO.getBaseCurrency(), false, 4, null);
    }

    @Override
    public float getHeight() {
        return this.timestamp;
    }

    @Override
    public float getWidth() {
        return this.scale;
    }

    @Override
    @NotNull
    public String toString() {
        // For example, a point at position 3.0 with height 1250.5 and label L prints
        // "3.0-1250.5-L".
        return getWidth() + "-" + getHeight() + "-" + getLabel();
    }

    @Override
    @NotNull
    public String getLabel() {
        return this.label;
    }

    @Override
    @NotNull
    public String getOutgoingText() {
        return this.outgoingText;
    }

    @Override
    @NotNull
    public String getIncomingText() {
        return this.incomingText;
    }
}
