/*
 * Holds typed references to the views of the layout R.layout.btb_activity_edit_customer, so
 * callers read fields instead of searching the view tree themselves. Both inflate methods create
 * that layout and pass its root to bind. bind looks up each required child by id, wraps two
 * included layouts in their own nested bindings, and passes everything to the constructor. If any
 * required view is absent, bind throws a NullPointerException naming the first missing id, and it
 * constructs an instance only after every lookup has succeeded. Fields are final and set once;
 * getRoot returns the root FrameLayout that bind received.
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
 * Implements ViewBinding by returning the root FrameLayout from getRoot. One instance matches one
 * bound view tree and keeps references to all of its views for as long as the instance is held.
 */
public final class EditCustomerBinding implements ViewBinding {
    /**
     * The root view given to bind, cast to FrameLayout. getRoot returns it, and rootFrame refers
     * to the same object.
     */
    @NonNull
        public final FrameLayout rootLayout;

        /**
         * Holds the RelativeLayout found under R.id.addCustomerScrollViewContainer. The field name
         * does not match that id, so search the layout by the id, not by progressCard.
         */
        @NonNull
        public final RelativeLayout progressCard;

        @NonNull
        public final AppImageButton btnBack;

        @NonNull
        public final AppTextView btnSave;

        /**
         * First of four CustomExpandableLayout fields bound from ids of the same name. Like every
         * view field here, bind never passes null for it, because each lookup is null-checked
         * before the constructor runs.
         */
        @NonNull
        public final CustomExpandableLayout catClient;

        @NonNull
        public final CustomExpandableLayout catClientDetails;

        @NonNull
        public final CustomExpandableLayout catCustomerAddress;

        @NonNull
        public final CustomExpandableLayout catPaymentMethod;

        @NonNull
        public final AppCheckBox cbAttachPDF;

        @NonNull
        public final AppCheckBox cbAttachUBL;

        @NonNull
        public final AppCheckBox cbAutoArchive;

        @NonNull
        public final AppCheckBox cbSendToThirdParty;

        @NonNull
        public final EditTextMultipleField companyIdentificationField;

        /**
         * Declared as AppAutocompleteEditText rather than EditTextField. bind casts each lookup to
         * the declared type, so the layout must use this class or a subclass under
         * R.id.countryField. Otherwise bind fails with ClassCastException instead of the
         * missing-view exception.
         */
        @NonNull
        public final AppAutocompleteEditText countryField;

        @NonNull
        public final TextView countryTitleField;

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

        /**
         * Bound from R.id.customerIncludePayment. The field name differs from both that id and the
         * constructor parameter it is copied from.
         */
        @NonNull
        public final AppCheckBox cbPaymail;

        @NonNull
        public final DropDownField customerLanguage;

        @NonNull
        public final EditTextField customerName;

        @NonNull
        public final EditTextField customerNumber;

        @NonNull
        public final EditTextField customerPhone;

        @NonNull
        public final EditTextField customerPostalAddress;

        @NonNull
        public final EditTextField customerPostalAddress2;

        @NonNull
        public final EditTextField customerPostalAddress3;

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
         * A nested binding, not a view. bind finds the included layout's root under
         * R.id.groupOpenPeppol and wraps it with OpenPeppolGroupBinding.bind, so the child views
         * of that layout are reached through this object.
         */
        @NonNull
        public final OpenPeppolGroupBinding groupOpenPeppol;

        @NonNull
        public final IBANBICMultipleField ibanbicMultipleField;

        /**
         * Nested DistrictCourtBinding built from the view under R.id.lDistrictCourt. The field
         * name differs from that id.
         */
        @NonNull
        public final DistrictCourtBinding layoutDistrictCourt;

        @NonNull
        public final TextView lbInstruction;

        @NonNull
        public final EditTextField paymentReferenceField;

        /**
         * The same FrameLayout as rootLayout. bind casts rootView directly instead of looking it
         * up by id, so this can never be the view reported as missing.
         */
        @NonNull
        public final FrameLayout rootFrame;

        /**
         * Holds the TextView found under R.id.txtTitle.
         */
        @NonNull
        public final TextView customerTitle;

