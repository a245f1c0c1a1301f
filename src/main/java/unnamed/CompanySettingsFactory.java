/*
 * Builds the rows of the company settings form from string, dimension and drawable resources. Each
 * section method returns an array of rows, and getAllRows joins the four sections in a fixed order
 * into one ObservableItemList. The row classes built here, EditableTextField and IbanEditableItem,
 * reach back through the static getters for the image resolver and the editable-text factory, so
 * every row it makes shares the four collaborators given to the constructor. The $default methods
 * fill in omitted arguments from a bit mask before calling the full method.
 */
package unnamed;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.data.company.Iban;
import com.dradenix.billtobox.v2.domain.model.StringText;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Locale;

public final class CompanySettingsFactory {
    @NotNull
    public final FieldFactory fieldFactory;
    @NotNull
    public final ValueHandler appResources;
    @NotNull
    public final ImageResolver imageResolver;
    @NotNull
    public final CharSequenceFactory charSequenceFactory;

    /**
     * All four collaborators are stored as given and never replaced; every row built later reads
     * them through this instance.
     */
    public CompanySettingsFactory(@NotNull FieldFactory fieldFactory, @NotNull ValueHandler appResources, @NotNull ImageResolver imageResolver, @NotNull CharSequenceFactory charSequenceFactory) {
        this.fieldFactory = fieldFactory;
        this.appResources = appResources;
        this.imageResolver = imageResolver;
        this.charSequenceFactory = charSequenceFactory;
    }

    /**
     * Static accessors that let row classes holding a factory reference, such as IbanEditableItem
     * and EditableTextField, reach its collaborators.
     */
    public static final ValueHandler getAppResources(CompanySettingsFactory factory) {
        return factory.appResources;
    }

    public static final CharSequenceFactory getCharSequenceFactory(CompanySettingsFactory factory) {
        return factory.charSequenceFactory;
    }

    public static final ImageResolver getImageResolver(CompanySettingsFactory factory) {
        return factory.imageResolver;
    }

    /**
     * Upper-cases the title with Locale.ROOT so the text does not change with the device locale,
     * and calls applyTextStyle$default with mask 1, which gives it the padded style. The add-IBAN
     * row is passed an AddIconSource through withListener.
     */
    public final FormField[] bankDetailsRows() {
        return new FormField[]{
                applyTextStyle$default(this, fieldFactory.createTitle(appResources.getString(R.string.bank_details).toUpperCase(Locale.ROOT), FieldKeys.INSTANCE.getBankDetails()), false, 1, null),
                FieldModifiers.withListener(fieldFactory.createTitle(appResources.getString(R.string.add_iban_bic), FieldKeys.INSTANCE.getAddIban()), new AddIconSource(), false)
        };
    }

