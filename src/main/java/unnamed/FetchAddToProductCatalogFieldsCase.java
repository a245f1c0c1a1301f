/*
 * Builds the form for adding an invoice line to the product catalog and pre-fills it from that
 * line. updateFields reads the VAT and unit option lists from editAmountsRepo and picks the
 * entries that match the line's VAT and unit. It then builds the fields through buildFields and
 * writes the matched and copied values into them. Finally it hands the list to componentsRepo,
 * asks the facade to update the gross amount, and publishes the list through fields. The class
 * also acts as its own item and content comparator, delegating both checks to the interfaces'
 * default implementations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.R;

import com.dradenix.billtobox.v2.domain.model.ListString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SourceDebugExtension("SMAP\nFetchAddToProductCatalogFieldsCase.kt\nKotlin\n*S Kotlin\n*F\n" +
        "+ 1 FetchAddToProductCatalogFieldsCase.kt\n" +
        "com/example/ledgerapp/v2/domain/usecase/productcatalog/FetchAddToProductCatalogFieldsCase\n" +
        "+ 2 _Collections.kt\n" +
        "kotlin/collections/CollectionsKt___CollectionsKt\n" +
        "+ 3 fake.kt\n" +
        "kotlin/jvm/internal/FakeKt\n" +
        "*L\n1#1,129:1\n1603#2,9:130\n1855#2:139\n1856#2:142\n1612#2:143\n1#3:140\n1#3:141\n*S KotlinDebug\n" +
        "*F\n" +
        "+ 1 FetchAddToProductCatalogFieldsCase.kt\n" +
        "com/example/ledgerapp/v2/domain/usecase/productcatalog/FetchAddToProductCatalogFieldsCase\n" +
        "*L\n" +
        "43#1:130,9\n" +
        "43#1:139\n" +
        "43#1:142\n" +
        "43#1:143\n" +
        "43#1:141\n" +
        "*E\n")
public final class FetchAddToProductCatalogFieldsCase implements DiffItemCallback, DiffContentCallback {
    /**
     * Source of the VAT and unit option lists that updateFields matches against.
     */
    @NotNull
    public final EditAmountsRepo editAmountsRepo;

    @NotNull
    public final FieldFactory fieldFactory;

    @NotNull
    public final ValueHandler appResources;

    /**
     * The line whose values pre-fill the form. Its getters are read again on each updateFields
     * call.
     */
    @NotNull
    public final InvoiceLineData invoiceLine;

    @NotNull
    public final ComponentStore componentsRepo;

    @NotNull
    public final AddToProductCatalogFacade facade;

    /**
     * Observable holder for the last field list built by updateFields. Each call replaces it with
     * a new list.
     */
    @NotNull
    public final MutableState<List<FormField>> fields;

    public FetchAddToProductCatalogFieldsCase(
            @NotNull EditAmountsRepo editAmountsRepo,
            @NotNull FieldFactory fieldFactory,
            @NotNull ValueHandler appResources,
            @NotNull InvoiceLineData invoiceLineData,
            @NotNull ComponentStore componentCache,
            @NotNull AddToProductCatalogFacade addToProductCatalogFacade) {
        Intrinsics.checkNotNullParameter(editAmountsRepo, "editAmountsRepo");
        Intrinsics.checkNotNullParameter(fieldFactory, "fieldFactory");
        Intrinsics.checkNotNullParameter(appResources, "appResources");
        Intrinsics.checkNotNullParameter(invoiceLineData, "invoiceLine");
        Intrinsics.checkNotNullParameter(componentCache, "componentsRepo");
        Intrinsics.checkNotNullParameter(addToProductCatalogFacade, "facade");

        this.editAmountsRepo = editAmountsRepo;
        this.fieldFactory = fieldFactory;
        this.appResources = appResources;
        this.invoiceLine = invoiceLineData;
        this.componentsRepo = componentCache;
        this.facade = addToProductCatalogFacade;
        this.fields = new MutableState<>();
    }

    /**
     * Returns eight fields in a fixed order: reference, service, description, unit price, VAT,
     * unit gross price, quantity and unit of measure. Each field is created with an empty value,
     * and only the gross price field is not marked editable. When showVatListSelection is true,
     * the VAT field is a multi-select. Otherwise it is a single select with a dropdown arrow icon,
     * like the unit field. Each call creates new field objects.
     */
    public final Sequence<FormField> buildFields(final boolean showVatListSelection) {
        return SequencesKt.sequenceOf(
                FieldModifiers.withEditable(FieldFactory.DefaultImpls.createTextField$default(this.fieldFactory, appResources.getString(R.string.product_reference), "", FieldKeys.INSTANCE.getReference(), false, 8, null), true),
                FieldModifiers.withEditable(FieldFactory.DefaultImpls.createTextField$default(this.fieldFactory, appResources.getString(R.string.service_product), "", FieldKeys.INSTANCE.getServiceName(), false, 8, null), true),
                FieldModifiers.withEditable(FieldFactory.DefaultImpls.createTextField$default(this.fieldFactory, appResources.getString(R.string.description), "", FieldKeys.INSTANCE.getDescription(), false, 8, null), true),
                FieldModifiers.withEditable(FieldModifiers.withNumberFormat(FieldModifiers.withInputType(FieldFactory.DefaultImpls.createTextField$default(this.fieldFactory, appResources.getString(R.string.unit_rate_price), "", FieldKeys.INSTANCE.getPrice(), false, 8, null), InputType.Decimal), true), true),
                showVatListSelection ?
                        FieldModifiers.withEditable(this.fieldFactory.createMultiSelectField(appResources.getString(R.string.document_details_vat), "", FieldKeys.INSTANCE.getVat()), true)
                        : FieldModifiers.withEndIcon(FieldModifiers.withEditable(this.fieldFactory.createSelectField(appResources.getString(R.string.document_details_vat), "", FieldKeys.INSTANCE.getVat()), true), R.drawable.baseline_keyboard_arrow_down_24, R.color.btb_primary),
                FieldModifiers.withNumberFormat(FieldModifiers.withInputType(FieldFactory.DefaultImpls.createTextField$default(this.fieldFactory, appResources.getString(R.string.unit_gross_price), "", FieldKeys.INSTANCE.getGrossPrice(), false, 8, null), InputType.Decimal), true),
                FieldModifiers.withNumberFormat(FieldModifiers.withEditable(FieldModifiers.withInputType(FieldFactory.DefaultImpls.createTextField$default(this.fieldFactory, appResources.getString(R.string.quantity), "", FieldKeys.INSTANCE.getQuantity(), false, 8, null), InputType.Decimal), true), true),
                FieldModifiers.withEndIcon(FieldModifiers.withEditable(this.fieldFactory.createSelectField(appResources.getString(R.string.unit_of_measure), "", FieldKeys.INSTANCE.getUnit()), true),
                        R.drawable.baseline_keyboard_arrow_down_24, R.color.btb_primary)
        );
    }

    public final void updateFields() {
        // Both lists are fetched once per call and scanned linearly below. An empty list simply
        // leaves the match null or empty.
        List<CharSequence> vats = editAmountsRepo.getVats();
        List<CharSequence> units = editAmountsRepo.getUnits();

        // a single matching VAT value, or the list of matches when the invoice line carries several
        final Object vatMatch;
        final CharSequence vat = invoiceLine.getVat();
        // This one test decides how the VAT is matched and, when passed to buildFields, whether
        // the VAT field is a multi-select. As a result, the kind of value and the kind of field
        // always agree.
        boolean showVatList = vat instanceof ListString;
        if (!showVatList) {
            // Takes the first vats entry that areItemsTheSame judges equal to the line's VAT. If
            // nothing matches, or the list is empty, vatMatch stays null and the VAT field is
            // updated with null.
            Iterator<CharSequence> it = vats.iterator();
            CharSequence match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (areItemsTheSame(match, vat)) {
                    break;
                }
            }
            vatMatch = match;
        } else {
            // Each listed value is matched against vats on its own. Values with no match are
            // dropped, and the result keeps the listed order, including repeats if a value appears
            // twice. For example, if the line lists two rates and only the second has a match in
            // vats, the field receives a one-element list.
            Iterable<String> vatValues = ((ListString) vat).toList();
            List<CharSequence> matches = new ArrayList<>();
            for (String vatValue : vatValues) {
                CharSequence charSequence;
                Iterator<CharSequence> candidates = vats.iterator();
                while (true) {
                    if (!candidates.hasNext()) {
                        charSequence = null;
                        break;
                    }

                    CharSequence candidate = candidates.next();
                    if (areItemsTheSame(candidate, vatValue)) {
                        charSequence = candidate;
                        break;
                    }
                }

                CharSequence value = charSequence;
                if (value != null) {
                    matches.add(value);
                }
            }

            vatMatch = matches;
        }

        CharSequence unitMatch = null;
        // Unlike the VAT search, the unit search uses areContentsTheSame. It keeps the first hit,
        // and if nothing matches, unit stays null.
        for (CharSequence candidate : units) {
            if (areContentsTheSame(candidate, invoiceLine.getUnit())) {
                unitMatch = candidate;
                break;
            }
        }
        final CharSequence unit = unitMatch;

        // onEach is lazy, so toList is what forces each field to be built and filled exactly once
        // before the list is used.
        List<FormField> updatedFields = SequencesKt.toList(SequencesKt.onEach(buildFields(showVatList), new Function1() {
            @Override
            public Object invoke(Object item) {
                applyFieldValue((FormField) item);
                return Unit.INSTANCE;
            }

            public final void applyFieldValue(@NotNull FormField it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Fields that are not Updatable are left as built. The cast yields null for them,
                // so every branch below skips them.
                Updatable updatable = it instanceof Updatable ? (Updatable) it : null;
                String key = FieldModifiers.getKey(it);
                FieldKeys keys = FieldKeys.INSTANCE;
                // Only the VAT, service name, description, price, quantity and unit fields receive
                // values. Reference and gross price keep their empty initial value, and unknown
                // keys are ignored.
                if (Intrinsics.areEqual(key, keys.getVat())) {
                    if (updatable != null) {
                        Updatable.UpdatableDefaults.update$default(updatable, vatMatch, false, 2, null);
                    }
                } else if (Intrinsics.areEqual(key, keys.getServiceName())) {
                    if (updatable != null) {
                        Updatable.UpdatableDefaults.update$default(updatable, invoiceLine.getServiceName(), false, 2, null);
                    }
                } else if (Intrinsics.areEqual(key, keys.getDescription())) {
                    if (updatable != null) {
                        Updatable.UpdatableDefaults.update$default(updatable, invoiceLine.getDescription(), false, 2, null);
                    }
                } else if (Intrinsics.areEqual(key, keys.getPrice())) {
                    if (updatable != null) {
                        Updatable.UpdatableDefaults.update$default(updatable, invoiceLine.getPrice(), false, 2, null);
                    }
                } else if (Intrinsics.areEqual(key, keys.getQuantity())) {
                    if (updatable != null) {
                        Updatable.UpdatableDefaults.update$default(updatable, invoiceLine.getQuantity(), false, 2, null);
                    }
                } else if (Intrinsics.areEqual(key, keys.getUnit())) {
                    if (updatable != null) {
                        Updatable.UpdatableDefaults.update$default(updatable, unit, false, 2, null);
                    }
                }
            }

        }));
        // componentsRepo and fields receive the same list instance, not copies.
        componentsRepo.setComponents(updatedFields);
        // Runs after the new fields are stored in componentsRepo and before they are published to
        // fields.
        facade.updateGrossAmount();
        fields.set(updatedFields);
    }

    @NotNull
    public final MutableState<List<FormField>> getFields() {
        return fields;
    }


    /**
     * Delegates to the DiffItemCallback default, which holds the matching rule. updateFields
     * relies on it for the VAT lookup.
     */
    @Override
    public boolean areItemsTheSame(@NotNull Object p1, @NotNull Object p2) {
        return DiffItemCallback.DefaultImpls.areItemsTheSame(this, p1, p2);
    }

    /**
     * Delegates to the DiffContentCallback default, which updateFields uses for the unit lookup.
     */
    @Override
    public boolean areContentsTheSame(@NotNull Object p1, @NotNull Object p2) {
        return DiffContentCallback.DefaultImpls.areContentsTheSame(this, p1, p2);
    }
}
