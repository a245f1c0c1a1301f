/*
 * Binds the views of the layout btb_activity_add_customer to typed, final fields, so callers can
 * reach each view without doing their own lookups. A caller either calls one of the inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a view
 * tree that was inflated elsewhere. bind searches the tree for every required id in a fixed order
 * and wraps two included sub-layouts in their own binding classes. It then passes every view it
 * found to the constructor. If any id has no match, no binding is built and a NullPointerException
 * names the missing resource.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradenix.billtobox.customViews.CustomExpandableLayout;
import com.dradenix.billtobox.customViews.DropDownField;
import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.EditTextMultipleField;
import com.dradenix.billtobox.customViews.IBANBICMultipleField;
import com.dradenix.billtobox.v2.presentation.widget.AppAutocompleteEditText;
import com.dradenix.billtobox.v2.presentation.widget.AppCheckBox;
import com.dradenix.billtobox.v2.presentation.widget.AppImageButton;
import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

/**
 * Holds only view references and keeps no other state. Every field is assigned once in the
 * constructor and then never changes, because all fields are final.
 */
public final class AddCustomerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it with the same object as rootLayout,
   * so both fields point at one FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under the id addCustomerScrollViewContainer. The constructor parameter that fills it is
   * named addCustomerScrollContainer, and neither name matches this field.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppImageButton backButton;

  /**
   * Found under the id btnSave, but it reaches the constructor through the parameter saveButton.
   */
  @NonNull
  public final AppTextView btnSave;

  @NonNull
  public final CustomExpandableLayout clientCategory;

  @NonNull
  public final CustomExpandableLayout clientDetailsCategory;

  @NonNull
  public final CustomExpandableLayout customerAddressCategory;

  @NonNull
  public final CustomExpandableLayout paymentMethodCategory;

  @NonNull
  public final AppCheckBox attachPdfCheckBox;

  @NonNull
  public final AppCheckBox attachUblCheckBox;

  @NonNull
  public final AppCheckBox autoArchiveCheckBox;

  @NonNull
  public final AppCheckBox sendToThirdPartyCheckBox;

  @NonNull
  public final EditTextMultipleField companyIdentificationField;

  @NonNull
  public final AppAutocompleteEditText countryField;

  /**
   * Looked up by the id countryTitleField, not by an id matching this field's name.
   */
  @NonNull
  public final TextView countryTitleView;

  @NonNull
  public final DropDownField customerChannel;

  @NonNull
  public final EditTextField customerCity;

  @NonNull
  public final EditTextField customerCodeField;

  @NonNull
  public final EditTextField customerContactPerson;

  @NonNull
  public final EditTextField customerEmail;

  @NonNull
  public final AppCheckBox customerIncludePaymentCheckBox;

  @NonNull
  public final DropDownField customerLanguage;

  @NonNull
  public final EditTextField customerName;

  @NonNull
  public final EditTextField customerNumber;

  @NonNull
  public final EditTextField customerPhoneField;

  @NonNull
  public final EditTextField customerPostalAddress;

  @NonNull
  public final EditTextField customerPostalAddress2;

  @NonNull
  public final EditTextField customerPostalAddress3;

  /**
   * A ScrollView with the id customerScrollContainer, kept apart from contentLayout, which is a
   * RelativeLayout found under another id.
   */
  @NonNull
  public final ScrollView customerScrollContainer;

  @NonNull
  public final EditTextField customerState;

  @NonNull
  public final DropDownField customerType;

  @NonNull
  public final EditTextField customerZipCode;

  @NonNull
  public final EditTextField edtAccountingOffice;

  @NonNull
  public final EditTextField edtExecutingOffice;

  @NonNull
  public final EditTextField edtManagingOffice;

  @NonNull
  public final EditTextField edtPersonalID;

  /**
   * Holds the binding of an included sub-layout, not a view. bind finds that sub-layout's root
   * under the id groupOpenPeppol and passes it to OpenPeppolGroupBinding.bind, so the sub-layout's
   * own child views are reached through this object.
   */
  @NonNull
  public final OpenPeppolGroupBinding openPeppolGroup;

  @NonNull
  public final IBANBICMultipleField ibanBicMultipleField;

  /**
   * Uses the same pattern as openPeppolGroup: the root found under the id lDistrictCourt is passed
   * to DistrictCourtBinding.bind, and the resulting binding is stored here.
   */
  @NonNull
  public final DistrictCourtBinding districtCourtLayout;

  /**
   * Found under the id lbInstruction.
   */
  @NonNull
  public final TextView instructionView;

  @NonNull
  public final EditTextField paymentReferenceField;

  /**
   * Not looked up by id. bind casts the root view itself, so this is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Filled from the view with the id vDepartment, which reaches the constructor as the parameter
   * departmentLayout.
   */
  @NonNull
  public final FrameLayout vDepartment;

  /**
   * Found under the id viewLoading.
   */
  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  public AddCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addCustomerScrollContainer, @NonNull AppImageButton backButton,
      @NonNull AppTextView saveButton, @NonNull CustomExpandableLayout clientCategory,
      @NonNull CustomExpandableLayout clientDetailsCategory,
      @NonNull CustomExpandableLayout customerAddressCategory,
      @NonNull CustomExpandableLayout paymentMethodCategory, @NonNull AppCheckBox attachPdfCheckBox,
      @NonNull AppCheckBox attachUblCheckBox, @NonNull AppCheckBox autoArchiveCheckBox,
      @NonNull AppCheckBox sendToThirdPartyCheckBox,
      @NonNull EditTextMultipleField companyIdentificationField,
      @NonNull AppAutocompleteEditText countryField, @NonNull TextView countryTitleView,
      @NonNull DropDownField customerChannelField, @NonNull EditTextField customerCityField,
      @NonNull EditTextField customerCodeField, @NonNull EditTextField customerContactPersonField,
      @NonNull EditTextField customerEmailField,
      @NonNull AppCheckBox customerIncludePaymentCheckBox,
      @NonNull DropDownField customerLanguageField, @NonNull EditTextField customerNameField,
      @NonNull EditTextField customerNumberField, @NonNull EditTextField customerPhoneField,
      @NonNull EditTextField customerPostalAddressField,
      @NonNull EditTextField customerPostalAddress2Field,
      @NonNull EditTextField customerPostalAddress3Field,
      @NonNull ScrollView customerScrollContainer, @NonNull EditTextField customerStateField,
      @NonNull DropDownField customerTypeField, @NonNull EditTextField customerZipCodeField,
      @NonNull EditTextField accountingOfficeField, @NonNull EditTextField executingOfficeField,
      @NonNull EditTextField managingOfficeField, @NonNull EditTextField personalIdField,
      @NonNull OpenPeppolGroupBinding openPeppolGroup,
      @NonNull IBANBICMultipleField ibanBicMultipleField,
      @NonNull DistrictCourtBinding lDistrictCourtGroup, @NonNull TextView instructionView,
      @NonNull EditTextField paymentReferenceField, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout departmentLayout, @NonNull LinearProgressIndicator loadingIndicator) {
    this.rootView = rootView;
    this.contentLayout = addCustomerScrollContainer;
    this.backButton = backButton;
    this.btnSave = saveButton;
    this.clientCategory = clientCategory;
    this.clientDetailsCategory = clientDetailsCategory;
    this.customerAddressCategory = customerAddressCategory;
    this.paymentMethodCategory = paymentMethodCategory;
    this.attachPdfCheckBox = attachPdfCheckBox;
    this.attachUblCheckBox = attachUblCheckBox;
    this.autoArchiveCheckBox = autoArchiveCheckBox;
    this.sendToThirdPartyCheckBox = sendToThirdPartyCheckBox;
    this.companyIdentificationField = companyIdentificationField;
    this.countryField = countryField;
    this.countryTitleView = countryTitleView;
    this.customerChannel = customerChannelField;
    this.customerCity = customerCityField;
    this.customerCodeField = customerCodeField;
    this.customerContactPerson = customerContactPersonField;
    this.customerEmail = customerEmailField;
    this.customerIncludePaymentCheckBox = customerIncludePaymentCheckBox;
    this.customerLanguage = customerLanguageField;
    this.customerName = customerNameField;
    this.customerNumber = customerNumberField;
    this.customerPhoneField = customerPhoneField;
    this.customerPostalAddress = customerPostalAddressField;
    this.customerPostalAddress2 = customerPostalAddress2Field;
    this.customerPostalAddress3 = customerPostalAddress3Field;
    this.customerScrollContainer = customerScrollContainer;
    this.customerState = customerStateField;
    this.customerType = customerTypeField;
    this.customerZipCode = customerZipCodeField;
    this.edtAccountingOffice = accountingOfficeField;
    this.edtExecutingOffice = executingOfficeField;
    this.edtManagingOffice = managingOfficeField;
    this.edtPersonalID = personalIdField;
    this.openPeppolGroup = openPeppolGroup;
    this.ibanBicMultipleField = ibanBicMultipleField;
    this.districtCourtLayout = lDistrictCourtGroup;
    this.instructionView = instructionView;
    this.paymentReferenceField = paymentReferenceField;
    this.rootLayout = rootLayout;
    this.vDepartment = departmentLayout;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view. The return type narrows View to
   * FrameLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout attributes are not
   * resolved against any container. The caller must add getRoot() to a parent or set it as
   * content.
   */
  @NonNull
  public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to LayoutInflater so that the root's XML layout attributes become layout
   * params suited to that parent. Attachment is handled separately below.
   */
  @NonNull
  public static AddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here whatever attachToParent says. With false, LayoutInflater
    // returns the layout's own root; with true it would return the parent, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(com.dradenix.billtobox.R.layout.btb_activity_add_customer, parent, false);
    // Attaches by hand after inflation, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the inflated root has already been added to parent by the
    // step above.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a FrameLayout. Each required view is found
   * with ViewBindings.findChildViewById, which returns null when no descendant carries that id.
   * Only the first missing id in lookup order is reported, even if several are missing.
   */
  @NonNull
  public static AddCustomerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the id
    // whose lookup failed.
    int id;
    // Each null check breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw. A successful run returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = com.dradenix.billtobox.R.id.addCustomerScrollViewContainer;
      // The view found here becomes the contentLayout field; null means the inflated layout has no
      // view with this id.
      RelativeLayout addCustomerScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerScrollContainer == null) {
        break missingId;
      }

      // Every following step repeats the same pattern: set id, look up the view, break on null.
      // Adding a view therefore needs a step here, a constructor parameter and a field, all in
      // matching positions.
      id = com.dradenix.billtobox.R.id.btnBack;
      AppImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.btnSave;
      AppTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.catClient;
      CustomExpandableLayout clientCategory = ViewBindings.findChildViewById(rootView, id);
      if (clientCategory == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.catClientDetails;
      CustomExpandableLayout clientDetailsCategory = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsCategory == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.catCustomerAddress;
      CustomExpandableLayout customerAddressCategory = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressCategory == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.catPaymentMethod;
      CustomExpandableLayout paymentMethodCategory = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCategory == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.cbAttachPDF;
      AppCheckBox attachPdfCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (attachPdfCheckBox == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.cbAttachUBL;
      AppCheckBox attachUblCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (attachUblCheckBox == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.cbAutoArchive;
      AppCheckBox autoArchiveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (autoArchiveCheckBox == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.cbSendToThirdParty;
      AppCheckBox sendToThirdPartyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sendToThirdPartyCheckBox == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.companyIdentificationField;
      EditTextMultipleField companyIdentificationField = ViewBindings.findChildViewById(rootView, id);
      if (companyIdentificationField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.countryField;
      AppAutocompleteEditText countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.countryTitleField;
      TextView countryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleView == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerChannel;
      DropDownField customerChannelField = ViewBindings.findChildViewById(rootView, id);
      if (customerChannelField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerCity;
      EditTextField customerCityField = ViewBindings.findChildViewById(rootView, id);
      if (customerCityField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerCodeField;
      EditTextField customerCodeField = ViewBindings.findChildViewById(rootView, id);
      if (customerCodeField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerContactPerson;
      EditTextField customerContactPersonField = ViewBindings.findChildViewById(rootView, id);
      if (customerContactPersonField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerEmail;
      EditTextField customerEmailField = ViewBindings.findChildViewById(rootView, id);
      if (customerEmailField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerIncludePayment;
      AppCheckBox customerIncludePaymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (customerIncludePaymentCheckBox == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerLanguage;
      DropDownField customerLanguageField = ViewBindings.findChildViewById(rootView, id);
      if (customerLanguageField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerName;
      EditTextField customerNameField = ViewBindings.findChildViewById(rootView, id);
      if (customerNameField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerNumber;
      EditTextField customerNumberField = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerPhone;
      EditTextField customerPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerPostalAddress;
      EditTextField customerPostalAddressField = ViewBindings.findChildViewById(rootView, id);
      if (customerPostalAddressField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerPostalAddress2;
      EditTextField customerPostalAddress2Field = ViewBindings.findChildViewById(rootView, id);
      if (customerPostalAddress2Field == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerPostalAddress3;
      EditTextField customerPostalAddress3Field = ViewBindings.findChildViewById(rootView, id);
      if (customerPostalAddress3Field == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerScrollContainer;
      ScrollView customerScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerScrollContainer == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerState;
      EditTextField customerStateField = ViewBindings.findChildViewById(rootView, id);
      if (customerStateField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerType;
      DropDownField customerTypeField = ViewBindings.findChildViewById(rootView, id);
      if (customerTypeField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.customerZipCode;
      EditTextField customerZipCodeField = ViewBindings.findChildViewById(rootView, id);
      if (customerZipCodeField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.edtAccountingOffice;
      EditTextField accountingOfficeField = ViewBindings.findChildViewById(rootView, id);
      if (accountingOfficeField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.edtExecutingOffice;
      EditTextField executingOfficeField = ViewBindings.findChildViewById(rootView, id);
      if (executingOfficeField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.edtManagingOffice;
      EditTextField managingOfficeField = ViewBindings.findChildViewById(rootView, id);
      if (managingOfficeField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.edtPersonalID;
      EditTextField personalIdField = ViewBindings.findChildViewById(rootView, id);
      if (personalIdField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.groupOpenPeppol;
      // Looked up as a plain View, because only its presence is checked here. Typed access to its
      // children comes from the nested binding built on the next statement.
      View groupOpenPeppol = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenPeppol == null) {
        break missingId;
      }
      // Called only after the null check above, so OpenPeppolGroupBinding.bind never receives null
      // from this method.
      OpenPeppolGroupBinding openPeppolGroup = OpenPeppolGroupBinding.bind(groupOpenPeppol);

      id = com.dradenix.billtobox.R.id.ibanbicMultipleField;
      IBANBICMultipleField ibanBicMultipleField = ViewBindings.findChildViewById(rootView, id);
      if (ibanBicMultipleField == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.lDistrictCourt;
      // Handled like the group above: once found, this root is wrapped by
      // DistrictCourtBinding.bind and ends up in districtCourtLayout.
      View lDistrictCourt = ViewBindings.findChildViewById(rootView, id);
      if (lDistrictCourt == null) {
        break missingId;
      }
      DistrictCourtBinding lDistrictCourtGroup = DistrictCourtBinding.bind(lDistrictCourt);

      id = com.dradenix.billtobox.R.id.lbInstruction;
      TextView instructionView = ViewBindings.findChildViewById(rootView, id);
      if (instructionView == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.paymentReferenceField;
      EditTextField paymentReferenceField = ViewBindings.findChildViewById(rootView, id);
      if (paymentReferenceField == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast. A root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-id error. The same view is cast again for the
      // rootView argument below.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = com.dradenix.billtobox.R.id.vDepartment;
      // The id vDepartment yields the local departmentLayout, which the constructor stores back
      // under the field vDepartment.
      FrameLayout departmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = com.dradenix.billtobox.R.id.viewLoading;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments follow the exact order of the
      // constructor parameters, and several neighbours share a type, so that order alone ties each
      // view to its field.
      return new AddCustomerBinding((FrameLayout) rootView, addCustomerScrollContainer, backButton,
          saveButton, clientCategory, clientDetailsCategory, customerAddressCategory,
          paymentMethodCategory, attachPdfCheckBox, attachUblCheckBox, autoArchiveCheckBox,
          sendToThirdPartyCheckBox, companyIdentificationField, countryField, countryTitleView,
          customerChannelField, customerCityField, customerCodeField, customerContactPersonField,
          customerEmailField, customerIncludePaymentCheckBox, customerLanguageField,
          customerNameField, customerNumberField, customerPhoneField, customerPostalAddressField,
          customerPostalAddress2Field, customerPostalAddress3Field, customerScrollContainer,
          customerStateField, customerTypeField, customerZipCodeField, accountingOfficeField,
          executingOfficeField, managingOfficeField, personalIdField, openPeppolGroup,
          ibanBicMultipleField, lDistrictCourtGroup, instructionView, paymentReferenceField,
          rootLayout, departmentLayout, loadingIndicator);
    }
    // Turns the numeric id left by the failed step into its resource name, in package:type/entry
    // form. For example, if the btnSave lookup failed, the message ends with the name whose entry
    // part is btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the fields' @NonNull contract, and this method never returns
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
