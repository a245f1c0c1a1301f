/*
 * Builds the form fields of a document's details screen from three things subclasses supply: a
 * field builder, string resources and an amount formatter. Most methods wrap one builder call,
 * then decorate it with FieldModifiers or restyle it through Updatable.update. The VAT section
 * comes from createVatLines. When a breakdown is given, it becomes rows as is; otherwise invoice
 * lines are grouped by VAT id, their subtotals are summed, and a VAT amount is computed per group.
 * Each row with a non-zero rate yields a label field and an amount field; the first row shown gets
 * defaultSpan and later rows get oneSpan, all under a styled title. createSummaryVatLine builds an
 * editable row whose VAT choice comes from resolveVatSelection and whose amounts are
 * DecimalInputField instances.
 */
package unnamed;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.domain.model.TextSequence;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nDocumentDetailsFieldsFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DocumentDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/DocumentDetailsFieldsFactory\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 6 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,357:1\n86#2,2:358\n86#2,2:363\n86#2,2:367\n97#2,5:373\n86#2,2:392\n86#2,2:394\n86#2,2:396\n86#2,2:398\n86#2,2:402\n86#2,2:407\n86#2,2:410\n86#2,2:412\n86#2,2:414\n1360#3:360\n1446#3,2:361\n2634#3:365\n1448#3,3:369\n1855#3:372\n1855#3:378\n1856#3:386\n1856#3:387\n2634#3:400\n1#4:366\n1#4:391\n1#4:401\n1#4:409\n372#5,7:379\n76#6:388\n96#6,2:389\n98#6,3:404\n*S KotlinDebug\n*F\n+ 1 DocumentDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/DocumentDetailsFieldsFactory\n*L\n84#1:358,2\n96#1:363,2\n114#1:367,2\n128#1:373,5\n147#1:392,2\n148#1:394,2\n149#1:396,2\n150#1:398,2\n166#1:402,2\n232#1:407,2\n233#1:410,2\n299#1:412,2\n346#1:414,2\n95#1:360\n95#1:361,2\n113#1:365\n95#1:369,3\n127#1:372\n131#1:378\n131#1:386\n127#1:387\n165#1:400\n113#1:366\n165#1:401\n132#1:379,7\n143#1:388\n143#1:389,2\n143#1:404,3\n*E\n"})
public abstract class DocumentDetailsFieldsFactory {
    // Both span providers are created once per factory and shared by every VAT row it builds. The
    // first row shown in a list gets defaultSpan and every later row gets oneSpan.
    @NotNull
    public final SpanProvider oneSpan = new SingleSpanProvider();
    @NotNull
    public final SpanProvider defaultSpan = new DefaultSpanProvider();

    // Every builder method here calls this again instead of caching it, so each call uses whatever
    // the subclass returns at that moment.
    @NotNull
    public abstract FieldFactory getFieldBuilder();

    @NotNull
    public abstract ValueHandler getResources();

    @NotNull
    public abstract TextFormatter getAmountFormatter();

    @NotNull
    public final SpanProvider getOneSpan() {
        return this.oneSpan;
    }

    @NotNull
    public final SpanProvider getDefaultSpan() {
        return this.defaultSpan;
    }

    // Modifiers nest from the inside out: the customer-supplier field is made clickable, then
    // given a right-arrow end icon in the primary color, then bound to a new SupplierClickAction.
    // Unlike most methods here it is not final, so a subclass may replace it.
    @NotNull
    public FormField createSupplierField() {
        return FieldModifiers.withAction(FieldModifiers.withEndIcon(FieldModifiers.withClickable(FieldFactory.DefaultImpls.customerSupplierField$default(getFieldBuilder(), getResources().getString(R.string.supplier), null, "CUSTOMER_SUPPLIER", 2, null), true), R.drawable.ic_baseline_keyboard_arrow_right_24, R.color.btb_primary), new SupplierClickAction());
    }