    /**
     * Rows for the Peppol status and the company stamp are null unless canRegisterPeppol and
     * showStamp are set, and listOfNotNull drops them, so the result has 12 to 14 rows; with both
     * flags false it has 12. The header calls applyTextStyle with false, so unlike the other
     * section headers it gets no padding. The company photo row starts with no image, and the
     * company name label loses one trailing "*" through removeSuffix.
     */
    public final FormField[] companyDetailsRows(boolean showStamp, boolean canRegisterPeppol) {
        FormField[] rows = new FormField[]{
                applyTextStyle(FieldFactory.FieldFactoryDefaults.createHeader(fieldFactory, appResources.getString(R.string.company_details).toUpperCase(Locale.ROOT), null, 2, null), false),
                createEditableField$default(this, FieldKeys.INSTANCE.getCompanyPhoto(), null, 2, null),
                canRegisterPeppol ? createStatefulField() : null,
                showStamp ? FieldModifiers.withListener(createEditableField$default(this, FieldKeys.INSTANCE.getStampPhoto(), null, 2, null), new NamedValue() {

                    // The stamp label is read from resources once, when the row is built, not on
                    // each getName call.
                    private final String label;

                    {
                        label = appResources.getString(R.string.your_company_stamp);
                    }

                    @NotNull
                    @Override
                    public String getName() {
                        return label;
                    }

                }, false) : null,
                fieldFactory.createField(StringsKt.removeSuffix(appResources.getString(R.string.company_name), "*"), "", "name", true),
                FieldFactory.FieldFactoryDefaults.createKeyed(fieldFactory, appResources.getString(R.string.client_number), "", false, null, "CLIENT_NUMBER", 12, null),
                fieldFactory.createField(appResources.getString(R.string.address), "", FieldKeys.INSTANCE.getStreet(), true),
                fieldFactory.createField(appResources.getString(R.string.address2), "", FieldKeys.INSTANCE.getStreet2(), false),
                fieldFactory.createField(appResources.getString(R.string.address3), "", FieldKeys.INSTANCE.getStreet3(), false),
                fieldFactory.createField(appResources.getString(R.string.postal_code), "", FieldKeys.INSTANCE.getZip(), true),
                fieldFactory.createField(appResources.getString(R.string.city), "", FieldKeys.INSTANCE.getCity(), true),
                FieldFactory.FieldFactoryDefaults.createText(fieldFactory, appResources.getString(R.string.state), "", FieldKeys.INSTANCE.getState(), false, 8, null),
                FieldFactory.FieldFactoryDefaults.createKeyed(fieldFactory, appResources.getString(R.string.country), "", false, null, FieldKeys.INSTANCE.getCountry(), 12, null),
                FieldModifiers.withValueMapper(
                        fieldFactory.createDropdown(appResources.getString(R.string.language), "", CollectionsKt.emptyList(), FieldKeys.INSTANCE.getLanguage(), true),
                        new ValueTransform())
        };
        // Rows that are switched off are null and get dropped here
        return CollectionsKt.listOfNotNull(rows).toArray(new FormField[0]);
    }

    public final FormField[] companyPreferencesRows() {
        FormField[] rows = new FormField[]{
                applyTextStyle$default(this, FieldFactory.FieldFactoryDefaults.createHeader(fieldFactory, appResources.getString(R.string.company_preferences).toUpperCase(Locale.ROOT), null, 2, null), false, 1, null),
                FieldModifiers.withValueMapper(FieldFactory.FieldFactoryDefaults.createSelect(fieldFactory, appResources.getString(R.string.document_details_currency), "", CollectionsKt.emptyList(), "CURRENCY", false, 16, null), new ValueTransform()),
                FieldFactory.FieldFactoryDefaults.createSelect(fieldFactory, appResources.getString(R.string.date_format_for_pdf_creation), "", CollectionsKt.emptyList(), "PDF_CREATION_FORMAT", false, 16, null),
                FieldModifiers.withValueMapper(FieldFactory.FieldFactoryDefaults.createSelect(fieldFactory, appResources.getString(R.string.i_prefer_to_receive_invoices), "", CollectionsKt.emptyList(), "PREFER_CHANNEL", false, 16, null), new ValueTransform()),
                FieldFactory.FieldFactoryDefaults.createSelect(fieldFactory, appResources.getString(R.string.default_format_for_document_download), "", CollectionsKt.emptyList(), "DOCUMENT_DOWNLOAD_FORMAT", false, 16, null),
                FieldFactory.FieldFactoryDefaults.createText(fieldFactory, appResources.getString(R.string.interest_on_arrears), "", "INTEREST_ON_ARREARS", false, 8, null)
        };
        // listOfNotNull copies the rows into a new array and drops any null entry.
        return CollectionsKt.listOfNotNull(rows).toArray(new FormField[0]);
    }

    /**
     * The array is returned as built, with no null filter, so getAllRows' own listOfNotNull is the
     * only filter these rows pass through.
     */
    public final FormField[] contactDetailsRows() {
        return new FormField[]{
                applyTextStyle$default(this, FieldFactory.FieldFactoryDefaults.createHeader(fieldFactory, appResources.getString(R.string.contact_details).toUpperCase(Locale.ROOT), null, 2, null), false, 1, null),
                FieldFactory.FieldFactoryDefaults.createText(fieldFactory, appResources.getString(R.string.company_website), "", "WEBSITE", false, 8, null),
                FieldFactory.FieldFactoryDefaults.createText(fieldFactory, appResources.getString(R.string.phone_number), "", "phone_number", false, 8, null),
                fieldFactory.createField(appResources.getString(R.string.company_email), "", "email", true)
        };
    }

