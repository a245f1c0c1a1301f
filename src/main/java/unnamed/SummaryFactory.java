/*
 * Turns statistics DTOs into dashboard items: summary rows for one payment direction, a two-series
 * bar chart, ranked customer or supplier rows, and task rows. Each create method builds its item
 * eagerly from the DTO, using the shared text formatter, date parser, resource handler and task
 * label mapping. The placeholder methods return holders that forward to a replaceable delegate, so
 * a screen can bind to them first and receive real items later through update. The static access$
 * methods forward to instance members and fields, and the row classes call them while building
 * their strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.models.statistics.AmountNBRModel;
import com.dradenix.billtobox.models.statistics.ISummaryRow;
import com.dradenix.billtobox.models.statistics.IncomingOutgoingModel;
import com.dradenix.billtobox.models.statistics.StatisticGraphDTO;
import com.dradenix.billtobox.models.statistics.StatisticsDTO;
import com.dradenix.billtobox.models.statistics.TopCustomerSupplierDTO;
import com.dradenix.billtobox.models.statistics.TopCustomerSupplierItemDTO;
import com.dradenix.billtobox.models.statistics.TotalsModel;
import com.dradenix.billtobox.v2.data.model.ListDTO;
import com.dradenix.billtobox.v2.data.model.TopTaskBodyDTO;
import com.dradenix.billtobox.v2.data.model.TopTaskDTO;
import com.dradenix.billtobox.v2.data.model.TopTaskPropertiesDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

/**
 * The factory's only state is the five collaborators fixed at construction, so one instance can
 * serve every create call.
 */
@SourceDebugExtension("SMAP\nSummaryFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,449:1\n1#2:450\n1855#3,2:451\n1549#3:453\n1620#3,3:454\n*S KotlinDebug\n*F\n+ 1 SummaryFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SummaryFactory\n*L\n313#1:451,2\n411#1:453\n411#1:454,3\n*E\n")
public final class SummaryFactory {

    @NotNull
    public final ValueHandler appResources;

    @NotNull
    public final AppConfig appConfig;

    @NotNull
    public final DateTimeParser dateTimeParser;

    /**
     * Supplies the raw task label for each task type; createTaskRow then fills in its
     * placeholders.
     */
    @NotNull
    public final DocumentLabels typeMapping;

    @NotNull
    public final TextFormatter textFormatter;

    /**
     * Each collaborator is null-checked through Kotlin Intrinsics, which throws with the
     * parameter's name.
     */
    public SummaryFactory(@NotNull TextFormatter textFormatter, @NotNull DateTimeParser dateTimeParser, @NotNull ValueHandler appResources, @NotNull DocumentLabels typeMapping, @NotNull AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        Intrinsics.checkNotNullParameter(appResources, "appResources");
        Intrinsics.checkNotNullParameter(typeMapping, "typeMapping");
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.textFormatter = textFormatter;
        this.dateTimeParser = dateTimeParser;
        this.appResources = appResources;
        this.typeMapping = typeMapping;
        this.appConfig = appConfig;
    }

    /**
     * A null model is passed through, and TotalRow then shows a count of "0".
     */
    public final ISummaryRow createTotal(AmountNBRModel data, String baseCurrency) {
        return new TotalRow(data, this, baseCurrency);
    }

    /**
     * OverdueRow takes the direction first, unlike the other row constructors.
     */
    public final ISummaryRow createOverdue(IncomingOutgoingModel data, String baseCurrency, PaymentDirection type) {
        return new OverdueRow(type, data, this, baseCurrency);
    }

    public final ISummaryRow createLessThan30(IncomingOutgoingModel data, String baseCurrency, PaymentDirection type) {
        return new LessThan30Row(data, this, baseCurrency, type);
    }