        @NonNull
        public final FrameLayout vDepartment;

        @NonNull
        public final LinearProgressIndicator viewLoading;

        /**
         * Stores each argument in its field without checking for null; the null checks happen in
         * bind. The arguments are positional and many share a type, including seventeen
         * EditTextField parameters. Swapping two of them in the call from bind would still compile
         * but would bind the wrong views, so keep this list and that call in the same order.
         */
        public EditCustomerBinding(
                @NonNull FrameLayout rootLayout,
                @NonNull RelativeLayout addCustomerScrollViewContainer,
                @NonNull AppImageButton btnBack,
                @NonNull AppTextView btnSave,
                @NonNull CustomExpandableLayout catClient,
                @NonNull CustomExpandableLayout catClientDetails,
                @NonNull CustomExpandableLayout catCustomerAddress,
                @NonNull CustomExpandableLayout catPaymentMethod,
                @NonNull AppCheckBox cbAttachPDF,
                @NonNull AppCheckBox cbAttachUBL,
                @NonNull AppCheckBox cbAutoArchive,
                @NonNull AppCheckBox cbSendToThirdParty,
                @NonNull EditTextMultipleField companyIdentificationField,
                @NonNull AppAutocompleteEditText countryField,
                @NonNull TextView countryTitleField,
                @NonNull DropDownField customerChannel,
                @NonNull EditTextField customerCity,
                @NonNull EditTextField customerCodeField,
                @NonNull EditTextField customerContactPerson,
                @NonNull EditTextField customerEmail,
                @NonNull AppCheckBox customerIncludePayment,
                @NonNull DropDownField customerLanguage,
                @NonNull EditTextField customerName,
                @NonNull EditTextField customerNumber,
                @NonNull EditTextField customerPhone,
                @NonNull EditTextField customerPostalAddress,
                @NonNull EditTextField customerPostalAddress2,
                @NonNull EditTextField customerPostalAddress3,
                @NonNull ScrollView customerScrollContainer,
                @NonNull EditTextField customerState,
                @NonNull DropDownField customerType,
                @NonNull EditTextField customerZipCode,
                @NonNull EditTextField edtAccountingOffice,
                @NonNull EditTextField edtExecutingOffice,
                @NonNull EditTextField edtManagingOffice,
                @NonNull EditTextField edtPersonalID,
                @NonNull OpenPeppolGroupBinding groupOpenPeppol,
                @NonNull IBANBICMultipleField ibanbicMultipleField,
                @NonNull DistrictCourtBinding lDistrictCourt,
                @NonNull TextView lbInstruction,
                @NonNull EditTextField paymentReferenceField,
                @NonNull FrameLayout rootFrame,
                @NonNull TextView txtTitle,
                @NonNull FrameLayout vDepartment,
                @NonNull LinearProgressIndicator viewLoading) {
            this.rootLayout = rootLayout;
            this.progressCard = addCustomerScrollViewContainer;
            this.btnBack = btnBack;
            this.btnSave = btnSave;
            this.catClient = catClient;
            this.catClientDetails = catClientDetails;
            this.catCustomerAddress = catCustomerAddress;
            this.catPaymentMethod = catPaymentMethod;
            this.cbAttachPDF = cbAttachPDF;
            this.cbAttachUBL = cbAttachUBL;
            this.cbAutoArchive = cbAutoArchive;
            this.cbSendToThirdParty = cbSendToThirdParty;
            this.companyIdentificationField = companyIdentificationField;
            this.countryField = countryField;
            this.countryTitleField = countryTitleField;
            this.customerChannel = customerChannel;
            this.customerCity = customerCity;
            this.customerCodeField = customerCodeField;
            this.customerContactPerson = customerContactPerson;
            this.customerEmail = customerEmail;
            this.cbPaymail = customerIncludePayment;
            this.customerLanguage = customerLanguage;
            this.customerName = customerName;
            this.customerNumber = customerNumber;
            this.customerPhone = customerPhone;
            this.customerPostalAddress = customerPostalAddress;
            this.customerPostalAddress2 = customerPostalAddress2;
            this.customerPostalAddress3 = customerPostalAddress3;
            this.customerScrollContainer = customerScrollContainer;
            this.customerState = customerState;
            this.customerType = customerType;
            this.customerZipCode = customerZipCode;
            this.edtAccountingOffice = edtAccountingOffice;
            this.edtExecutingOffice = edtExecutingOffice;
            this.edtManagingOffice = edtManagingOffice;
            this.edtPersonalID = edtPersonalID;
            this.groupOpenPeppol = groupOpenPeppol;
            this.ibanbicMultipleField = ibanbicMultipleField;
            this.layoutDistrictCourt = lDistrictCourt;
            this.lbInstruction = lbInstruction;
            this.paymentReferenceField = paymentReferenceField;
            this.rootFrame = rootFrame;
            this.customerTitle = txtTitle;
            this.vDepartment = vDepartment;
            this.viewLoading = viewLoading;
        }