    /**
     * Fills omitted arguments from the mask: bit 2 sets iban to null and bit 4 sets editable to
     * true; the trailing Object is ignored. Example: mask 6 with any iban and false calls
     * createIbanEditable(countryCode, null, true).
     */
    public static FormField createIbanEditable$default(CompanySettingsFactory companySettingsFactory, String str, Iban iban, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            iban = null;
        }
        if ((i & 4) != 0) {
            z = true;
        }
        return companySettingsFactory.createIbanEditable(str, iban, z);
    }

    @NotNull
    public final FormField createIbanEditable(@NotNull String countryCode, @Nullable Iban iban, boolean editable) {
        return new IbanEditableItem(iban, this, editable, countryCode);
    }

    @NotNull
    public final StringText createCountryOption(@NotNull final String countryName, @NotNull final String languageCode) {
        return new CountryOption(countryName, languageCode);
    }

    /**
     * Peppol status row; it starts in the Checking state with an uninitialized value until update
     * gives it one.
     */
    public final FormField createStatefulField() {
        return new StatefulField();
    }

    /**
     * Bit 2 of the mask drops the image string, so mask 2 builds a field whose icon starts empty.
     */
    public static FieldBuilder createEditableField$default(CompanySettingsFactory companySettingsFactory, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        return companySettingsFactory.createEditableField(str, str2);
    }

    /**
     * A non-null image string is parsed by the image resolver; a null one reaches
     * EditableTextField as null, which then starts with EmptyImageSource.
     */
    public final FieldBuilder createEditableField(String str, String str2) {
        return new EditableTextField(str2 != null ? imageResolver.parse(str2) : null, str, this);
    }

    @NotNull
    public final FormField createExternalSecurityKeyField(@NotNull String str) {
        return FieldFactory.FieldFactoryDefaults.createText(fieldFactory, appResources.getString(R.string.external_security_key), str, FieldKeys.INSTANCE.getExternalSecurity(), false, 8, null);
    }

    @NotNull
    public final List<FormField> getAllRows(boolean showStamp, boolean canRegisterPeppol) {
        SpreadBuilder spreadBuilder = new SpreadBuilder(4);
        spreadBuilder.addSpread(companyDetailsRows(showStamp, canRegisterPeppol));
        spreadBuilder.addSpread(contactDetailsRows());
        spreadBuilder.addSpread(bankDetailsRows());
        spreadBuilder.addSpread(companyPreferencesRows());
        List allRows = CollectionsKt.listOfNotNull(spreadBuilder.toArray(new FormField[spreadBuilder.size()]));

        return new ObservableItemList(allRows);
    }

    @NotNull
    public final FormField createStateField() {
        return FieldModifiers.withValueMapper(FieldModifiers.withPadding(FieldModifiers.setRequired(fieldFactory.createLookup(appResources.getString(R.string.state), "", FieldKeys.INSTANCE.getState()), true), R.dimen.size_12), new ValueTransform());
    }

    /**
     * Bit 1 of the mask turns the padding flag on, so applyTextStyle$default(this, field, false,
     * 1, null) styles the field with padding.
     */
    public static FormField applyTextStyle$default(CompanySettingsFactory companySettingsFactory, FormField formField, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        return companySettingsFactory.applyTextStyle(formField, z);
    }

    /**
     * Attaches a TextSizeStyle through withListener and returns the same field, ignoring what
     * withListener returns, so the call can sit inline while building row arrays.
     */
    public final FormField applyTextStyle(FormField formField, boolean z) {
        FieldModifiers.withListener(formField, new TextSizeStyle(z), false);
        return formField;
    }
}
