/*
 * Holds typed references to the views of a supplier form layout, found once so screen code can use
 * fields instead of repeated lookups. inflate builds the view tree from btb_activity_add_supplier
 * and passes its root to bind. bind looks up each required child by id, builds two nested bindings
 * for grouped sub-layouts, and hands everything to the constructor. A missing view stops binding
 * at the first absent id with a NullPointerException naming it, so the layout and this class must
 * change together. After construction every field is final and set; the class keeps no other
 * state.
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

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot alone.
 */
public final class ActivityAddSupplierBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same FrameLayout as rootFrame,
   * so both fields point at one object.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from the view with id approvalByField; the field name drops the By, so search by the id
   * when editing the layout.
   */
  @NonNull
  public final TagsDropdownField approvalField;

  @NonNull
  public final AppImageButton btnBack;

  @NonNull
  public final AppTextView btnSave;

  @NonNull
  public final CustomExpandableLayout catAddress;

  @NonNull
  public final CustomExpandableLayout catCompanyDetails;

  @NonNull
  public final CustomExpandableLayout catPaymentMethod;

  @NonNull
  public final CustomExpandableLayout catPaymentSettings;

  @NonNull
  public final CustomExpandableLayout catRegistration;

  @NonNull
  public final EditTextField cityField;

  @NonNull
  public final EditTextField companyNameField;

  @NonNull
  public final EditTextField contactPersonField;

  @NonNull
  public final AppAutocompleteEditText countryField;

  @NonNull
  public final TextView countryTitleField;

  @NonNull
  public final DropDownField defaultPaymentDueDateField;

  /**
   * A binding built from the view with id groupOpenPeppol, not that view itself.
   */
  @NonNull
  public final OpenPeppolGroupBinding groupOpenPeppol;

  /**
   * Bound from id ibanbicMultipleField, under a shorter field name.
   */
  @NonNull
  public final IBANBICMultipleField ibanBicField;

  /**
   * Nested binding built from the view with id lDistrictCourt, not the view itself.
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

  @NonNull
  public final EditTextField postalAddressField2;

  @NonNull
  public final EditTextField postalAddressField3;

  @NonNull
  public final EditTextMultipleField registrationField;

  /**
   * Same object as rootView: bind casts the root to FrameLayout rather than looking up a child.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RelativeLayout scrollViewContainer;

  @NonNull
  public final EditTextField stateField;

  @NonNull
  public final EditTextField supplierCodeField;

  @NonNull
  public final EditTextField supplierEmail;

  @NonNull
  public final EditTextField supplierNumberField;

  @NonNull
  public final CheckboxField trustedField;

  @NonNull
  public final FrameLayout vDepartment;

  @NonNull
  public final LinearProgressIndicator viewLoading;

  @NonNull
  public final EditTextField zipCodeField;

  /**
   * Arguments are positional and many share a type, such as the thirteen EditTextField ones, so a
   * swapped pair would still compile and bind the wrong views; keep the order in step with the
   * call at the end of bind.
   */
  public ActivityAddSupplierBinding(@NonNull FrameLayout rootView,
      @NonNull TagsDropdownField approvalByField, @NonNull AppImageButton btnBack,
      @NonNull AppTextView btnSave, @NonNull CustomExpandableLayout catAddress,
      @NonNull CustomExpandableLayout catCompanyDetails,
      @NonNull CustomExpandableLayout catPaymentMethod,
      @NonNull CustomExpandableLayout catPaymentSettings,
      @NonNull CustomExpandableLayout catRegistration, @NonNull EditTextField cityField,
      @NonNull EditTextField companyNameField, @NonNull EditTextField contactPersonField,
      @NonNull AppAutocompleteEditText countryField, @NonNull TextView countryTitleField,
      @NonNull DropDownField defaultPaymentDueDateField,
      @NonNull OpenPeppolGroupBinding groupOpenPeppol,
      @NonNull IBANBICMultipleField ibanbicMultipleField, @NonNull DistrictCourtBinding lDistrictCourt,
      @NonNull DropDownField languageField, @NonNull EditTextField paymentReferenceField,
      @NonNull EditTextField phoneField, @NonNull EditTextField postalAddressField,
      @NonNull EditTextField postalAddressField2, @NonNull EditTextField postalAddressField3,
      @NonNull EditTextMultipleField registrationField, @NonNull FrameLayout rootFrame,
      @NonNull RelativeLayout scrollViewContainer, @NonNull EditTextField stateField,
      @NonNull EditTextField supplierCodeField, @NonNull EditTextField supplierEmail,
      @NonNull EditTextField supplierNumberField, @NonNull CheckboxField trustedField,
      @NonNull FrameLayout vDepartment, @NonNull LinearProgressIndicator viewLoading,
      @NonNull EditTextField zipCodeField) {
    this.rootView = rootView;
    // Three parameters keep the layout id as their name while the fields use other names:
    // approvalByField, ibanbicMultipleField and lDistrictCourt.
    this.approvalField = approvalByField;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.catAddress = catAddress;
    this.catCompanyDetails = catCompanyDetails;
    this.catPaymentMethod = catPaymentMethod;
    this.catPaymentSettings = catPaymentSettings;
    this.catRegistration = catRegistration;
    this.cityField = cityField;
    this.companyNameField = companyNameField;
    this.contactPersonField = contactPersonField;
    this.countryField = countryField;
    this.countryTitleField = countryTitleField;
    this.defaultPaymentDueDateField = defaultPaymentDueDateField;
    this.groupOpenPeppol = groupOpenPeppol;
    this.ibanBicField = ibanbicMultipleField;
    this.districtCourtGroup = lDistrictCourt;
    this.languageField = languageField;
    this.paymentReferenceField = paymentReferenceField;
    this.phoneField = phoneField;
    this.postalAddressField = postalAddressField;
    this.postalAddressField2 = postalAddressField2;
    this.postalAddressField3 = postalAddressField3;
    this.registrationField = registrationField;
    this.rootFrame = rootFrame;
    this.scrollViewContainer = scrollViewContainer;
    this.stateField = stateField;
    this.supplierCodeField = supplierCodeField;
    this.supplierEmail = supplierEmail;
    this.supplierNumberField = supplierNumberField;
    this.trustedField = trustedField;
    this.vDepartment = vDepartment;
    this.viewLoading = viewLoading;
    this.zipCodeField = zipCodeField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the step below does the attaching; a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.btb_activity_add_supplier, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // may already sit in parent.
    return bind(root);
  }

  /**
   * Expects a root that is itself a FrameLayout and holds every id below; otherwise the casts
   * throw ClassCastException.
   */
  @NonNull
  public static ActivityAddSupplierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // Any failed lookup breaks out past the return, so reaching the code after the block means id
    // holds the id that was not found. Lookups run in the order shown, so with both
    // approvalByField and btnBack missing, only approvalByField is reported.
    missingId: {
      id = R.id.approvalByField;
      // The generic lookup casts to the declared type here, so a view with the right id but
      // another class fails with ClassCastException, not through the missing-id path.
      TagsDropdownField approvalByField = ViewBindings.findChildViewById(rootView, id);
      if (approvalByField == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.catAddress;
      CustomExpandableLayout catAddress = ViewBindings.findChildViewById(rootView, id);
      if (catAddress == null) {
        break missingId;
      }

      id = R.id.catCompanyDetails;
      CustomExpandableLayout catCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (catCompanyDetails == null) {
        break missingId;
      }

      id = R.id.catPaymentMethod;
      CustomExpandableLayout catPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (catPaymentMethod == null) {
        break missingId;
      }

      id = R.id.catPaymentSettings;
      CustomExpandableLayout catPaymentSettings = ViewBindings.findChildViewById(rootView, id);
      if (catPaymentSettings == null) {
        break missingId;
      }

      id = R.id.catRegistration;
      CustomExpandableLayout catRegistration = ViewBindings.findChildViewById(rootView, id);
      if (catRegistration == null) {
        break missingId;
      }

      id = R.id.cityField;
      EditTextField cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.companyNameField;
      EditTextField companyNameField = ViewBindings.findChildViewById(rootView, id);
      if (companyNameField == null) {
        break missingId;
      }

      id = R.id.contactPersonField;
      EditTextField contactPersonField = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonField == null) {
        break missingId;
      }

      id = R.id.countryField;
      AppAutocompleteEditText countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = R.id.countryTitleField;
      TextView countryTitleField = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleField == null) {
        break missingId;
      }

      id = R.id.defaultPaymentDueDateField;
      DropDownField defaultPaymentDueDateField = ViewBindings.findChildViewById(rootView, id);
      if (defaultPaymentDueDateField == null) {
        break missingId;
      }

      // The group is fetched as a plain View, then wrapped by its own binding class.
      id = R.id.groupOpenPeppol;
      View groupOpenPeppol = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenPeppol == null) {
        break missingId;
      }
      // Anything OpenPeppolGroupBinding.bind throws passes straight out of this method, since only
      // the null checks in this block lead to missingId.
      OpenPeppolGroupBinding binding_groupOpenPeppol = OpenPeppolGroupBinding.bind(groupOpenPeppol);

      id = R.id.ibanbicMultipleField;
      IBANBICMultipleField ibanbicMultipleField = ViewBindings.findChildViewById(rootView, id);
      if (ibanbicMultipleField == null) {
        break missingId;
      }

      id = R.id.lDistrictCourt;
      View lDistrictCourt = ViewBindings.findChildViewById(rootView, id);
      if (lDistrictCourt == null) {
        break missingId;
      }
      // Same pattern as the Peppol group: a plain View lookup, then its own binding.
      DistrictCourtBinding binding_lDistrictCourt = DistrictCourtBinding.bind(lDistrictCourt);

      id = R.id.languageField;
      DropDownField languageField = ViewBindings.findChildViewById(rootView, id);
      if (languageField == null) {
        break missingId;
      }

      id = R.id.paymentReferenceField;
      EditTextField paymentReferenceField = ViewBindings.findChildViewById(rootView, id);
      if (paymentReferenceField == null) {
        break missingId;
      }

      id = R.id.phoneField;
      EditTextField phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.postalAddressField;
      EditTextField postalAddressField = ViewBindings.findChildViewById(rootView, id);
      if (postalAddressField == null) {
        break missingId;
      }

      id = R.id.postalAddressField2;
      EditTextField postalAddressField2 = ViewBindings.findChildViewById(rootView, id);
      if (postalAddressField2 == null) {
        break missingId;
      }

      id = R.id.postalAddressField3;
      EditTextField postalAddressField3 = ViewBindings.findChildViewById(rootView, id);
      if (postalAddressField3 == null) {
        break missingId;
      }

      id = R.id.registrationField;
      EditTextMultipleField registrationField = ViewBindings.findChildViewById(rootView, id);
      if (registrationField == null) {
        break missingId;
      }

      // The root fills the rootFrame slot directly, so id is not updated and no lookup can fail at
      // this step.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.scrollViewContainer;
      RelativeLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.stateField;
      EditTextField stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.supplierCodeField;
      EditTextField supplierCodeField = ViewBindings.findChildViewById(rootView, id);
      if (supplierCodeField == null) {
        break missingId;
      }

      id = R.id.supplierEmail;
      EditTextField supplierEmail = ViewBindings.findChildViewById(rootView, id);
      if (supplierEmail == null) {
        break missingId;
      }

      id = R.id.supplierNumberField;
      EditTextField supplierNumberField = ViewBindings.findChildViewById(rootView, id);
      if (supplierNumberField == null) {
        break missingId;
      }

      id = R.id.trustedField;
      CheckboxField trustedField = ViewBindings.findChildViewById(rootView, id);
      if (trustedField == null) {
        break missingId;
      }

      id = R.id.vDepartment;
      FrameLayout vDepartment = ViewBindings.findChildViewById(rootView, id);
      if (vDepartment == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LinearProgressIndicator viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.zipCodeField;
      EditTextField zipCodeField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeField == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView slot,
      // giving the same object as rootFrame.
      return new ActivityAddSupplierBinding((FrameLayout) rootView, approvalByField, btnBack,
          btnSave, catAddress, catCompanyDetails, catPaymentMethod, catPaymentSettings,
          catRegistration, cityField, companyNameField, contactPersonField, countryField,
          countryTitleField, defaultPaymentDueDateField, binding_groupOpenPeppol, ibanbicMultipleField,
          binding_lDistrictCourt, languageField, paymentReferenceField, phoneField, postalAddressField,
          postalAddressField2, postalAddressField3, registrationField, rootFrame, scrollViewContainer,
          stateField, supplierCodeField, supplierEmail, supplierNumberField, trustedField,
          vDepartment, viewLoading, zipCodeField);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
