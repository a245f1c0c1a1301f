/*
 * Inflates one fixed layout and turns its view tree into a set of typed, non-null fields. inflate
 * builds the tree and hands its root to bind. bind looks up each child by id in a fixed order,
 * wraps two included sub-layouts in their own bindings, and passes everything to the constructor.
 * If any lookup comes back null, bind stops and throws a NullPointerException naming that id, so a
 * returned binding never holds a null field. The root FrameLayout is stored twice, as rootView and
 * as contentContainer.
 */
package unnamed;

import com.dradenix.billtobox.databinding.OpenPeppolGroupBinding;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.customViews.CheckboxField;
import com.dradenix.billtobox.customViews.CustomExpandableLayout;
import com.dradenix.billtobox.customViews.DropDownField;
import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.EditTextMultipleField;
import com.dradenix.billtobox.customViews.IBANBICMultipleField;
import com.dradenix.billtobox.customViews.TagsDropdownField;
import com.dradenix.billtobox.v2.presentation.widget.AppAutocompleteEditText;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class EditSupplierBinding implements ViewBinding {
    /**
     * This is the root of the bound tree and the value getRoot returns. bind fills it with the
     * same cast FrameLayout that it also stores in contentContainer.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Found under the approvalByField id rather than an id matching this field's name. It is the
     * first lookup in bind, so if that view is absent it is reported before any other.
     */
    @NonNull
    public final TagsDropdownField tagsField;

    /**
     * Found under the btnBack id, which bind checks second.
     */
    @NonNull
    public final AppImageButton backButton;

    /**
     * Filled from the constructor's saveButton argument, which bind finds under the btnSave id.
     */
    @NonNull
    public final AppTextView btnSave;

    /**
     * This field and the next four CustomExpandableLayout fields come from the five cat-prefixed
     * ids. bind checks those ids in the same order these fields are declared.
     */
    @NonNull
    public final CustomExpandableLayout addressCategory;

    @NonNull
    public final CustomExpandableLayout companyDetailsCategory;

    @NonNull
    public final CustomExpandableLayout paymentMethodCategory;

    @NonNull
    public final CustomExpandableLayout paymentSettingsCategory;

    @NonNull
    public final CustomExpandableLayout registrationCategory;

    @NonNull
    public final EditTextField cityField;

    @NonNull
    public final EditTextField companyNameField;

    @NonNull
    public final EditTextField contactPersonField;

    /**
     * This input is an AppAutocompleteEditText, not an EditTextField. Its label is a separate view
     * held in countryTitleView.
     */
    @NonNull
    public final AppAutocompleteEditText countryField;

    /**
     * Found under the countryTitleField id, whose name differs from this field's name.
     */
    @NonNull
    public final TextView countryTitleView;

    @NonNull
    public final DropDownField defaultPaymentDueDateField;

    /**
     * Holds the binding object of an included layout, not a view. bind finds that layout's root by
     * its group id and wraps it with the included binding's own bind method.
     */
    @NonNull
    public final OpenPeppolGroupBinding openPeppolGroup;

    @NonNull
    public final IBANBICMultipleField ibanBicField;

    /**
     * Also a nested binding, built from the view found under the lDistrictCourt id.
     */
    @NonNull
    public final DistrictCourtBinding districtCourtGroup;

    @NonNull
    public final DropDownField languageField;

    @NonNull
    public final EditTextField paymentReferenceField;

    @NonNull
    public final EditTextField phoneField;

    @NonNull
    public final EditTextField postalAddressField;

    /**
     * The three postal address fields come from three separate ids, and bind requires all three.
     */
    @NonNull
    public final EditTextField postalAddressField2;

    @NonNull
    public final EditTextField postalAddressField3;

    @NonNull
    public final EditTextMultipleField registrationField;

    /**
     * This is the same object as rootView. bind casts the root itself rather than looking up a
     * child, so no id check guards this field.
     */
    @NonNull
    public final FrameLayout contentContainer;

    /**
     * A RelativeLayout found under the scrollViewContainer id. Its lookup is the first one after
     * the root cast.
     */
    @NonNull
    public final RelativeLayout scrollViewContainer;

    @NonNull
    public final EditTextField stateField;

    @NonNull
    public final EditTextField supplierCodeField;

    /**
     * The field and its id are both supplierEmail, while the constructor parameter and the local
     * in bind are named supplierEmailField.
     */
    @NonNull
    public final EditTextField supplierEmail;

    @NonNull
    public final EditTextField supplierNumberField;

    /**
     * Found under the trustedField id.
     */
    @NonNull
    public final CheckboxField trustedCheckbox;

    /**
     * Found under the txtTitle id.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Holds the FrameLayout found under the vDepartment id. The constructor receives it as
     * departmentContainer.
     */
    @NonNull
    public final FrameLayout vDepartment;

    /**
     * A Material progress indicator found under the viewLoading id.
     */
    @NonNull
    public final LinearProgressIndicator loadingIndicator;

    /**
     * This is the last lookup in bind. Only when it succeeds does bind build and return the
     * binding.
     */
    @NonNull
    public final EditTextField zipCodeField;

    /**
     * Takes every view already resolved and assigns each one to its field. It does no lookup or
     * null check of its own, so the non-null guarantee comes only from bind. Parameters follow the
     * field declaration order, with the root layout first.
     */
    public EditSupplierBinding(@NonNull FrameLayout rootLayout, @NonNull TagsDropdownField tagsField,
            @NonNull AppImageButton backButton, @NonNull AppTextView saveButton,
            @NonNull CustomExpandableLayout addressCategory, @NonNull CustomExpandableLayout companyDetailsCategory,
            @NonNull CustomExpandableLayout paymentMethodCategory,
            @NonNull CustomExpandableLayout paymentSettingsCategory,
            @NonNull CustomExpandableLayout registrationCategory, @NonNull EditTextField cityField,
            @NonNull EditTextField companyNameField, @NonNull EditTextField contactPersonField,
            @NonNull AppAutocompleteEditText countryField, @NonNull TextView countryTitleView,
            @NonNull DropDownField defaultPaymentDueDateField, @NonNull OpenPeppolGroupBinding openPeppolGroup,
            @NonNull IBANBICMultipleField ibanBicField, @NonNull DistrictCourtBinding districtCourtGroup,
            @NonNull DropDownField languageField, @NonNull EditTextField paymentReferenceField,
            @NonNull EditTextField phoneField, @NonNull EditTextField postalAddressField,
            @NonNull EditTextField postalAddressField2, @NonNull EditTextField postalAddressField3,
            @NonNull EditTextMultipleField registrationField, @NonNull FrameLayout contentContainer,
            @NonNull RelativeLayout scrollViewContainer, @NonNull EditTextField stateField,
            @NonNull EditTextField supplierCodeField, @NonNull EditTextField supplierEmailField,
            @NonNull EditTextField supplierNumberField, @NonNull CheckboxField trustedCheckbox,
            @NonNull TextView titleView, @NonNull FrameLayout departmentContainer,
            @NonNull LinearProgressIndicator loadingIndicator, @NonNull EditTextField zipCodeField) {
        this.rootView = rootLayout;
        this.tagsField = tagsField;
        this.backButton = backButton;
        this.btnSave = saveButton;
        this.addressCategory = addressCategory;
        this.companyDetailsCategory = companyDetailsCategory;
        this.paymentMethodCategory = paymentMethodCategory;
        this.paymentSettingsCategory = paymentSettingsCategory;
        this.registrationCategory = registrationCategory;
        this.cityField = cityField;
        this.companyNameField = companyNameField;
        this.contactPersonField = contactPersonField;
        this.countryField = countryField;
        this.countryTitleView = countryTitleView;
        this.defaultPaymentDueDateField = defaultPaymentDueDateField;
        this.openPeppolGroup = openPeppolGroup;
        this.ibanBicField = ibanBicField;
        this.districtCourtGroup = districtCourtGroup;
        this.languageField = languageField;
        this.paymentReferenceField = paymentReferenceField;
        this.phoneField = phoneField;
        this.postalAddressField = postalAddressField;
        this.postalAddressField2 = postalAddressField2;
        this.postalAddressField3 = postalAddressField3;
        this.registrationField = registrationField;
        this.contentContainer = contentContainer;
        this.scrollViewContainer = scrollViewContainer;
        this.stateField = stateField;
        this.supplierCodeField = supplierCodeField;
        this.supplierEmail = supplierEmailField;
        this.supplierNumberField = supplierNumberField;
        this.trustedCheckbox = trustedCheckbox;
        this.titleView = titleView;
        this.vDepartment = departmentContainer;
        this.loadingIndicator = loadingIndicator;
        this.zipCodeField = zipCodeField;
    }

    /**
     * Returns the FrameLayout that bind received as its root, narrowing the ViewBinding return
     * type to FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment, so no parent supplies layout params for the
     * inflated root.
     */
    @NonNull
    public static EditSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params for the root even when attachToParent is false.
     * When attachToParent is true, the root is added to parent by hand, so parent must then be
     * non-null.
     */
    @NonNull
    public static EditSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed so the inflater returns the layout's own root. With true,
        // LayoutInflater would return parent instead, and bind would search the wrong tree.
        View root = inflater.inflate(com.dradenix.billtobox.R.layout.btb_activity_edit_supplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of rootView in a fixed order, with one nested null check per
     * view, so the first missing view stops the chain. When control falls out of the block, id
     * still holds the id looked up last, which is the one that failed. Example: if the btnBack
     * view is absent, the chain stops after the approvalByField lookup with id set to btnBack, and
     * the exception names that resource.
     */
    @NonNull
    public static EditSupplierBinding bind(@NonNull View rootView) {
        // Declared outside the block so it is still set after the nested checks and can name the
        // missing view in the exception.
        int id;
        {
            id = com.dradenix.billtobox.R.id.approvalByField;
            // The generic lookup casts to the declared local type. A view of another class under
            // this id fails with ClassCastException, not the missing-view exception, and the same
            // holds for each lookup below.
            TagsDropdownField tagsField = ViewBindings.findChildViewById(rootView, id);
            if (tagsField != null) {
                // Each step sets id before its lookup, so the order of these assignments, not the
                // field order, decides which missing view is reported.
                id = com.dradenix.billtobox.R.id.btnBack;
                AppImageButton backButton = ViewBindings.findChildViewById(rootView, id);
                if (backButton != null) {
                    id = com.dradenix.billtobox.R.id.btnSave;
                    AppTextView saveButton = ViewBindings.findChildViewById(rootView, id);
                    if (saveButton != null) {
                        // The five category layouts are checked back to back, and any one of them
                        // being absent ends the chain with its cat id.
                        id = com.dradenix.billtobox.R.id.catAddress;
                        CustomExpandableLayout addressCategory = ViewBindings.findChildViewById(rootView, id);
                        if (addressCategory != null) {
                            id = com.dradenix.billtobox.R.id.catCompanyDetails;
                            CustomExpandableLayout companyDetailsCategory = ViewBindings.findChildViewById(rootView, id);
                            if (companyDetailsCategory != null) {
                                id = com.dradenix.billtobox.R.id.catPaymentMethod;
                                CustomExpandableLayout paymentMethodCategory = ViewBindings.findChildViewById(rootView, id);
                                if (paymentMethodCategory != null) {
                                    id = com.dradenix.billtobox.R.id.catPaymentSettings;
                                    CustomExpandableLayout paymentSettingsCategory = ViewBindings.findChildViewById(rootView, id);
                                    if (paymentSettingsCategory != null) {
                                        id = com.dradenix.billtobox.R.id.catRegistration;
                                        CustomExpandableLayout registrationCategory = ViewBindings.findChildViewById(rootView, id);
                                        if (registrationCategory != null) {
                                            id = com.dradenix.billtobox.R.id.cityField;
                                            EditTextField cityField = ViewBindings.findChildViewById(rootView, id);
                                            if (cityField != null) {
                                                id = com.dradenix.billtobox.R.id.companyNameField;
                                                EditTextField companyNameField = ViewBindings.findChildViewById(rootView, id);
                                                if (companyNameField != null) {
                                                    id = com.dradenix.billtobox.R.id.contactPersonField;
                                                    EditTextField contactPersonField = ViewBindings.findChildViewById(rootView, id);
                                                    if (contactPersonField != null) {
                                                        id = com.dradenix.billtobox.R.id.countryField;
                                                        // A view under this id that is not an
                                                        // AppAutocompleteEditText fails at this assignment
                                                        // rather than reaching the null check.
                                                        AppAutocompleteEditText countryField = ViewBindings.findChildViewById(rootView, id);
                                                        if (countryField != null) {
                                                            id = com.dradenix.billtobox.R.id.countryTitleField;
                                                            TextView countryTitleView = ViewBindings.findChildViewById(rootView, id);
                                                            if (countryTitleView != null) {
                                                                id = com.dradenix.billtobox.R.id.defaultPaymentDueDateField;
                                                                DropDownField defaultPaymentDueDateField = ViewBindings.findChildViewById(rootView, id);
                                                                if (defaultPaymentDueDateField != null) {
                                                                    id = com.dradenix.billtobox.R.id.groupOpenPeppol;
                                                                    // This id points at an included layout, so the
                                                                    // result is kept as a plain View and converted only
                                                                    // once it is known to be non-null.
                                                                    View openPeppolGroupView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (openPeppolGroupView != null) {
                                                                        // Hands the included layout's own child lookups to
                                                                        // its binding. The outer chain then continues with
                                                                        // the next id.
                                                                        OpenPeppolGroupBinding openPeppolGroup = OpenPeppolGroupBinding.bind(openPeppolGroupView);
                                                                        id = com.dradenix.billtobox.R.id.ibanbicMultipleField;
                                                                        IBANBICMultipleField ibanBicField = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ibanBicField != null) {
                                                                            id = com.dradenix.billtobox.R.id.lDistrictCourt;
                                                                            View districtCourtGroupView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (districtCourtGroupView != null) {
                                                                                // Same pattern as the first nested group. The view
                                                                                // under lDistrictCourt is wrapped by the district
                                                                                // court binding's bind method.
                                                                                DistrictCourtBinding districtCourtGroup = DistrictCourtBinding.bind(districtCourtGroupView);
                                                                                id = com.dradenix.billtobox.R.id.languageField;
                                                                                DropDownField languageField = ViewBindings.findChildViewById(rootView, id);
                                                                                if (languageField != null) {
                                                                                    id = com.dradenix.billtobox.R.id.paymentReferenceField;
                                                                                    EditTextField paymentReferenceField = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (paymentReferenceField != null) {
                                                                                        id = com.dradenix.billtobox.R.id.phoneField;
                                                                                        EditTextField phoneField = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (phoneField != null) {
                                                                                            id = com.dradenix.billtobox.R.id.postalAddressField;
                                                                                            EditTextField postalAddressField = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (postalAddressField != null) {
                                                                                                id = com.dradenix.billtobox.R.id.postalAddressField2;
                                                                                                EditTextField postalAddressField2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (postalAddressField2 != null) {
                                                                                                    id = com.dradenix.billtobox.R.id.postalAddressField3;
                                                                                                    EditTextField postalAddressField3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (postalAddressField3 != null) {
                                                                                                        id = com.dradenix.billtobox.R.id.registrationField;
                                                                                                        EditTextMultipleField registrationField = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (registrationField != null) {
                                                                                                            // This step does no lookup, so it cannot fail over a
                                                                                                            // missing id. It fails only with ClassCastException
                                                                                                            // if the root is not a FrameLayout, and id keeps its
                                                                                                            // previous value until the next assignment.
                                                                                                            FrameLayout contentContainer = (FrameLayout) rootView;

                                                                                                            id = com.dradenix.billtobox.R.id.scrollViewContainer;
                                                                                                            RelativeLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (scrollViewContainer != null) {
                                                                                                                id = com.dradenix.billtobox.R.id.stateField;
                                                                                                                EditTextField stateField = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (stateField != null) {
                                                                                                                    id = com.dradenix.billtobox.R.id.supplierCodeField;
                                                                                                                    EditTextField supplierCodeField = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (supplierCodeField != null) {
                                                                                                                        id = com.dradenix.billtobox.R.id.supplierEmail;
                                                                                                                        // Kept as supplierEmailField here and in the
                                                                                                                        // constructor call, but stored in the supplierEmail
                                                                                                                        // field.
                                                                                                                        EditTextField supplierEmailField = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (supplierEmailField != null) {
                                                                                                                            id = com.dradenix.billtobox.R.id.supplierNumberField;
                                                                                                                            EditTextField supplierNumberField = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (supplierNumberField != null) {
                                                                                                                                id = com.dradenix.billtobox.R.id.trustedField;
                                                                                                                                CheckboxField trustedCheckbox = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (trustedCheckbox != null) {
                                                                                                                                    id = com.dradenix.billtobox.R.id.txtTitle;
                                                                                                                                    TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (titleView != null) {
                                                                                                                                        id = com.dradenix.billtobox.R.id.vDepartment;
                                                                                                                                        // Passed on as departmentContainer and stored in the
                                                                                                                                        // vDepartment field.
                                                                                                                                        FrameLayout departmentContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (departmentContainer != null) {
                                                                                                                                            id = com.dradenix.billtobox.R.id.viewLoading;
                                                                                                                                            LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (loadingIndicator != null) {
                                                                                                                                                id = com.dradenix.billtobox.R.id.zipCodeField;
                                                                                                                                                EditTextField zipCodeField = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (zipCodeField != null) {
                                                                                                                                                    // Reached only when every lookup above succeeded.
                                                                                                                                                    // contentContainer is passed both as the root layout
                                                                                                                                                    // and as the content container argument.
                                                                                                                                                    return new EditSupplierBinding(contentContainer,
                                                                                                                                                            tagsField, backButton, saveButton,
                                                                                                                                                            addressCategory, companyDetailsCategory,
                                                                                                                                                            paymentMethodCategory, paymentSettingsCategory,
                                                                                                                                                            registrationCategory, cityField,
                                                                                                                                                            companyNameField, contactPersonField,
                                                                                                                                                            countryField, countryTitleView,
                                                                                                                                                            defaultPaymentDueDateField, openPeppolGroup,
                                                                                                                                                            ibanBicField, districtCourtGroup,
                                                                                                                                                            languageField, paymentReferenceField,
                                                                                                                                                            phoneField, postalAddressField,
                                                                                                                                                            postalAddressField2, postalAddressField3,
                                                                                                                                                            registrationField, contentContainer,
                                                                                                                                                            scrollViewContainer, stateField,
                                                                                                                                                            supplierCodeField, supplierEmailField,
                                                                                                                                                            supplierNumberField, trustedCheckbox,
                                                                                                                                                            titleView, departmentContainer,
                                                                                                                                                            loadingIndicator, zipCodeField);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any null check failed. getResourceName turns the id still held into its
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException, so callers of inflate and
        // bind see it without any throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