    /**
     * Merges the 30–60, 60–90 and over-90 buckets into one row, and any missing model or bucket
     * counts as 0. With counts 2, 3 and 1 and amounts 100, 50 and 25, the row shows 6 and a total
     * of 175.
     */
    public final ISummaryRow createGreatThan30(IncomingOutgoingModel data, String baseCurrency, PaymentDirection type) {
        int ninetyNbr = 0;
        AmountNBRModel thirtySixty;
        int thirtySixtyNbr;
        if (data != null && (thirtySixty = data.getThirtySixty()) != null) {
            thirtySixtyNbr = thirtySixty.getNbr();
        } else {
            thirtySixtyNbr = 0;
        }
        AmountNBRModel sixtyNinety;
        int sixtyNinetyNbr;
        if (data != null && (sixtyNinety = data.getSixtyNinety()) != null) {
            sixtyNinetyNbr = sixtyNinety.getNbr();
        } else {
            sixtyNinetyNbr = 0;
        }
        int count = thirtySixtyNbr + sixtyNinetyNbr;
        if (data != null) {
            AmountNBRModel ninety = data.getNinety();
            if (ninety != null) {
                ninetyNbr = ninety.getNbr();
            }
        }
        count = count + ninetyNbr;
        double ninetyAmount = 0.0;
        double thirtySixtyAmount;
        if (data != null && (thirtySixty = data.getThirtySixty()) != null) {
            thirtySixtyAmount = thirtySixty.getAmount();
        } else {
            thirtySixtyAmount = 0.0;
        }
        double sixtyNinetyAmount;
        if (data != null && (sixtyNinety = data.getSixtyNinety()) != null) {
            sixtyNinetyAmount = sixtyNinety.getAmount();
        } else {
            sixtyNinetyAmount = 0.0;
        }
        double total = thirtySixtyAmount + sixtyNinetyAmount;
        if (data != null) {
            AmountNBRModel ninety = data.getNinety();
            if (ninety != null) {
                ninetyAmount = ninety.getAmount();
            }
        }
        return new GreaterThan30Row(count, this, total + ninetyAmount, baseCurrency, type);
    }

    @NotNull
    public final StatisticItem createSummaryHolder() {
        // Observable holder for the current summary. It starts with a ToPay summary built from an
        // empty StatisticsDTO, so its rows exist before any data arrives.
        final class SummaryHolder extends ObservableBase implements StatisticItem, Updatable {
            @Nullable
            public StatisticItem current;
            public boolean loading;

            public SummaryHolder(SummaryFactory summaryFactory) {
                // An empty DTO still yields the four rows, each showing a count of "0" because its
                // bucket is null.
                this.current = summaryFactory.createStatisticsSummary(new StatisticsDTO(), PaymentDirection.ToPay);
            }

            @Nullable
            public final StatisticItem getCurrent() {
                return this.current;
            }

            public final void setCurrent(@Nullable StatisticItem statisticItem) {
                this.current = statisticItem;
            }

            @Override
            public boolean isLoading() {
                return this.loading;
            }

            @Override
            @NotNull
            public List<ISummaryRow> getSummaryRows() {
                List<ISummaryRow> summaryRows;
                StatisticItem statisticItem = this.current;
                if (statisticItem != null) {
                    summaryRows = statisticItem.getSummaryRows();
                } else {
                    summaryRows = null;
                }
                // Falls back to an empty list if current was set to null or returns null rows.
                return summaryRows == null ? CollectionsKt.emptyList() : summaryRows;
            }

            @Override
            public void setLoading(boolean fetching) {
                this.loading = fetching;
                // Only a loading change notifies observers here; update swaps the summary without
                // calling notifyChanged.
                notifyChanged();
            }

            // Data of any other type leaves the current summary in place.
            @Override
            public void update(@Nullable Object latestData, boolean isFetching) {
                if (!(latestData instanceof StatisticItem)) {
                    return;
                }
                this.current = (StatisticItem) latestData;
            }
        }
        return new SummaryHolder(this);
    }