    // An action item keyed ADD_NEW_CUSTOMER_SUPPLIER, with a plus start icon and its text both in
    // the primary color.
    @NotNull
    public final FormField createAddNewSupplier() {
        return FieldModifiers.withTextColor(FieldModifiers.withStartIcon(getFieldBuilder().createAction(getResources().getString(R.string.add_new_supplier), "ADD_NEW_CUSTOMER_SUPPLIER"), R.drawable.btb_plus, R.color.btb_primary), R.color.btb_primary);
    }

    @NotNull
    public final FormField createAccountingStatus(@NotNull String accountingStatus) {
        Intrinsics.checkNotNullParameter(accountingStatus, "accountingStatus");
        // Shows the given status string verbatim under the ACCOUNTING_STATUS key.
        return FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.accounting_status), accountingStatus, false, null, "ACCOUNTING_STATUS", 12, null);
    }

    @NotNull
    public final FormField createDiscountAmount(@NotNull BigDecimal discountAmount) {
        Intrinsics.checkNotNullParameter(discountAmount, "discountAmount");
        // The amount is formatted by the subclass's formatter with its default options, and the
        // field's spacing is then set to 0.
        return FieldModifiers.withSpacing(FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.total_discounts), TextFormatter.formatAmount$default(getAmountFormatter(), discountAmount, null, false, 6, null), false, null, "DISCOUNT_AMOUNT", 12, null), 0);
    }

    // This field and the supply-date and VAT-register-date fields below start with no value; they
    // differ only in label and key.
    @NotNull
    public final FormField createInternalNumber() {
        return FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.internal_number), null, false, null, "INTERNAL_NUMBER", 14, null);
    }

    @NotNull
    public final FormField createSupplyDate() {
        return FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.supply_date), null, false, null, "SUPPLY_DATE", 14, null);
    }

    @NotNull
    public final FormField createVatRegisterDate() {
        return FieldFactory.DefaultImpls.textField$default(getFieldBuilder(), getResources().getString(R.string.vat_register_date), null, false, null, "VAT_REGISTER_DATE", 14, null);
    }

    // Dropdown for the VAT register date. A null registerDate is replaced by the value of the
    // option CollectionsKt.firstOrNull returns from supportedList, and that value is used only when the option is a
    // NumberField.
    @NotNull
    public final FormField createVatRegisterDateEditable(@NotNull List<? extends CharSequence> supportedList, @Nullable String registerDate) {
        Intrinsics.checkNotNullParameter(supportedList, "supportedList");
        FieldFactory fieldBuilder = getFieldBuilder();
        String string = getResources().getString(R.string.vat_register_date);
        // Only a missing registerDate is filled in. An empty supportedList, or a first option that
        // is not a NumberField, leaves toStringOrEmpty(null) as the selected value.
        if (registerDate == null) {
            Object firstOption = CollectionsKt.firstOrNull(supportedList);
            NumberField numberField = firstOption instanceof NumberField ? (NumberField) firstOption : null;
            registerDate = StandardExtKt.toStringOrEmpty(numberField != null ? numberField.getValue() : null);
        }
        // The selected value and the option list are passed separately; nothing here checks that
        // registerDate is one of the options.
        return FieldFactory.DefaultImpls.dropdownField$default(fieldBuilder, string, registerDate, supportedList, "VAT_REGISTER_DATE", false, 16, null);
    }

    // Default-argument bridge: bit 2 of the mask means registerDate was omitted.
    public static FormField createVatRegisterDateEditableDefault(DocumentDetailsFieldsFactory factory, List supportedList, String registerDate, int mask, Object marker) {
        // Callers must pass a null marker; any other value throws before the mask is read.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createVATRegisterDateEditable");
        } else {
            if ((mask & 2) != 0) {
                registerDate = null;
            }

            return factory.createVatRegisterDateEditable(supportedList, registerDate);
        }
    }

    @NotNull
    public final List<FormField> createOfficeFields() {
        // The three office pickers always come in this order: accounting, managing, executing.
        // Each is keyed through FieldKeys.INSTANCE and starts with no value.
        FieldItem[] fields = new FieldItem[3];
        FieldFactory fieldBuilder = getFieldBuilder();
        String label = getResources().getString(R.string.accounting_office);
        FieldKeys keys = FieldKeys.INSTANCE;
        fields[0] = FieldFactory.DefaultImpls.selectField$default(fieldBuilder, label, null, keys.getAccountingOffice(), false, 10, null);
        fields[1] = FieldFactory.DefaultImpls.selectField$default(getFieldBuilder(), getResources().getString(R.string.managing_office), null, keys.getManagingOffice(), false, 10, null);
        fields[2] = FieldFactory.DefaultImpls.selectField$default(getFieldBuilder(), getResources().getString(R.string.executing_office), null, keys.getExecutingOffice(), false, 10, null);
        return (List) CollectionsKt.listOf(fields);
    }

    @NotNull
    public final FormField createEditAmounts() {
        FieldItem item = getFieldBuilder().createAction(getResources().getString(R.string.edit_amounts), FieldKeys.INSTANCE.getEditAmounts());
        // The style is applied only when the builder returns an Updatable item; otherwise the
        // action is returned unstyled.
        Updatable updatable = item instanceof Updatable ? (Updatable) item : null;
        if (updatable != null) {
            Updatable.UpdatableDefaults.update$default(updatable, new PrimaryStyleOptions(), false, 2, null);
        }

        return item;
    }

    @NotNull
    public final FormField createToggleField() {
        return new ToggleField();
    }

    @NotNull
    public final TextSequence createDecimalInput(@Nullable CharSequence value) {
        // A null or blank value starts the input at "0.00"; see DecimalInputField.
        return new DecimalInputField(value);
    }

    @NotNull
    public final List<FormField> createVatLines(@NotNull List<? extends InvoiceLine> invoiceLines, @NotNull List<? extends CharSequence> supportedVats, @NotNull List<? extends VatRate> vatBreakdown) {
        Intrinsics.checkNotNullParameter(invoiceLines, "invoiceLines");
        Intrinsics.checkNotNullParameter(supportedVats, "supportedVats");
        Intrinsics.checkNotNullParameter(vatBreakdown, "vatBreakdown");
        List lines;
        // A non-empty breakdown takes priority, and then invoiceLines and supportedVats are not
        // read at all.
        if (!((Collection) vatBreakdown).isEmpty()) {
            lines = createVatBreakdownLines(vatBreakdown);
        } else {
            lines = createVatLinesFromInvoiceLines(invoiceLines, supportedVats);
        }
        // When no row survives the zero-rate filtering, the header is left out too, so the VAT
        // section disappears entirely.
        if (lines.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        FieldItem header = getFieldBuilder().createTitle(getResources().getString(R.string.document_details_vat), FieldKeys.INSTANCE.getVatLabel());
        Updatable updatable = header instanceof Updatable ? (Updatable) header : null;
        if (updatable != null) {
            // The header is restyled in place with small gray label text before being placed
            // first.
            Updatable.UpdatableDefaults.update$default(updatable, new SmallGrayLabelStyle(), false, 2, null);
        }
        // The result is the header followed by every row field in the order the chosen builder
        // produced them.
        return CollectionsKt.plus((Collection) CollectionsKt.listOf(header), (Iterable) lines);
    }

    // Groups invoice lines by VAT id. A line whose vatIds is a list is filed under every id in it, so
    // its subtotal can count toward several groups. A non-list vatIds is filed under its text.
    public final List<FieldItem> createVatLinesFromInvoiceLines(List<? extends InvoiceLine> invoiceLines, List<? extends CharSequence> supportedVats) {
        Map<CharSequence, List<InvoiceLine>> linesByVat = new LinkedHashMap<>();

        Iterator<? extends InvoiceLine> iterator = invoiceLines.iterator();

        while (iterator.hasNext()) {
            InvoiceLine invoiceLine = iterator.next();
            List ids;
            // The outer check decides how ids are read. A list is used as ids, while any other
            // object becomes one id from its toString.
            if (invoiceLine.getVatIds() instanceof List) {
                Object vatIds = invoiceLine.getVatIds();
                if (vatIds instanceof List) {
                    ids = (List) vatIds;
                    // Only a list of text ids is accepted.
                    if (!ids.isEmpty() && !(CollectionsKt.first(ids) instanceof CharSequence)) {
                        ids = null;
                    }
                } else {
                    ids = null;
                }

                // A line whose id list was rejected or is empty joins no group, and so counts
                // toward no subtotal.
                if (ids == null) {
                    ids = CollectionsKt.emptyList();
                }
            } else {
                ids = CollectionsKt.listOf(invoiceLine.getVatIds().toString());
            }

            for (CharSequence id : (List<CharSequence>) ids) {
                // Groups are looked up through the id's equals and hashCode, so the String ids
                // made by toString group by their text.
                List<InvoiceLine> lines = linesByVat.get(id);
                if (lines == null) {
                    lines = new ArrayList<>();
                    linesByVat.put(id, lines);
                }

                lines.add(invoiceLine);
            }
        }

        // linesByVat is a LinkedHashMap, so the groups, and therefore the rows, come out in the
        // order their VAT ids first appear among the invoice lines.
        return this.groupVatLines(linesByVat, supportedVats);
    }

    public final List<FormField> createVatBreakdownLines(List<? extends VatRate> vatBreakdown) {
        List<FormField> items = new ArrayList<>();
        // index counts only the rows actually emitted, so the first rate that is shown gets
        // defaultSpan even when earlier rates were skipped. For example, with rates 0%, 6% and
        // 21%, the 0% rate is dropped, 6% gets defaultSpan and 21% gets oneSpan.
        int index = 0;
        for (VatRate rate : vatBreakdown) {
            RatedItem ratedItem = rate instanceof RatedItem ? (RatedItem) rate : null;
            String rateValue = ratedItem != null ? ratedItem.getRate() : null;
            List lineFields;
            // Only a RatedItem whose rate parses to a value numerically equal to zero is skipped.
            // compareTo ignores scale, so "0.00" counts as zero, and a rate that is not a
            // RatedItem or has a null rate is always shown.
            if (rateValue != null && BigDecimalParser.parse(rateValue).compareTo(BigDecimal.ZERO) == 0) {
                lineFields = CollectionsKt.emptyList();
            } else {
                FieldItem[] fields = new FieldItem[2];
                // The rate's own text becomes the percentage field, and the label is left empty.
                fields[0] = FieldFactory.DefaultImpls.textField$default(this.getFieldBuilder(), "", rate.toString(), false, null, FieldKeys.INSTANCE.getVatPercent(), 12, null);
                fields[1] = FieldFactory.DefaultImpls.textField$default(this.getFieldBuilder(), "", TextFormatter.formatNumberString$default(this.getAmountFormatter(), rate.getTaxAmount(), null, false, false, 14, null), false, null, FieldKeys.INSTANCE.getVatAmount(), 12, null);
                List<FieldItem> builtFields = CollectionsKt.listOf(fields);
                for (FieldItem field : builtFields) {
                    Updatable updatable = field instanceof Updatable ? (Updatable) field : null;
                    if (updatable != null) {
                        Updatable.UpdatableDefaults.update$default(updatable, index == 0 ? this.defaultSpan : this.oneSpan, false, 2, null);
                    }
                }

                lineFields = builtFields;
                index++;
            }

            // A skipped rate adds the empty list, so it contributes nothing.
            CollectionsKt.addAll(items, lineFields);
        }

        return items;
    }

    public final List<FieldItem> groupVatLines(Map<CharSequence, ? extends List<? extends InvoiceLine>> linesByVat, List<? extends CharSequence> supportedVats) {
        List<FieldItem> items = new ArrayList<>();
        // index starts at -1 and is incremented before each emitted row, so the first row shown is
        // numbered 0 and gets defaultSpan.
        int index = -1;

        for (Map.Entry<CharSequence, ? extends List<? extends InvoiceLine>> entry : linesByVat.entrySet()) {
            CharSequence vatId = entry.getKey();
            List<? extends InvoiceLine> lines = entry.getValue();
            // Subtotals are summed as BigDecimal from each line's parsed subtotal text. A line
            // filed under several ids is summed into every one of those groups.
            BigDecimal subTotalCollected = BigDecimal.valueOf(0L);
            Intrinsics.checkNotNullExpressionValue(subTotalCollected, "valueOf(this.toLong())");

            for (InvoiceLine line : lines) {
                subTotalCollected = subTotalCollected.add(BigDecimalParser.parse(line.getSubtotal()));
                Intrinsics.checkNotNullExpressionValue(subTotalCollected, "this.add(other)");
            }

            CharSequence matchingVat = null;
            for (CharSequence candidate : supportedVats) {
                IdentifiedItem identified = candidate instanceof IdentifiedItem ? (IdentifiedItem) candidate : null;
                CharSequence id = identified != null ? identified.getId() : null;
                String idText = id != null ? id.toString() : null;
                // idText is a String, and areEqual calls its equals, so the match succeeds only
                // when vatId is itself a String with the same characters.
                if (Intrinsics.areEqual(idText, vatId)) {
                    matchingVat = candidate;
                    break;
                }
            }

            // Only a matched option that is a VatEntry is used. Its NumberField value supplies the
            // percentage, while its RatedItem rate decides below whether the row is shown. With no
            // match, both values come from BigDecimalParser.parse(null).
            VatEntry vatEntry = matchingVat instanceof VatEntry ? (VatEntry) matchingVat : null;
            NumberField numberField = vatEntry instanceof NumberField ? (NumberField) vatEntry : null;
            BigDecimal vatPercentage = BigDecimalParser.parse(numberField != null ? numberField.getValue() : null);
            RatedItem ratedItem = vatEntry instanceof RatedItem ? (RatedItem) vatEntry : null;
            BigDecimal vatRate = BigDecimalParser.parse(ratedItem != null ? ratedItem.getRate() : null);
            // VAT amount = percentage * (subtotal / 100)
            BigDecimal subTotalPercent = subTotalCollected.divide(new BigDecimal(100));
            Intrinsics.checkNotNullExpressionValue(subTotalPercent, "divide(...)");
            BigDecimal vatAmount = vatPercentage.multiply(subTotalPercent);
            Intrinsics.checkNotNullExpressionValue(vatAmount, "this.multiply(other)");
            List lineFields;
            // A zero rate drops the whole group without advancing index, so spans still start from
            // the first row actually shown.
            if (vatRate.compareTo(BigDecimal.ZERO) == 0) {
                lineFields = CollectionsKt.emptyList();
            } else {
                ++index;
                FieldItem[] fields = new FieldItem[2];
                // The row's label is the matched entry's label, passed through toStringOrEmpty.
                fields[0] = FieldFactory.DefaultImpls.textField$default(this.getFieldBuilder(), "", StandardExtKt.toStringOrEmpty(vatEntry != null ? vatEntry.getLabel() : null), false, null, FieldKeys.INSTANCE.getVatPercent(), 12, null);
                fields[1] = FieldFactory.DefaultImpls.textField$default(this.getFieldBuilder(), "", TextFormatter.formatAmount$default(this.getAmountFormatter(), vatAmount, null, false, 6, null), false, null, FieldKeys.INSTANCE.getVatAmount(), 12, null);
                List<FieldItem> builtFields = CollectionsKt.listOf(fields);
                for (FieldItem field : builtFields) {
                    Updatable updatable = field instanceof Updatable ? (Updatable) field : null;
                    if (updatable != null) {
                        Updatable.UpdatableDefaults.update$default(updatable, index == 0 ? this.defaultSpan : this.oneSpan, false, 2, null);
                    }
                }

                lineFields = builtFields;
            }

            // Groups come out in the map's iteration order, with skipped groups contributing
            // nothing.
            CollectionsKt.addAll(items, lineFields);
        }

        return items;
    }

    @NotNull
    public final FormField createSummaryVatLine(@Nullable CharSequence vatId, @Nullable final CharSequence subtotalInput, @Nullable final CharSequence vatAmountInput, @NotNull List<? extends CharSequence> supportedVats) {
        Intrinsics.checkNotNullParameter(supportedVats, "supportedVats");
        @SourceDebugExtension({"SMAP\nDocumentDetailsFieldsFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DocumentDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/DocumentDetailsFieldsFactory$createSummaryVatLine$1\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,357:1\n86#2,2:358\n86#2,2:360\n*S KotlinDebug\n*F\n+ 1 DocumentDetailsFieldsFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/DocumentDetailsFieldsFactory$createSummaryVatLine$1\n*L\n208#1:358,2\n217#1:360,2\n*E\n"})
        final class SummaryVatLine implements VatLineItem, Updatable, ToggleRow, VisibleSource, Subscribable, VatActionState, IdentifiedItem, LevelSource, VatIdField {
            public final Subscribable.Subscription delegate = SubscriptionFactory.create();
            // visible is set only by Boolean (or unrecognized) updates, and both isVisible and
            // getEnabled return it.
            public boolean visible;
            @NotNull
            public final CharSequence vat;
            @NotNull
            public final CharSequence subtotal;
            @NotNull
            public final CharSequence vatAmount;
            // enabled starts true and changes only when an update carries a VatActionState.
            public boolean enabled;
            // size starts at R.dimen.size_0 and changes only when an update carries a LevelSource.
            public int size;
            @NotNull
            public final String key;

            SummaryVatLine(CharSequence selectedVatId, List<? extends CharSequence> vats) {
                // vat is a SummaryVatField holding the resolved option. subtotal and vatAmount are
                // DecimalInputField instances, so blank inputs start at "0.00".
                this.vat = DocumentDetailsFieldsFactory.this.resolveVatSelection(selectedVatId, vats);
                this.subtotal = DocumentDetailsFieldsFactory.this.createDecimalInput(subtotalInput);
                this.vatAmount = DocumentDetailsFieldsFactory.this.createDecimalInput(vatAmountInput);
                this.enabled = true;
                this.size = R.dimen.size_0;
                this.key = FieldKeys.INSTANCE.getSummaryVatLine();
            }

            @Override
            public boolean isEnabled() {
                return this.enabled;
            }

            public void setSize(int size) {
                this.size = size;
            }

            @Override
            public void update(@Nullable Object value, boolean shouldNotify) {
                // The checks run in order, and the first match wins. A value that is both a
                // VatActionState and a LevelSource therefore only changes enabled.
                if (value instanceof VatActionState) {
                    this.setEnabled(((VatActionState) value).isEnabled());
                } else if (value instanceof LevelSource) {
                    this.setSize(((LevelSource) value).getSize());
                } else {
                    Boolean flag;
                    if (value instanceof Boolean) {
                        flag = (Boolean) value;
                    } else {
                        flag = null;
                    }

                    // Only Boolean true puts the row in editing (getEnabled); any other value, null
                    // included, ends it.
                    this.setVisible(flag != null ? flag : false);
                }

                // Listeners are notified whenever shouldNotify is true, even when the value
                // changed nothing.
                if (shouldNotify) {
                    this.notifyChanged();
                }
            }

            @Override
            @NotNull
            public AutoCloseable subscribe(@NotNull Function0<Unit> subscription) {
                Intrinsics.checkNotNullParameter(subscription, "subscription");
                return this.delegate.subscribe(subscription);
            }

            @Override
            public int getSize() {
                return this.size;
            }

            // Gross is subtotal plus VAT amount, read from the row's current fields. Example:
            // 100.00 + 21.00 = 121.00, formatted as an amount.
            @Override
            @NotNull
            public CharSequence getGrossPrice() {
                TextFormatter formatter = DocumentDetailsFieldsFactory.this.getAmountFormatter();
                // Both amounts are DecimalInputField instances, which are NumberField, so each
                // call re-reads and parses their current text and picks up edits made since
                // construction.
                NumberField subtotalNumber = this.getSubtotal() instanceof NumberField ? (NumberField) this.getSubtotal() : null;
                BigDecimal subtotalValue = BigDecimalParser.parse(subtotalNumber != null ? subtotalNumber.getValue() : null);
                NumberField vatNumber = this.getVatAmount() instanceof NumberField ? (NumberField) this.getVatAmount() : null;
                BigDecimal grossPrice = subtotalValue.add(BigDecimalParser.parse(vatNumber != null ? vatNumber.getValue() : null));
                Intrinsics.checkNotNullExpressionValue(grossPrice, "this.add(other)");
                return TextFormatter.formatAmount$default(formatter, grossPrice, null, false, 6, null);
            }

            @Override
            @NotNull
            public CharSequence getId() {
                // vat is a SummaryVatField, so this returns the id of whichever option is selected
                // in it right now.
                CharSequence currentVat = this.getVat();
                IdentifiedItem identified = currentVat instanceof IdentifiedItem ? (IdentifiedItem) currentVat : null;
                return StandardExtKt.orEmpty(identified != null ? identified.getId() : null);
            }

            // The VAT id the row was made for: its invoice line's, whichever rate is chosen since.
            @Override
            @NotNull
            public Object getVatIds() {
                return StandardExtKt.orEmpty(vatId);
            }

            @Override
            @NotNull
            public String getKey() {
                return this.key;
            }

            @Override
            @NotNull
            public CharSequence getSubtotal() {
                return this.subtotal;
            }

            @Override
            @NotNull
            public CharSequence getVat() {
                return this.vat;
            }

            @Override
            @NotNull
            public CharSequence getVatAmount() {
                return this.vatAmount;
            }

            @Override
            public boolean isVisible() {
                return this.visible;
            }

            // Edited (ToggleRow) while a Boolean update set it: the summary's lines switched to
            // editing (EditSummaryLineCase) or a line added there (AddVATLineCase).
            @Override
            public boolean getEnabled() {
                return this.visible;
            }

            // Always shown, as ToggleRow and VatActionState both have it.
            @Override
            public boolean getVisible() {
                return true;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            @Override
            public void notifyChanged() {
                this.delegate.notifyChanged();
            }
        }

        // vatId, subtotalInput and vatAmountInput are captured from the enclosing call. The row
        // keeps using them after this method returns, and getVatIds keeps reporting this vatId.
        return new SummaryVatLine(vatId, supportedVats);
    }

    @NotNull
    public final CharSequence resolveVatSelection(@Nullable CharSequence selectedId, @NotNull List<? extends CharSequence> supportedVats) {
        Intrinsics.checkNotNullParameter(supportedVats, "supportedVats");
        CharSequence selection = null;
        for (CharSequence vatRate : supportedVats) {
            IdentifiedItem identified = vatRate instanceof IdentifiedItem ? (IdentifiedItem) vatRate : null;
            // Here the option's id is compared to selectedId with its own equals, without
            // converting to String. A null selectedId matches the first option whose id is null or
            // that is not an IdentifiedItem.
            if (Intrinsics.areEqual(identified != null ? identified.getId() : null, selectedId)) {
                selection = vatRate;
                break;
            }
        }

        // Falls back to the first visible VAT rate, then to the first supported one.
        if (selection == null) {
            for (CharSequence vatRate : supportedVats) {
                VisibleSource visibleItem = vatRate instanceof VisibleSource ? (VisibleSource) vatRate : null;
                if (visibleItem != null && visibleItem.isVisible()) {
                    selection = vatRate;
                    break;
                }
            }

            if (selection == null) {
                // An empty supportedVats leaves the selection null, and SummaryVatField then
                // reports "0" as its value.
                selection = CollectionsKt.firstOrNull(supportedVats);
            }
        }

        // Each call makes a new field that shares the caller's option list.
        return new SummaryVatField(selection, supportedVats);
    }
}