        /**
         * Returns the first constructor argument. When the instance was built by bind, this is the
         * very view given to bind, so the tree that was searched is the one returned.
         */
        @Override
        @NonNull
        public FrameLayout getRoot() {
            return rootLayout;
        }

        /**
         * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds
         * no layout params for the root, so the caller must supply them when adding the view to a
         * container.
         */
        @NonNull
        public static EditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        /**
         * Inflates the layout and binds it. parent may be null only when attachToParent is false,
         * because addView is called on it otherwise.
         */
        @NonNull
        public static EditCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // Passing false makes the inflater use parent only to build the root's layout params,
            // without attaching the root. Attaching, if requested, is done explicitly on the next
            // lines, before binding.
            View root = inflater.inflate(R.layout.btb_activity_edit_customer, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // Binding runs after any attach. Its lookups search only below root, so the result is
            // the same whether or not the view was attached.
            return bind(root);
        }

        /**
         * Resolves every required view by id under rootView in a fixed order, stops at the first
         * one that is absent, and otherwise builds the binding from the results. rootView must be
         * a FrameLayout, because it is cast without a check. Each lookup is also cast to its
         * declared type, so a view with the right id but an unrelated class fails with
         * ClassCastException, not with the missing-view error.
         */
        @NonNull
        public static EditCustomerBinding bind(@NonNull View rootView) {
            // Declared outside the labelled block so that, after a break, it still holds the id of
            // the failed lookup and the code after the block can name that view.
            int id;
            // The labelled block is a single exit for all failures. Every null check breaks out of
            // it, while success returns from inside it, so the code after the block runs only when
            // a view is missing. The label and the later String local share the name missingId
            // without clashing, because Java keeps labels and variables in separate namespaces.
            missingId: {
                id = R.id.addCustomerScrollViewContainer;
                // ViewBindings.findChildViewById searches below rootView for the id and returns
                // null when nothing matches. The cast accepts null, so the null test that follows
                // is what detects an absent view.
                RelativeLayout addCustomerScrollViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (addCustomerScrollViewContainer == null) {
                    // Example: if the layout lacks this view, control skips every later lookup
                    // while id still equals R.id.addCustomerScrollViewContainer, and the exception
                    // names that id.
                    break missingId;
                }

                id = R.id.btnBack;
                AppImageButton btnBack = (AppImageButton) ViewBindings.findChildViewById(rootView, id);
                if (btnBack == null) {
                    break missingId;
                }

                id = R.id.btnSave;
                AppTextView btnSave = (AppTextView) ViewBindings.findChildViewById(rootView, id);
                if (btnSave == null) {
                    break missingId;
                }

                id = R.id.catClient;
                CustomExpandableLayout catClient = (CustomExpandableLayout) ViewBindings.findChildViewById(rootView, id);
                if (catClient == null) {
                    break missingId;
                }

                id = R.id.catClientDetails;
                CustomExpandableLayout catClientDetails = (CustomExpandableLayout) ViewBindings.findChildViewById(rootView, id);
                if (catClientDetails == null) {
                    break missingId;
                }

                id = R.id.catCustomerAddress;
                CustomExpandableLayout catCustomerAddress = (CustomExpandableLayout) ViewBindings.findChildViewById(rootView, id);
                if (catCustomerAddress == null) {
                    break missingId;
                }

                id = R.id.catPaymentMethod;
                CustomExpandableLayout catPaymentMethod = (CustomExpandableLayout) ViewBindings.findChildViewById(rootView, id);
                if (catPaymentMethod == null) {
                    break missingId;
                }

                id = R.id.cbAttachPDF;
                AppCheckBox cbAttachPDF = (AppCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbAttachPDF == null) {
                    break missingId;
                }

                id = R.id.cbAttachUBL;
                AppCheckBox cbAttachUBL = (AppCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbAttachUBL == null) {
                    break missingId;
                }

                id = R.id.cbAutoArchive;
                AppCheckBox cbAutoArchive = (AppCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbAutoArchive == null) {
                    break missingId;
                }

                id = R.id.cbSendToThirdParty;
                AppCheckBox cbSendToThirdParty = (AppCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (cbSendToThirdParty == null) {
                    break missingId;
                }

                id = R.id.companyIdentificationField;
                EditTextMultipleField companyIdentificationField = (EditTextMultipleField) ViewBindings.findChildViewById(rootView, id);
                if (companyIdentificationField == null) {
                    break missingId;
                }

                id = R.id.countryField;
                AppAutocompleteEditText countryField = (AppAutocompleteEditText) ViewBindings.findChildViewById(rootView, id);
                if (countryField == null) {
                    break missingId;
                }

                id = R.id.countryTitleField;
                TextView countryTitleField = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (countryTitleField == null) {
                    break missingId;
                }

                id = R.id.customerChannel;
                DropDownField customerChannel = (DropDownField) ViewBindings.findChildViewById(rootView, id);
                if (customerChannel == null) {
                    break missingId;
                }

                id = R.id.customerCity;
                EditTextField customerCity = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerCity == null) {
                    break missingId;
                }

                id = R.id.customerCodeField;
                EditTextField customerCodeField = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerCodeField == null) {
                    break missingId;
                }

                id = R.id.customerContactPerson;
                EditTextField customerContactPerson = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerContactPerson == null) {
                    break missingId;
                }