    /**
     * ToPay reads the incoming side of the DTO for both the aged buckets and the totals, and any
     * other direction reads the outgoing side. Missing totals leave the total row with a null
     * model.
     */
    @NotNull
    public final StatisticItem createStatisticsSummary(@NotNull StatisticsDTO data, @NotNull PaymentDirection type) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(type, "type");
        IncomingOutgoingModel model = type == PaymentDirection.ToPay ? data.getIncoming() : data.getOutgoing();
        AmountNBRModel total;
        if (type == PaymentDirection.ToPay) {
            TotalsModel totals = data.getTotals();
            if (totals != null) {
                total = totals.getIncoming();
            } else {
                total = null;
            }
        } else {
            TotalsModel totals2 = data.getTotals();
            if (totals2 != null) {
                total = totals2.getOutgoing();
            } else {
                total = null;
            }
        }
        String baseCurrency = data.getBaseCurrency();
        return new StatisticItem() {

            @NotNull
            public final List<ISummaryRow> rows;

            {
                // Builds the rows once, in the fixed order overdue, under 30 days, over 30 days,
                // total. The anonymous item captures the model, total, currency and direction.
                rows = CollectionsKt.listOf(new ISummaryRow[]{SummaryFactory.access$createOverdue(SummaryFactory.this, model, baseCurrency, type), SummaryFactory.access$createLessThan30(SummaryFactory.this, model, baseCurrency, type), SummaryFactory.access$createGreatThan30(SummaryFactory.this, model, baseCurrency, type), SummaryFactory.access$createTotal(SummaryFactory.this, total, baseCurrency)});
            }

            @Override
            @NotNull
            public List<ISummaryRow> getSummaryRows() {
                return this.rows;
            }
        };
    }

    @NotNull
    public final TopCustomerSuppliersItem createSummaryPlaceholder() {
        // Returns an empty holder that reports no suppliers until update gives it a real item.
        return new SummaryListHolder();
    }

    @NotNull
    public final TopCustomerSuppliersItem createCustomerSuppliers(@NotNull TopCustomerSupplierDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new CustomerSupplierSummary(data, this);
    }

    /**
     * The scale falls linearly with rank. With 4 items, indexes 0 to 3 get 1.0, 0.75, 0.5 and 0.25
     * before CustomerSupplierRow applies its 0.1 floor. The item list must be non-null or
     * checkNotNull throws; CustomerSupplierSummary calls this only when the list is present.
     */
    public final CustomerSupplier createCustomerSupplierRow(TopCustomerSupplierItemDTO item, int index, TopCustomerSupplierDTO data) {
        List<TopCustomerSupplierItemDTO> items = data.getItems();
        Intrinsics.checkNotNull(items);
        int size = items.size();
        // The cast turns this into a float division. In int arithmetic, every rank after the first
        // would give 0.
        return new CustomerSupplierRow((float) (size - index) / size, index, this, item, data);
    }

    /**
     * Builds the chart in two passes over the statistics. The first pass finds the largest
     * incoming or outgoing amount to choose a decimal shift. The second pass turns each entry into
     * a BarPoint and a MirroredBarPoint and tracks the smallest and largest positions. Amounts
     * that are null or not numeric count as zero.
     */
    @NotNull
    public final AxisRange createBarChartData(@Nullable List<StatisticGraphDTO> data) {
        // A null or empty list is replaced by six placeholder months with no amounts, so the chart
        // always has entries.
        List<StatisticGraphDTO> statistics = data == null || data.isEmpty() ? createDefaultStatistics() : data;
        ArrayList<SizeProvider> incomingPoints = new ArrayList<>();
        ArrayList<SizeProvider> outgoingPoints = new ArrayList<>();
        StatisticGraphDTO firstOrNull;
        String baseCurrency;
        // The currency comes only from the caller's list. For the placeholder months it stays
        // null, and formatAmount then falls back to "$".
        if (data != null && (firstOrNull = CollectionsKt.firstOrNull(data)) != null) {
            baseCurrency = firstOrNull.getBaseCurrency();
        } else {
            baseCurrency = null;
        }
        Ref.FloatRef floatRef = new Ref.FloatRef();
        floatRef.element = Float.MAX_VALUE;
        Ref.FloatRef floatRef2 = new Ref.FloatRef();
        floatRef2.element = Float.MIN_VALUE;
        Iterable<StatisticGraphDTO> iterable = statistics;
        Iterator<StatisticGraphDTO> it = iterable.iterator();
        // The pass that finds the maximum needs at least one entry, and the substitution above
        // guarantees one.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        StatisticGraphDTO first = it.next();
        String vatInclIncoming = first.getVatInclIncoming();
        BigDecimal firstIncoming;
        if (vatInclIncoming == null || (firstIncoming = StringsKt.toBigDecimalOrNull(vatInclIncoming)) == null) {
            firstIncoming = BigDecimal.ZERO;
        }
        String vatInclOutgoing = first.getVatInclOutgoing();
        BigDecimal firstOutgoing;
        if (vatInclOutgoing == null || (firstOutgoing = StringsKt.toBigDecimalOrNull(vatInclOutgoing)) == null) {
            firstOutgoing = BigDecimal.ZERO;
        }
        // Each entry contributes the larger of its two amounts. For entries (120, 80) and (50,
        // 300), the maximum becomes 300.
        Comparable max = (BigDecimal) ComparisonsKt.maxOf(firstIncoming, firstOutgoing);
        while (it.hasNext()) {
            StatisticGraphDTO next = it.next();
            String nextVatInclIncoming = next.getVatInclIncoming();
            BigDecimal nextIncoming;
            if (nextVatInclIncoming == null || (nextIncoming = StringsKt.toBigDecimalOrNull(nextVatInclIncoming)) == null) {
                nextIncoming = BigDecimal.ZERO;
            }
            String nextVatInclOutgoing = next.getVatInclOutgoing();
            BigDecimal nextOutgoing;
            if (nextVatInclOutgoing == null || (nextOutgoing = StringsKt.toBigDecimalOrNull(nextVatInclOutgoing)) == null) {
                nextOutgoing = BigDecimal.ZERO;
            }
            Comparable comparable = (BigDecimal) ComparisonsKt.maxOf(nextIncoming, nextOutgoing);
            if (max.compareTo(comparable) < 0) {
                max = comparable;
            }
        }
        BigDecimal maximum = (BigDecimal) max;
        Ref.IntRef intRef = new Ref.IntRef();
        Intrinsics.checkNotNull(maximum);
        // Very large amounts are shifted left so the bar values stay in float range.
        int magnitude = DecimalUtils.magnitude(maximum);
        // If magnitude returns 13, the shift is 3 and every amount moves three places left, so
        // 4500000000000 is drawn as 4500000000. At 10 or below, the shift stays 0.
        if (magnitude > 10) {
            intRef.element = magnitude - 10;
        }
        for (StatisticGraphDTO statisticGraphDTO : iterable) {
            String outgoingText = statisticGraphDTO.getVatInclOutgoing();
            BigDecimal outgoing;
            if (outgoingText == null || (outgoing = StringsKt.toBigDecimalOrNull(outgoingText)) == null) {
                outgoing = BigDecimal.ZERO;
            }
            String incomingText = statisticGraphDTO.getVatInclIncoming();
            BigDecimal incoming;
            if (incomingText == null || (incoming = StringsKt.toBigDecimalOrNull(incomingText)) == null) {
                incoming = BigDecimal.ZERO;
            }
            // The shift affects only the bar heights; BarPoint formats the unshifted BigDecimals
            // for its texts.
            float incomingValue = incoming.movePointLeft(intRef.element).floatValue();
            float outgoingValue = outgoing.movePointLeft(intRef.element).floatValue();
            BarPoint barPoint = new BarPoint(incomingValue, this, statisticGraphDTO, outgoing, incoming);
            MirroredBarPoint mirroredBarPoint = new MirroredBarPoint(outgoingValue, barPoint);
            incomingPoints.add(barPoint);
            outgoingPoints.add(mirroredBarPoint);
            // The bounds track the date-based positions of the points, not their amounts.
            floatRef.element = Math.min(floatRef.element, barPoint.getWidth());
            floatRef2.element = Math.max(floatRef2.element, barPoint.getWidth());
        }
        String string = this.appResources.getString(R.string.inbound);
        String string2 = this.appResources.getString(R.string.outbound);
        // The same shift reference goes to BarChartData, whose formatMaxLabel uses it to choose
        // how amounts are written.
        return new BarChartData(floatRef, floatRef2, this, string, incomingPoints, string2, outgoingPoints, baseCurrency, intRef);
    }

    @NotNull
    public final AxisRange createBarChartPlaceholder() {
        // Returns an empty holder that reports zero bounds and empty labels until update gives it
        // a real AxisRange.
        return new BarChartDataHolder();
    }

    /**
     * Returns six entries for the current month and the five before it, newest first, in the
     * default locale's currency and with every amount field null. Because Calendar.add carries
     * into the year, stepping back from the first month of a year lands on the last month of the
     * previous year.
     */
    public final List<StatisticGraphDTO> createDefaultStatistics() {
        Calendar calendar = Calendar.getInstance();
        Currency currency = Currency.getInstance(Locale.getDefault());
        // until(0, 6) yields 0 to 5, giving six passes. The counter value itself is not used.
        Iterable range = RangesKt.until(0, 6);
        ArrayList<StatisticGraphDTO> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            // Calendar fields 1 and 2 are Calendar.YEAR and the zero-based Calendar.MONTH; the date
            // is "yyyy-MM", as the server sends it. The add call below steps one month back on each pass.
            int monthLegacy = calendar.get(2) + 1;
            StatisticGraphDTO statisticGraphDTO = new StatisticGraphDTO(currency.getCurrencyCode(), String.format(Locale.US, "%d-%02d", calendar.get(1), monthLegacy), null, null, null, null);
            calendar.add(2, -1);
            arrayList.add(statisticGraphDTO);
        }
        return arrayList;
    }

    /**
     * Wraps a name, a colour value and the points in a StatisticSeries, which stores the colour as
     * its int.
     */
    public final NamedItems createStatistic(String name, int color, List<? extends SizeProvider> items) {
        return new StatisticSeries(name, color, items);
    }

    /**
     * Prefixes the currency symbol, or "$" when the currency or its symbol is missing. A positive
     * amount with a non-zero shift is formatted with a different set of defaulted arguments and
     * gets "..." appended. A zero or negative amount, or a shift of 0, uses the other form.
     */
    public final String formatAmount(BigDecimal amount, String baseCurrency, int shift) {
        String currencySymbol;
        if (baseCurrency == null || (currencySymbol = this.textFormatter.getCurrencySymbol(baseCurrency)) == null) {
            currencySymbol = "$";
        }
        return currencySymbol + (shift > 0 && amount.compareTo(BigDecimal.ZERO) > 0
                ? TextFormatter.formatAmount$default(this.textFormatter, amount, null, false, 2, null) + "..." : TextFormatter.formatAmount$default(this.textFormatter, amount, null, false, 6, null));
    }

    @NotNull
    public final TopTasksItem createTasksPlaceholder() {
        return new TasksHolder();
    }

    @NotNull
    public final TopTasksItem createTasks(@NotNull ListDTO<TopTaskDTO> topTasks) {
        Intrinsics.checkNotNullParameter(topTasks, "topTasks");
        // Maps every task to a row at once through createTaskRow.
        return new TaskSummary(topTasks, this);
    }

    /**
     * Looks up the label for the task type, and for three known types fills its placeholders from
     * the task's properties. Other types and a null type keep the label unchanged. The result
     * reaches TaskRow through the ObjectRef.
     */
    public final NamedEntity createTaskRow(TopTaskDTO task) {
        TopTaskBodyDTO body = task.getBody();
        String value = null;
        TopTaskPropertiesDTO properties;
        if (body != null) {
            properties = body.getProperties();
        } else {
            properties = null;
        }
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = this.typeMapping.getTaskDescription(task.getType());
        String type = task.getType();
        String name;
        // The task's properties fill the "{x}" placeholders of its label.
        if (type != null) {
            int hashCode = type.hashCode();
            String empty = "";
            // The hash codes only pre-select a branch, and each branch is confirmed with equals,
            // so a different type with the same hash keeps the plain label.
            if (hashCode != -1536810224) {
                if (hashCode != 255850881) {
                    if (hashCode == 1281291385 && type.equals("bounced_email")) {
                        String label = (String) objectRef.element;
                        if (properties != null) {
                            value = properties.getCustomerName();
                        }
                        // Every "{x}" in the label is replaced case-sensitively by the customer
                        // name, or by "" when there is none.
                        name = StringsKt.replace(label, "{x}", value == null ? "" : value, false);
                    } else {
                        name = (String) objectRef.element;
                    }
                } else if (type.equals("download_sepa_file")) {
                    String label = (String) objectRef.element;
                    if (properties != null) {
                        value = properties.getSepaFileName();
                    }
                    // Every "{x}" gets the SEPA file name, or "" when the task has none.
                    name = StringsKt.replace(label, "{x}", value == null ? "" : value, false);
                } else {
                    name = (String) objectRef.element;
                }
            } else if (type.equals("allow_payment")) {
                String label = (String) objectRef.element;
                // allow_payment passes four values to PlaceholderFormatter, in this order: invoice
                // number, supplier, invoice currency and formatted amount, each "" when missing.
                String[] strArr = new String[4];
                String invoiceNumber;
                if (properties != null) {
                    invoiceNumber = properties.getInvoiceNumber();
                } else {
                    invoiceNumber = null;
                }
                strArr[0] = invoiceNumber == null ? "" : invoiceNumber;
                String supplier;
                if (properties != null) {
                    supplier = properties.getSupplier();
                } else {
                    supplier = null;
                }
                strArr[1] = supplier == null ? "" : supplier;
                String invoiceCurrency;
                if (properties != null) {
                    invoiceCurrency = properties.getInvoiceCurrency();
                } else {
                    invoiceCurrency = null;
                }
                strArr[2] = invoiceCurrency == null ? "" : invoiceCurrency;
                if (properties != null) {
                    String invoiceAmount = properties.getInvoiceAmount();
                    if (invoiceAmount != null) {
                        // value is still null here, so without an amount the fourth slot gets the
                        // empty string.
                        value = TextFormatter.formatNumberString$default(this.textFormatter, invoiceAmount, null, false, false, 14, null);
                    }
                }
                strArr[3] = value != null ? value : empty;
                name = PlaceholderFormatter.format(label, "{x}", strArr);
            } else {
                name = (String) objectRef.element;
            }
        } else {
            name = (String) objectRef.element;
        }
        // Writes the final name back into the reference that TaskRow reads in its constructor.
        objectRef.element = name;
        return new TaskRow(objectRef, task);
    }

    /**
     * These static forwarders reach the factory's instance members and fields; the row and summary
     * classes call them while building their values.
     */
    public static final ISummaryRow access$createGreatThan30(SummaryFactory summaryFactory, IncomingOutgoingModel data, String baseCurrency, PaymentDirection type) {
        return summaryFactory.createGreatThan30(data, baseCurrency, type);
    }

    public static final ISummaryRow access$createLessThan30(SummaryFactory summaryFactory, IncomingOutgoingModel data, String baseCurrency, PaymentDirection type) {
        return summaryFactory.createLessThan30(data, baseCurrency, type);
    }

    public static final ISummaryRow access$createOverdue(SummaryFactory summaryFactory, IncomingOutgoingModel data, String baseCurrency, PaymentDirection type) {
        return summaryFactory.createOverdue(data, baseCurrency, type);
    }

    public static final NamedItems access$createStatistic(SummaryFactory summaryFactory, String name, int color, List list) {
        return summaryFactory.createStatistic(name, color, list);
    }

    public static final CustomerSupplier access$createCustomerSupplierRow(SummaryFactory summaryFactory, TopCustomerSupplierItemDTO item, int index, TopCustomerSupplierDTO data) {
        return summaryFactory.createCustomerSupplierRow(item, index, data);
    }

    public static final NamedEntity access$createTaskRow(SummaryFactory summaryFactory, TopTaskDTO task) {
        return summaryFactory.createTaskRow(task);
    }

    public static final ISummaryRow access$createTotal(SummaryFactory summaryFactory, AmountNBRModel data, String baseCurrency) {
        return summaryFactory.createTotal(data, baseCurrency);
    }

    public static final String access$formatAmount(SummaryFactory summaryFactory, BigDecimal amount, String baseCurrency, int shift) {
        return summaryFactory.formatAmount(amount, baseCurrency, shift);
    }

    public static final ValueHandler access$getAppResources$p(SummaryFactory summaryFactory) {
        return summaryFactory.appResources;
    }

    public static final DateTimeParser access$getDateTimeParser$p(SummaryFactory summaryFactory) {
        return summaryFactory.dateTimeParser;
    }

    public static final TextFormatter access$getTextFormatter$p(SummaryFactory summaryFactory) {
        return summaryFactory.textFormatter;
    }
}
