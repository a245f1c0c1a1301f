/*
 * Routes form state to the views of whichever screen is bound. That is either a customer-add
 * binding attached by bindCustomer or an edit binding attached by bindSupplier. The constructor
 * fills fieldsByKey with one binder per key. Callers fetch a binder by key through getField, then
 * push values through update or read them back. Binders resolve their views at call time, mostly
 * through the find methods, which try the customer binding first and fall back to the supplier
 * binding. close drops both bindings and the loading state; after that, binder writes do nothing
 * and reads fall back to empty values.
 */
package unnamed;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.databinding.OpenPeppolGroupBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradenix.billtobox.customViews.DropDownField;
import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.EditTextMultipleField;
import com.dradenix.billtobox.customViews.IBANBICMultipleField;
import com.dradenix.billtobox.customViews.IBANBICSingleField;
import com.dradenix.billtobox.customViews.ReadOnlyField;
import com.dradenix.billtobox.v2.presentation.widget.AppAutocompleteEditText;
import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class CustomerDetailsFieldBinding implements FieldLookup, AutoCloseable {
    public static final Companion companion = new Companion();
    /**
     * Set by bindCustomer or bindSupplier and used by the loading binder. It is null before
     * binding and after close.
     */
    public LoadingState loadingState;
    /**
     * Checked first in every view lookup: whenever it is set, any non-null view it holds wins over
     * the supplier binding's view.
     */
    public AddCustomerBinding customerBinding;
    /**
     * Fallback for lookups, used when customerBinding is null or lacks the requested view.
     */
    public EditCustomerBinding supplierBinding;
    /**
     * Keys are matched as exact strings, and putting a second binder under the same key replaces
     * the first.
     */
    public final HashMap<String, FormField> fieldsByKey = new HashMap<>();

    /**
     * Binders are created here before any binding exists. Those taking a getter receive a lambda
     * that calls a find method later, so each use looks the view up afresh instead of capturing it
     * now.
     */
    public CustomerDetailsFieldBinding() {
        //CustomerChannel
        fieldsByKey.put("CHANNEL", new ChannelBinder());
        fieldsByKey.put(FieldKeys.INSTANCE.getIbans(), new IbanListBinder());
        fieldsByKey.put(FieldKeys.INSTANCE.getPay(), new RegistrationNumberBinder());
        fieldsByKey.put(FieldKeys.INSTANCE.getPersonalId(), new EditTextBinder());
        fieldsByKey.put(FieldKeys.INSTANCE.getEbankInvoiceInstructions(), new TextViewVisibilityBinder());
        // All checkbox keys share one binder class and differ only in which finder their lambda
        // calls.
        fieldsByKey.put(FieldKeys.INSTANCE.getIncludePayLinks(), createCheckBoxFieldBinder((ResultSupplier<AppCheckBox>) (() -> findCustomerIncludePaymentCheckBox())));
        fieldsByKey.put(FieldKeys.INSTANCE.getAttachPdf(), createCheckBoxFieldBinder((ResultSupplier<AppCheckBox>) (() -> findAttachPdfCheckBox())));
        fieldsByKey.put(FieldKeys.INSTANCE.getAttachEfff(), createCheckBoxFieldBinder((ResultSupplier<AppCheckBox>) (() -> findAttachUblCheckBox())));
        fieldsByKey.put(FieldKeys.INSTANCE.getSendToThirdParty(), createCheckBoxFieldBinder((ResultSupplier<AppCheckBox>) (() -> findSendToThirdPartyCheckBox())));
        fieldsByKey.put(FieldKeys.INSTANCE.getAutoArchive(), createCheckBoxFieldBinder((ResultSupplier<AppCheckBox>) (() -> findAutoArchiveCheckBox())));
        fieldsByKey.put(FieldKeys.INSTANCE.getCustomerType(), new DropDownBinder());
        // The three office keys use the generic edit-text binder, which can also set text,
        // required and validation state and reports the field's value code.
        fieldsByKey.put(FieldKeys.INSTANCE.getManagingOffice(), createEditTextFieldBinder((ResultSupplier<EditTextField>) (() -> findManagingOfficeField())));
        fieldsByKey.put(FieldKeys.INSTANCE.getAccountingOffice(), createEditTextFieldBinder((ResultSupplier<EditTextField>) (() -> findAccountingOfficeField())));
        fieldsByKey.put(FieldKeys.INSTANCE.getExecutingOffice(), createEditTextFieldBinder((ResultSupplier<EditTextField>) (() -> findExecutingOfficeField())));
        fieldsByKey.put(FieldKeys.INSTANCE.getCountry(), new AdapterValueBinder());
        fieldsByKey.put(FieldKeys.INSTANCE.getDiscountCourt(), new SectionBinder());
        fieldsByKey.put(FieldKeys.INSTANCE.getDiscountCourtNumber(), new SectionTitleBinder());

        // The registration and status lambdas repeat the customer-then-supplier order inline; on
        // the supplier side the status group is named groupOpenPeppol.
        fieldsByKey.put(FieldKeys.INSTANCE.getRegistrations(), companion.createRegistrationField((ResultSupplier<EditTextMultipleField>) () -> {
            EditTextMultipleField multipleField;
            if (customerBinding != null) {
                multipleField = customerBinding.companyIdentificationField;
                if (multipleField != null) {
                    return multipleField;
                }
            }
            // Yields null when neither binding provides the field, and the registration binder
            // then skips its work.
            return supplierBinding != null ? supplierBinding.companyIdentificationField : null;
        }));
        fieldsByKey.put(FieldKeys.INSTANCE.getPeppolStatus(), companion.createGroupStatusField((ResultSupplier<OpenPeppolGroupBinding>) () -> {
            OpenPeppolGroupBinding group;
            if (customerBinding != null) {
                group = customerBinding.openPeppolGroup;
                if (group != null) {
                    return group;
                }
            }
            return supplierBinding != null ? supplierBinding.groupOpenPeppol : null;
        }));
        // The loading key turns a Boolean into showing or hiding the bound loading state.
        fieldsByKey.put(FieldKeys.INSTANCE.getLoading(), new CheckedStateBinder());
        // These keys are plain strings rather than FieldKeys entries, so callers must use exactly
        // these spellings, including the lowercase email.
        fieldsByKey.put("PAYMENT_REFERENCE", new PaymentReferenceBinder());
        fieldsByKey.put(FieldKeys.INSTANCE.getReference(), new ReferenceFieldBinder());
        fieldsByKey.put("email", new EmailFieldBinder());
    }

    /**
     * The static accessors let the inner binders reach the finders through the outer instance;
     * each one only delegates.
     */
    public static final DistrictCourtBinding districtCourtBindingOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.findDistrictCourtBinding();
    }

    public static final TextView instructionViewOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.findInstructionView();
    }

    public static final LoadingState loadingStateOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.loadingState;
    }

    public static final EditTextMultipleField companyIdentificationFieldOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.findCompanyIdentificationField();
    }

    public static final AppAutocompleteEditText countryFieldOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.findCountryField();
    }

    public static final DropDownField customerChannelFieldOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.findCustomerChannelField();
    }

    public static final DropDownField customerTypeFieldOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.findCustomerTypeField();
    }

    public static final DropDownField districtCourtDropDownOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.findDistrictCourtDropDown();
    }

    public static final EditTextField personalIdFieldOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.findPersonalIdField();
    }

    public static final IBANBICMultipleField ibanBicMultipleFieldOf(CustomerDetailsFieldBinding fieldBinding) {
        return fieldBinding.findIbanBicMultipleField();
    }

    /**
     * Factory used by the constructor; the binder calls the getter on every update and read.
     */
    public final FormField createEditTextFieldBinder(ResultSupplier<EditTextField> getter) {
        return new EditTextFieldBinder(getter);
    }

    public final FormField createCheckBoxFieldBinder(ResultSupplier<AppCheckBox> getter) {
        return new CheckBoxFieldBinder(getter);
    }

    /**
     * Returns the customer screen's view when that binding and view exist, otherwise the supplier
     * screen's, otherwise null. Example: customerBinding is set but its edtAccountingOffice is
     * null, and supplierBinding is set, so the supplier's field is returned. Each finder below
     * follows the same order.
     */
    public final EditTextField findAccountingOfficeField() {
        EditTextField field;
        if (this.customerBinding != null) {
            field = this.customerBinding.edtAccountingOffice;
            if (field != null) {
                return field;
            }
        }

        field = this.supplierBinding != null ? this.supplierBinding.edtAccountingOffice : null;
        return field;
    }

    public final AppCheckBox findAttachPdfCheckBox() {
        AppCheckBox checkBox;
        if (this.customerBinding != null) {
            checkBox = this.customerBinding.attachPdfCheckBox;
            if (checkBox != null) {
                return checkBox;
            }
        }

        checkBox = this.supplierBinding != null ? this.supplierBinding.cbAttachPDF : null;
        return checkBox;
    }

    public final AppCheckBox findAttachUblCheckBox() {
        AppCheckBox checkBox;
        if (this.customerBinding != null) {
            checkBox = this.customerBinding.attachUblCheckBox;
            if (checkBox != null) {
                return checkBox;
            }
        }

        checkBox = this.supplierBinding != null ? this.supplierBinding.cbAttachUBL : null;
        return checkBox;
    }

    public final AppCheckBox findAutoArchiveCheckBox() {
        AppCheckBox checkBox;
        if (this.customerBinding != null) {
            checkBox = this.customerBinding.autoArchiveCheckBox;
            if (checkBox != null) {
                return checkBox;
            }
        }

        checkBox = this.supplierBinding != null ? this.supplierBinding.cbAutoArchive : null;
        return checkBox;
    }

    public final AppCheckBox findSendToThirdPartyCheckBox() {
        AppCheckBox checkBox;
        if (this.customerBinding != null) {
            checkBox = this.customerBinding.sendToThirdPartyCheckBox;
            if (checkBox != null) {
                return checkBox;
            }
        }

        checkBox = this.supplierBinding != null ? this.supplierBinding.cbSendToThirdParty : null;
        return checkBox;
    }

    public final EditTextMultipleField findCompanyIdentificationField() {
        EditTextMultipleField field;
        if (this.customerBinding != null) {
            field = this.customerBinding.companyIdentificationField;
            if (field != null) {
                return field;
            }
        }

        field = this.supplierBinding != null ? this.supplierBinding.companyIdentificationField : null;
        return field;
    }

    public final AppAutocompleteEditText findCountryField() {
        AppAutocompleteEditText field;
        if (this.customerBinding != null) {
            field = this.customerBinding.countryField;
            if (field != null) {
                return field;
            }
        }

        field = this.supplierBinding != null ? this.supplierBinding.countryField : null;
        return field;
    }

    public final DropDownField findCustomerChannelField() {
        DropDownField field;
        if (this.customerBinding != null) {
            field = this.customerBinding.customerChannel;
            if (field != null) {
                return field;
            }
        }

        field = this.supplierBinding != null ? this.supplierBinding.customerChannel : null;
        return field;
    }

    public final AppCheckBox findCustomerIncludePaymentCheckBox() {
        AppCheckBox checkBox;
        if (this.customerBinding != null) {
            checkBox = this.customerBinding.customerIncludePaymentCheckBox;
            if (checkBox != null) {
                return checkBox;
            }
        }

        checkBox = this.supplierBinding != null ? this.supplierBinding.cbPaymail : null;
        return checkBox;
    }

    public final DropDownField findCustomerTypeField() {
        DropDownField field;
        if (this.customerBinding != null) {
            field = this.customerBinding.customerType;
            if (field != null) {
                return field;
            }
        }

        field = this.supplierBinding != null ? this.supplierBinding.customerType : null;
        return field;
    }

    public final DistrictCourtBinding findDistrictCourtBinding() {
        DistrictCourtBinding court;
        if (this.customerBinding != null) {
            court = this.customerBinding.districtCourtLayout;
            if (court != null) {
                return court;
            }
        }

        court = this.supplierBinding != null ? this.supplierBinding.layoutDistrictCourt : null;
        return court;
    }

    /**
     * Goes through findDistrictCourtBinding, so the dropdown follows the same customer-first order
     * and is null when no court layout is found.
     */
    public final DropDownField findDistrictCourtDropDown() {
        DistrictCourtBinding court = this.findDistrictCourtBinding();
        return court != null ? court.districtCourt : null;
    }

    public final EditTextField findExecutingOfficeField() {
        EditTextField field;
        if (this.customerBinding != null) {
            field = this.customerBinding.edtExecutingOffice;
            if (field != null) {
                return field;
            }
        }

        field = this.supplierBinding != null ? this.supplierBinding.edtExecutingOffice : null;
        return field;
    }

    public final TextView findInstructionView() {
        TextView view;
        if (this.customerBinding != null) {
            view = this.customerBinding.instructionView;
            if (view != null) {
                return view;
            }
        }

        view = this.supplierBinding != null ? this.supplierBinding.lbInstruction : null;
        return view;
    }

    public final IBANBICMultipleField findIbanBicMultipleField() {
        IBANBICMultipleField field;
        if (this.customerBinding != null) {
            field = this.customerBinding.ibanBicMultipleField;
            if (field != null) {
                return field;
            }
        }

        field = this.supplierBinding != null ? this.supplierBinding.ibanbicMultipleField : null;
        return field;
    }

    public final EditTextField findManagingOfficeField() {
        EditTextField field;
        if (this.customerBinding != null) {
            field = this.customerBinding.edtManagingOffice;
            if (field != null) {
                return field;
            }
        }

        field = this.supplierBinding != null ? this.supplierBinding.edtManagingOffice : null;
        return field;
    }

    public final EditTextField findPersonalIdField() {
        EditTextField field;
        if (this.customerBinding != null) {
            field = this.customerBinding.edtPersonalID;
            if (field != null) {
                return field;
            }
        }

        field = this.supplierBinding != null ? this.supplierBinding.edtPersonalID : null;
        return field;
    }

    /**
     * Returns null for a key that has no binder.
     */
    @Override
    public FormField getField(String key) {
        return this.fieldsByKey.get(key);
    }

    /**
     * Always throws, so values must be read through the binder returned by getField.
     */
    @Override
    public Object getValue(String key) {
        throw new IllegalStateException("Not support".toString());
    }

    /**
     * Clears references only. The binders stay in fieldsByKey and act on null views until a later
     * bindCustomer or bindSupplier reattaches them.
     */
    @Override
    public void close() {
        this.customerBinding = null;
        this.supplierBinding = null;
        this.loadingState = null;
    }

    /**
     * Leaves supplierBinding untouched, so if both bindings are set the customer screen wins every
     * lookup. openPeppolGroup is dereferenced directly, so binding must not be null. The group
     * starts hidden until an update on the peppol status key makes it visible.
     */
    public final void bindCustomer(AddCustomerBinding binding, LoadingState loading) {
        this.customerBinding = binding;
        this.loadingState = loading;
        LinearLayout root = binding.openPeppolGroup.getRoot();
        ViewExtensionsKt.setGone(root);
    }

    /**
     * Counterpart of bindCustomer for the edit screen. It leaves customerBinding in place, so a
     * customer binding still set from earlier would keep winning lookups.
     */
    public final void bindSupplier(EditCustomerBinding binding, LoadingState loading) {
        this.supplierBinding = binding;
        this.loadingState = loading;
        LinearLayout root = binding.groupOpenPeppol.getRoot();
        ViewExtensionsKt.setGone(root);
    }

    /** The field binders the supplier screens' FieldBindings share. */
    public static final Companion Companion = new Companion();

    /**
     * Stateless factories for binders that take a getter, reachable without an outer instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public final FormField createGroupStatusField(ResultSupplier<OpenPeppolGroupBinding> groupGetter) {
            return new GroupStatusBinder(groupGetter);
        }

        public final FormField createRegistrationField(ResultSupplier<EditTextMultipleField> registrationFieldGetter) {
            return new RegistrationFieldBinder(registrationFieldGetter);
        }
    }

    /**
     * Binds the customer channel dropdown: update installs options or selects a value, the getters
     * read the options, the selection and a stored previous channel, and the add and remove
     * methods edit single entries.
     */
    private final class ChannelBinder implements FormField, Updatable, ValueListSource, NumberField, ValueSetter, VisibilitySource2 {
        @Override
        public void update(Object value, boolean fromUser) {
            // A List replaces the options and a CharSequence selects the matching entry, passing
            // fromUser through; other types are ignored.
            if (value instanceof List) {
                DropDownField field = customerChannelFieldOf(CustomerDetailsFieldBinding.this);
                if (field != null) {
                    field.setDropDownList(value instanceof List ? (List) value : null);
                }
            }

            if (value instanceof CharSequence) {
                DropDownField field = customerChannelFieldOf(CustomerDetailsFieldBinding.this);
                if (field != null) {
                    field.selectByValue(value.toString(), false, fromUser);
                }
            }
        }

        @Override
        public List<CharSequence> getValues() {
            DropDownField field = customerChannelFieldOf(CustomerDetailsFieldBinding.this);
            List<String> values = field != null ? field.getValues() : null;
            // Falls back to an empty list when the dropdown or its values are missing. The
            // List<String> is returned through an unchecked cast, not a copy.
            return values == null ? Collections.<CharSequence>emptyList() : (List<CharSequence>) (List) values;
        }

        @Override
        public String getValue() {
            // Empty string when no option is selected or the dropdown is missing.
            DropDownField field = customerChannelFieldOf(CustomerDetailsFieldBinding.this);
            String selectedValue = field != null ? field.getSelectedValue() : null;
            return selectedValue == null ? "" : selectedValue;
        }

        @Override
        public CharSequence getDisplayText() {
            // Reads the previous channel stored as a view tag under tag_previous_channel,
            // converted with toString, or an empty string when there is no tag.
            View view = customerChannelFieldOf(CustomerDetailsFieldBinding.this);
            String previous = null;
            if (view != null) {
                Object tag = view.getTag(R.id.tag_previous_channel);
                if (tag != null) {
                    previous = tag.toString();
                }
            }

            return previous == null ? "" : previous;
        }

        @Override
        public void removeItem(Object item, boolean fromUser) {
            DropDownField field = customerChannelFieldOf(CustomerDetailsFieldBinding.this);
            if (field != null) {
                NumberField source = item instanceof NumberField ? (NumberField) item : null;
                String value;
                // An item that is a NumberField with a non-null value is removed by that value;
                // otherwise its toString is used. Example: a plain String "Post" removes the entry
                // whose value is "Post".
                if (source == null || (value = source.getValue()) == null) {
                    value = item.toString();
                }

                field.removeItem(value);
            }
        }

        @Override
        public void addItem(Object item, boolean fromUser) {
            // Only CharSequence items are added. The stored value comes from NumberField.getValue
            // when one is available, the label is always toString, and the item is enabled unless
            // it is an Enableable2 reporting false.
            if (item instanceof CharSequence) {
                DropDownField field = customerChannelFieldOf(CustomerDetailsFieldBinding.this);
                if (field != null) {
                    NumberField source = item instanceof NumberField ? (NumberField) item : null;
                    String value;
                    if (source == null || (value = source.getValue()) == null) {
                        value = item.toString();
                    }

                    String label = item.toString();
                    Enableable2 enableable = item instanceof Enableable2 ? (Enableable2) item : null;
                    field.addItem(value, label, enableable != null ? enableable.isEnabled() : true);
                }
            }
        }
    }

    /**
     * Collects the IBAN of every row in the IBAN/BIC field in order, or returns an empty list when
     * the field or its rows are missing.
     */
    private final class IbanListBinder implements FormField, IbanListSource {
        @Override
        public List<CharSequence> getIbans() {
            IBANBICMultipleField field = ibanBicMultipleFieldOf(CustomerDetailsFieldBinding.this);
            Iterable ibanbicFields;
            List values;
            if (field != null && (ibanbicFields = field.getIBANBICFields()) != null) {
                // capacity is the collection size, or 10 for other iterables
                values = new ArrayList<>(ibanbicFields instanceof Collection ? ((Collection<?>) ibanbicFields).size() : 10);
                for (IBANBICSingleField singleField : (Iterable<IBANBICSingleField>) ibanbicFields) {
                    values.add(singleField.getIbanValue());
                }
            } else {
                values = null;
            }

            return values == null ? Collections.<CharSequence>emptyList() : values;
        }
    }

    private final class RegistrationNumberBinder implements FormField, Updatable {
        /**
         * Codes of rows whose required flag this binder controls; only the first row found with
         * either code is changed.
         */
        public final String[] codes = {"trn", "fbn"};

        @Override
        public void update(Object value, boolean fromUser) {
            if (value instanceof FlagSource) {
                EditTextMultipleField multipleField = companyIdentificationFieldOf(CustomerDetailsFieldBinding.this);
                if (multipleField != null) {
                    List<EditTextField> allFields = multipleField.getAllFields();
                    if (allFields != null) {
                        EditTextField match = null;
                        // Example: rows coded vat, fbn, trn give fbn as the first match, and only
                        // fbn gets setRequired.
                        for (EditTextField field : allFields) {
                            if (ArraysKt.contains(this.codes, field.getCode())) {
                                match = field;
                                break;
                            }
                        }

                        if (match != null) {
                            match.setRequired(((FlagSource) value).isRequired());
                        }
                    }
                }
            }

            // Visibility applies to the whole multiple field, not only the matched row.
            if (value instanceof Enableable) {
                EditTextMultipleField multipleField = companyIdentificationFieldOf(CustomerDetailsFieldBinding.this);
                if (multipleField != null) {
                    multipleField.setVisibility(((Enableable) value).isVisible() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Drives the personal ID field. Each interface check is independent, so one value can set
     * required, content visibility and length limit at once.
     */
    private final class EditTextBinder implements FormField, Updatable {
        @Override
        public void update(Object value, boolean fromUser) {
            if (value instanceof FlagSource) {
                EditTextField field = personalIdFieldOf(CustomerDetailsFieldBinding.this);
                if (field != null) {
                    field.setRequired(((FlagSource) value).isRequired());
                }
            }

            if (value instanceof Enableable) {
                // The same field is used here through its ReadOnlyField type, whose setter
                // controls content visibility.
                ReadOnlyField field = personalIdFieldOf(CustomerDetailsFieldBinding.this);
                if (field != null) {
                    field.setContentVisible(((Enableable) value).isVisible());
                }
            }

            if (value instanceof LimitationSource) {
                EditTextField field = personalIdFieldOf(CustomerDetailsFieldBinding.this);
                if (field != null) {
                    field.setLimitation(((LimitationSource) value).getLimit());
                }
            }
        }
    }

    /**
     * Shows or hides the instruction text. GONE removes it from the layout rather than leaving a
     * gap.
     */
    private final class TextViewVisibilityBinder implements FormField, Updatable {
        @Override
        public void update(Object value, boolean fromUser) {
            if (value instanceof Enableable) {
                TextView view = instructionViewOf(CustomerDetailsFieldBinding.this);
                if (view != null) {
                    view.setVisibility(((Enableable) value).isVisible() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Selects the customer type by value and reads back the selection, or an empty string when
     * nothing is selected or the dropdown is missing.
     */
    private final class DropDownBinder implements FormField, NumberField, Updatable {
        @Override
        public void update(Object value, boolean fromUser) {
            if (value instanceof CharSequence) {
                DropDownField field = customerTypeFieldOf(CustomerDetailsFieldBinding.this);
                if (field != null) {
                    // The second argument is fixed to false while fromUser is passed through, as
                    // for the channel dropdown.
                    field.selectByValue(value.toString(), false, fromUser);
                }
            }
        }

        @Override
        public String getValue() {
            DropDownField field = customerTypeFieldOf(CustomerDetailsFieldBinding.this);
            String selectedValue = field != null ? field.getSelectedValue() : null;
            return selectedValue == null ? "" : selectedValue;
        }
    }

    /**
     * Reads the country code from the adapter stored as the country field's tag under tag_adapter,
     * not from the typed text. A missing field, tag or adapter, or a tag of another type, yields
     * an empty string.
     */
    private final class AdapterValueBinder implements FormField, NumberField {
        @Override
        public String getValue() {
            View view = countryFieldOf(CustomerDetailsFieldBinding.this);
            Object tag = view != null ? view.getTag(R.id.tag_adapter) : null;
            AutoCompleteTextAdapter adapter = tag instanceof AutoCompleteTextAdapter ? (AutoCompleteTextAdapter) tag : null;
            String value = adapter != null ? adapter.getSelectedCode() : null;
            return value == null ? "" : value;
        }
    }

    /**
     * Controls the district court layout: visibility of the whole layout, plus options and
     * selection on its dropdown. It reports both the selected value and whether the layout is
     * shown.
     */
    private final class SectionBinder implements FormField, NumberField, Enableable, Updatable {
        @Override
        public void update(Object value, boolean fromUser) {
            if (value instanceof Enableable) {
                DistrictCourtBinding court = districtCourtBindingOf(CustomerDetailsFieldBinding.this);
                View root = court != null ? court.getRoot() : null;
                if (root != null) {
                    root.setVisibility(((Enableable) value).isVisible() ? View.VISIBLE : View.GONE);
                }
            }

            if (value instanceof List) {
                DropDownField field = districtCourtDropDownOf(CustomerDetailsFieldBinding.this);
                if (field != null) {
                    field.setDropDownList((List) value);
                }
            }

            if (value instanceof CharSequence) {
                DropDownField field = districtCourtDropDownOf(CustomerDetailsFieldBinding.this);
                if (field != null) {
                    // Selection here always passes false for fromUser, whatever the caller passed.
                    field.selectByValue(value.toString(), false, false);
                }
            }
        }

        @Override
        public String getValue() {
            DropDownField field = districtCourtDropDownOf(CustomerDetailsFieldBinding.this);
            String selectedValue = field != null ? field.getSelectedValue() : null;
            return selectedValue == null ? "" : selectedValue;
        }

        @Override
        public boolean isVisible() {
            DistrictCourtBinding court = districtCourtBindingOf(CustomerDetailsFieldBinding.this);
            boolean visible = false;
            if (court != null) {
                View root = court.getRoot();
                // Only VISIBLE counts: INVISIBLE, GONE or a missing layout all report false.
                if (root != null && root.getVisibility() == View.VISIBLE) {
                    visible = true;
                }
            }

            return visible;
        }
    }

    /**
     * Sets the district court title text; values that are not text are ignored.
     */
    private final class SectionTitleBinder implements FormField, Updatable {
        @Override
        public void update(Object value, boolean fromUser) {
            if (value instanceof CharSequence) {
                DistrictCourtBinding court = districtCourtBindingOf(CustomerDetailsFieldBinding.this);
                TextView titleView = court != null ? court.titleView : null;
                if (titleView != null) {
                    titleView.setText((CharSequence) value);
                }
            }
        }
    }

    private final class CheckedStateBinder implements FormField, Updatable {
        @Override
        public void update(Object value, boolean fromUser) {
            // true shows the loading state and false hides it. Non-Boolean values, or an unbound
            // loading state, do nothing.
            if (value instanceof Boolean) {
                Boolean loading = (Boolean) value;
                if (loading) {
                    LoadingState state = loadingStateOf(CustomerDetailsFieldBinding.this);
                    if (state != null) {
                        // show receives the Boolean, which is always true on this branch.
                        state.show(loading);
                    }
                } else {
                    LoadingState state = loadingStateOf(CustomerDetailsFieldBinding.this);
                    if (state != null) {
                        state.hide();
                    }
                }
            }
        }
    }

    /**
     * Reads the email field's value only when it is visible, giving an empty string otherwise; the
     * lookup follows the customer-first order.
     */
    private final class EmailFieldBinder implements FormField, NumberField {
        public final EditTextField getField() {
            EditTextField field;
            if (customerBinding != null) {
                field = customerBinding.customerEmail;
                if (field != null) {
                    return field;
                }
            }

            field = supplierBinding != null ? supplierBinding.customerEmail : null;
            return field;
        }

        @Override
        public String getValue() {
            EditTextField field = this.getField();
            String valueIfVisible = field != null ? field.getValueIfVisible() : null;
            return valueIfVisible == null ? "" : valueIfVisible;
        }
    }

    /**
     * Same pattern as the email binder, applied to the payment reference field. It is registered
     * under the FieldKeys reference key, while the PAYMENT_REFERENCE key controls the field's
     * visibility.
     */
    private final class ReferenceFieldBinder implements FormField, NumberField {
        public final EditTextField getField() {
            EditTextField field;
            if (customerBinding != null) {
                field = customerBinding.paymentReferenceField;
                if (field != null) {
                    return field;
                }
            }

            field = supplierBinding != null ? supplierBinding.paymentReferenceField : null;
            return field;
        }

        @Override
        public String getValue() {
            EditTextField field = this.getField();
            String valueIfVisible = field != null ? field.getValueIfVisible() : null;
            return valueIfVisible == null ? "" : valueIfVisible;
        }
    }

    private final class PaymentReferenceBinder implements FormField, Updatable {
        @Override
        public void update(Object value, boolean fromUser) {
            Boolean shouldVisible;
            // A Boolean is used directly and takes precedence over Enableable; any other value
            // leaves visibility unchanged.
            if (value instanceof Boolean) {
                shouldVisible = (Boolean) value;
            } else if (value instanceof Enableable) {
                shouldVisible = ((Enableable) value).isVisible();
            } else {
                shouldVisible = null;
            }

            if (shouldVisible != null) {
                View containerView = null;
                // Falls back to the supplier view when the customer binding lacks the field,
                // matching the finders' order.
                if (customerBinding != null && customerBinding.paymentReferenceField != null) {
                    containerView = customerBinding.paymentReferenceField;
                } else if (supplierBinding != null) {
                    containerView = supplierBinding.paymentReferenceField;
                }

                if (containerView != null) {
                    containerView.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
}
