/*
 * Builds the display entries used by lists and form fields. Each describe method turns a DTO,
 * invoice type, payment method or DateFormat2 into a CharSequence item whose toString is a label.
 * The create methods wrap plain strings in value holders. Labels come from string concatenation,
 * from the TextFormatter, and, for the leading payment entry, from the ValueHandler's string
 * resource. The list methods keep input order and only iterate their input, so the caller's lists
 * are not changed.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.data.model.ClassificationCodeDTO;
import com.dradenix.billtobox.v2.data.model.CurrencyDTO;
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO;
import com.dradenix.billtobox.v2.data.model.DistrictCourtDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nCharSequenceFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CharSequenceFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/CharSequenceFactory\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,185:1\n1549#2:186\n1620#2,3:187\n1549#2:190\n1620#2,3:191\n1549#2:194\n1620#2,3:195\n*S KotlinDebug\n*F\n+ 1 CharSequenceFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/CharSequenceFactory\n*L\n52#1:186\n52#1:187,3\n72#1:190\n72#1:191,3\n76#1:194\n76#1:195,3\n*E\n")
public final class CharSequenceFactory {
    @NonNull
    public final ValueHandler appResources;
    @NonNull
    public final TextFormatter textFormatter;

    public CharSequenceFactory(@NonNull ValueHandler appResources, @NonNull TextFormatter textFormatter) {
        this.appResources = appResources;
        this.textFormatter = textFormatter;
    }

    /**
     * Lets callers omit value: when bit 1 of mask is set, value is ignored and "" is used, and
     * marker is not read. Example: mask 1 gives createNotifiableValue(""), while mask 0 passes
     * value through.
     */
    public static CharSequence createNotifiableValueDefault(CharSequenceFactory factory, String value, int mask, Object marker) {
        return factory.createNotifiableValue((mask & 1) != 0 ? "" : value);
    }

    /**
     * Same mask rule as createNotifiableValueDefault, but builds an UpdatableValue.
     */
    public static CharSequence createUpdatableValueDefault(CharSequenceFactory factory, String value, int mask, Object marker) {
        return factory.createUpdatableValue((mask & 1) != 0 ? "" : value);
    }

    @NonNull
    public final CharSequence describeClassification(@NonNull ClassificationCodeDTO it) {
        // The label has the shape "[type] code - description", and only the code goes through
        // toStringOrEmpty. Example: type A, code 12 and description Food give "[A] 12 - Food".
        String label = "[" + it.getType() + "] " + StandardExtKt.toStringOrEmpty(it.getCode()) + " - " + it.getDescription();
        return new ClassificationCodeItem(it, label);
    }

    @NonNull
    public final List<CharSequence> describeCurrencies(@NonNull List<CurrencyDTO> supportedCurrencies) {
        Iterable<CurrencyDTO> iterable = (Iterable) supportedCurrencies;
        // Sized from the input list; an empty input gives an empty result.
        ArrayList<CharSequence> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CurrencyDTO dto : iterable) {
            list.add(describeCurrency(dto));
        }
        return list;
    }

    @NonNull
    public final CharSequence describeCurrency(@NonNull CurrencyDTO it) {
        String label = it.getCode() + " - " + StandardExtKt.toStringOrEmpty(it.getName());
        return new CurrencyItem(it, label);
    }

    @NonNull
    public final CharSequence describeCustomer(@NonNull CustomerSupplierDTO value) {
        // The item keeps the whole DTO alongside the company-name label.
        String label = StandardExtKt.toStringOrEmpty(value.getCompanyName());
        return new CustomerSupplierItem(value, label);
    }

    @NonNull
    public final CharSequence describeCourt(@NonNull DistrictCourtDTO it) {
        String label = StandardExtKt.toStringOrEmpty(it.getRegistryCourtName());
        // Unlike the other describe methods, only the court name is kept and the DTO is not
        // retained.
        return new CourtItem(label);
    }

    @NonNull
    public final CharSequence createEditable(@NonNull String value) {
        return new EditableValue(value);
    }

    @NonNull
    public final List<CharSequence> describeInvoiceTypes(@NonNull List<? extends CharSequence> supportedInvoiceTypes) {
        Iterable iterable = (Iterable) supportedInvoiceTypes;
        ArrayList<CharSequence> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CharSequence sequence : (Iterable<CharSequence>) iterable) {
            // The formatter receives the type's string form, and the item keeps that same string
            // as its value.
            String label = textFormatter.getInvoiceTypeName(sequence.toString());
            list.add(new InvoiceTypeItem(sequence, label));
        }
        return list;
    }

    @NonNull
    public final CharSequence createIdentified(@NonNull String name, @NonNull String id) {
        // The arguments are swapped here, because IdNameItem takes the id first and the shown name
        // second.
        return new IdNameItem(id, name);
    }

    @NonNull
    public final CharSequence createLabelled(@NonNull String name, @NonNull String value) {
        // name becomes the shown label, and value is what getValue returns.
        return new EnabledValue(value, name);
    }

    /**
     * An empty editable value, as createUpdatableValue with its default "".
     */
    @NonNull
    public final CharSequence createEmptyValue() {
        return createUpdatableValue("");
    }

    /**
     * An empty display-only value, as createNotifiableValue with its default "".
     */
    @NonNull
    public final CharSequence createEmptyLabel() {
        return createNotifiableValue("");
    }

    @NonNull
    public final CharSequence createNotifiableValue(@NonNull String value) {
        return new NotifiableValue(value);
    }

    @NonNull
    public final List<CharSequence> describePaymentMethods(@NonNull List<String> paymentMethods) {
        // The first entry is a plain resource String, not a PaymentMethodItem, so it has no
        // payment_method value. Example: ["cash"] gives [none text, item with value
        // "payment_method.cash"]. An empty input still gives a one-entry list.
        Collection prefix = (Collection) CollectionsKt.listOf(appResources.getString(R.string.none));
        Iterable<String> iterable = (Iterable) paymentMethods;
        Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String method : iterable) {
            String label = textFormatter.getPaymentMethodLabel(method);
            items.add(new PaymentMethodItem(method, label));
        }
        return CollectionsKt.plus(prefix, items);
    }

    @NonNull
    public final CharSequence createUpdatableValue(@NonNull String value) {
        return new UpdatableValue(value);
    }

    @NonNull
    public final CharSequence describeType(@NonNull DateFormat2 type) {
        // The formatter chooses the label, and TypeItem keeps the DateFormat2 and its name.
        String label = textFormatter.getDateKindLabel(type);
        return new TypeItem(type, label);
    }
}