                id = R.id.customerEmail;
                EditTextField customerEmail = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerEmail == null) {
                    break missingId;
                }

                // Looked up under customerIncludePayment and later stored in the field cbPaymail.
                id = R.id.customerIncludePayment;
                AppCheckBox customerIncludePayment = (AppCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (customerIncludePayment == null) {
                    break missingId;
                }

                id = R.id.customerLanguage;
                DropDownField customerLanguage = (DropDownField) ViewBindings.findChildViewById(rootView, id);
                if (customerLanguage == null) {
                    break missingId;
                }

                id = R.id.customerName;
                EditTextField customerName = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerName == null) {
                    break missingId;
                }

                id = R.id.customerNumber;
                EditTextField customerNumber = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerNumber == null) {
                    break missingId;
                }

                id = R.id.customerPhone;
                EditTextField customerPhone = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerPhone == null) {
                    break missingId;
                }

                id = R.id.customerPostalAddress;
                EditTextField customerPostalAddress = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerPostalAddress == null) {
                    break missingId;
                }

                id = R.id.customerPostalAddress2;
                EditTextField customerPostalAddress2 = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerPostalAddress2 == null) {
                    break missingId;
                }

                id = R.id.customerPostalAddress3;
                EditTextField customerPostalAddress3 = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerPostalAddress3 == null) {
                    break missingId;
                }

                id = R.id.customerScrollContainer;
                ScrollView customerScrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                if (customerScrollContainer == null) {
                    break missingId;
                }

                id = R.id.customerState;
                EditTextField customerState = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerState == null) {
                    break missingId;
                }

                id = R.id.customerType;
                DropDownField customerType = (DropDownField) ViewBindings.findChildViewById(rootView, id);
                if (customerType == null) {
                    break missingId;
                }

                id = R.id.customerZipCode;
                EditTextField customerZipCode = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (customerZipCode == null) {
                    break missingId;
                }

                id = R.id.edtAccountingOffice;
                EditTextField edtAccountingOffice = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (edtAccountingOffice == null) {
                    break missingId;
                }

                id = R.id.edtExecutingOffice;
                EditTextField edtExecutingOffice = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (edtExecutingOffice == null) {
                    break missingId;
                }

                id = R.id.edtManagingOffice;
                EditTextField edtManagingOffice = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (edtManagingOffice == null) {
                    break missingId;
                }

                id = R.id.edtPersonalID;
                EditTextField edtPersonalID = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (edtPersonalID == null) {
                    break missingId;
                }

                // Kept as a plain View because only the included layout's subtree is needed here,
                // not its root type.
                View groupOpenPeppol;
                id = R.id.groupOpenPeppol;
                groupOpenPeppol = ViewBindings.findChildViewById(rootView, id);
                if (groupOpenPeppol == null) {
                    break missingId;
                }
                // Wraps the found subtree in its own binding, so the views inside the included
                // layout are resolved by OpenPeppolGroupBinding.bind rather than here.
                OpenPeppolGroupBinding binding_groupOpenPeppol = OpenPeppolGroupBinding.bind(groupOpenPeppol);

                id = R.id.ibanbicMultipleField;
                IBANBICMultipleField ibanbicMultipleField = (IBANBICMultipleField) ViewBindings.findChildViewById(rootView, id);
                if (ibanbicMultipleField == null) {
                    break missingId;
                }

                View lDistrictCourt;
                id = R.id.lDistrictCourt;
                lDistrictCourt = ViewBindings.findChildViewById(rootView, id);
                if (lDistrictCourt == null) {
                    break missingId;
                }
                // Same nesting as groupOpenPeppol: the view found under R.id.lDistrictCourt
                // becomes a DistrictCourtBinding before the remaining lookups continue.
                DistrictCourtBinding binding_lDistrictCourt = DistrictCourtBinding.bind(lDistrictCourt);

                id = R.id.lbInstruction;
                TextView lbInstruction = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (lbInstruction == null) {
                    break missingId;
                }

                id = R.id.paymentReferenceField;
                EditTextField paymentReferenceField = (EditTextField) ViewBindings.findChildViewById(rootView, id);
                if (paymentReferenceField == null) {
                    break missingId;
                }

                // The root itself needs no lookup. This cast reuses rootView, so rootFrame and
                // rootLayout end up as the same object.
                FrameLayout rootFrame = (FrameLayout) rootView;

                id = R.id.txtTitle;
                TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (txtTitle == null) {
                    break missingId;
                }

                id = R.id.vDepartment;
                FrameLayout vDepartment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (vDepartment == null) {
                    break missingId;
                }

                id = R.id.viewLoading;
                LinearProgressIndicator viewLoading = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                if (viewLoading == null) {
                    break missingId;
                }

                // Reached only when every lookup above returned a view. The argument order must
                // match the constructor's parameter order exactly, because many neighbouring
                // parameters share a type.
                return new EditCustomerBinding((FrameLayout) rootView, addCustomerScrollViewContainer,
                        btnBack, btnSave, catClient, catClientDetails, catCustomerAddress,
                        catPaymentMethod, cbAttachPDF, cbAttachUBL, cbAutoArchive,
                        cbSendToThirdParty, companyIdentificationField, countryField,
                        countryTitleField, customerChannel, customerCity, customerCodeField,
                        customerContactPerson, customerEmail, customerIncludePayment,
                        customerLanguage, customerName, customerNumber, customerPhone,
                        customerPostalAddress, customerPostalAddress2, customerPostalAddress3,
                        customerScrollContainer, customerState, customerType, customerZipCode,
                        edtAccountingOffice, edtExecutingOffice, edtManagingOffice, edtPersonalID,
                        binding_groupOpenPeppol, ibanbicMultipleField, binding_lDistrictCourt,
                        lbInstruction, paymentReferenceField, rootFrame, txtTitle, vDepartment,
                        viewLoading);
            }
            // Runs only after a break. id holds the failed lookup's id, and getResourceName turns
            // it into the full package:type/entry name. For example, the name ends in id/btnSave
            // when btnSave was the first missing view.
            String missingId = rootView.getResources().getResourceName(id);
            // The NullPointerException carries a readable message, so a layout that lacks a
            // required view is reported by name at bind time rather than left as a null field.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
