/*
 * Maps form field keys to small adapters that read values from, or push values into, the views of
 * whichever supplier-screen binding is attached. The add-supplier binding is checked first and the
 * edit-supplier binding is the fallback. A caller first calls bind() with a binding and a loading
 * indicator, then fetches an adapter with getField() and calls update() or getValue() on it. The
 * adapters are inner classes, so they resolve views from the outer fields on every call rather
 * than once at construction. After close() clears those fields, the adapters defined here find no
 * views: updates do nothing and string getters return "".
 */
package unnamed;

import com.dradenix.billtobox.databinding.OpenPeppolGroupBinding;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.widget.TextView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.customViews.DropDownField;
import com.dradenix.billtobox.customViews.EditTextField;
import com.dradenix.billtobox.customViews.EditTextMultipleField;
import com.dradenix.billtobox.v2.presentation.widget.AppAutocompleteEditText;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Lambda;
import kotlin.NotImplementedError;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.SourceDebugExtension;

public final class FieldBindings implements FieldLookup, AutoCloseable {

    /**
     * Loading indicator stored by bind() and driven by LoadingBinding. It is null before the first
     * bind() and after close(), and in that case show/hide requests are dropped.
     */
    @Nullable
    public LoadingState loading;

    /**
     * Set when bind() receives an ActivityAddSupplierBinding. Every view resolver in this class
     * checks it before the secondary binding, so while it is set it wins whenever it has the
     * wanted view.
     */
    @Nullable
    public ActivityAddSupplierBinding primaryBinding;

    /**
     * Set when bind() receives an EditSupplierBinding. It is used only where the primary binding
     * is null or lacks the wanted view.
     */
    @Nullable
    public EditSupplierBinding secondaryBinding;

    /**
     * Built once, when the object is constructed. The registration and Peppol-status entries are
     * made by factories that receive a zero-argument provider, so the view is fetched through the
     * provider at use time instead of being captured now. Keys come from FieldKeys, apart from the
     * two literal strings.
     */
    @NonNull
    public final Map<String, FormField> fieldMap = MapsKt.mapOf(
            TuplesKt.to(
                    FieldKeys.INSTANCE.getDiscountCourt(),
                    new DropDownBinding()
            ),
            TuplesKt.to(
                    FieldKeys.INSTANCE.getDiscountCourtNumber(),
                    new TextViewBinding()
            ),
            TuplesKt.to(
                    FieldKeys.INSTANCE.getRegistrations(),
                    CustomerDetailsFieldBinding.Companion.createRegistrationField(new MultilineFieldProvider())
            ),
            TuplesKt.to(
                    FieldKeys.INSTANCE.getCountry(),
                    new AutocompleteBinding()
            ),
            TuplesKt.to(
                    FieldKeys.INSTANCE.getLoading(),
                    new LoadingBinding()
            ),
            TuplesKt.to(
                    "PAYMENT_REFERENCE",
                    new PaymentReferenceBinding()
            ),
            TuplesKt.to(
                    FieldKeys.INSTANCE.getPeppolStatus(),
                    CustomerDetailsFieldBinding.Companion.createGroupStatusField(new ReferenceFieldProvider())
            ),
            TuplesKt.to(
                    FieldKeys.INSTANCE.getCompanyName(),
                    new EditTextFieldBinding()
            ),
            TuplesKt.to(
                    "email",
                    new EmailFieldBinding()
            )
    );

    @Override
    @Nullable
    public FormField getField(@NonNull String key) {
        // A null key is rejected with an exception. An unknown key returns null, so callers must
        // handle a missing adapter.
        Intrinsics.checkNotNullParameter(key, "key");
        return this.fieldMap.get(key);
    }

    @Override
    public void close() {
        // Only the references are dropped; the map and its adapters stay in place and keep working
        // against the now-empty fields.
        this.loading = null;
        this.primaryBinding = null;
        this.secondaryBinding = null;
    }

    /**
     * Resolves the district court group shared by DropDownBinding and TextViewBinding. If the
     * primary binding exists but its districtCourtGroup is null, the lookup still falls through to
     * the secondary binding. It returns null only when neither binding yields a group.
     */
    @Nullable
    public final DistrictCourtBinding getCommonBinding() {
        DistrictCourtBinding districtCourtBinding = null;
        ActivityAddSupplierBinding activityAddSupplierBinding = this.primaryBinding;

        if (activityAddSupplierBinding != null) {
            districtCourtBinding = activityAddSupplierBinding.districtCourtGroup;
        }

        if (districtCourtBinding != null) {
            return districtCourtBinding;
        }

        EditSupplierBinding editSupplierBinding = this.secondaryBinding;

        if (editSupplierBinding != null) {
            return editSupplierBinding.districtCourtGroup;
        }
        else {
            return null;
        }
    }

    @Override
    @Nullable
    public Object getValue(@NonNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Always replaces the loading indicator. A recognised binding sets only its own field and
     * leaves the other one as it was. Binding an EditSupplierBinding after an
     * ActivityAddSupplierBinding therefore keeps the primary set, and the primary still takes
     * precedence. Any other object clears both bindings.
     */
    public final void bind(@NonNull Object binding, @NonNull LoadingState loading) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(loading, "loading");

        this.loading = loading;

        if ( binding instanceof ActivityAddSupplierBinding ) {
            this.primaryBinding = (ActivityAddSupplierBinding) binding;
        }
        else
        if ( binding instanceof EditSupplierBinding ) {
            this.secondaryBinding = (EditSupplierBinding) binding;
        }
        else {
            this.primaryBinding = null;
            this.secondaryBinding = null;
        }
    }

    @SourceDebugExtension("SMAP\nSupplierDetailsFieldBinding.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SupplierDetailsFieldBinding.kt\ncom/dradenix/billtobox/activities/customersSuppliers/SupplierDetailsFieldBinding$mMap$1\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,126:1\n254#2:127\n256#2,2:128\n*S KotlinDebug\n*F\n+ 1 SupplierDetailsFieldBinding.kt\ncom/dradenix/billtobox/activities/customersSuppliers/SupplierDetailsFieldBinding$mMap$1\n*L\n34#1:127\n38#1:128,2\n*E\n")
    private final class DropDownBinding implements FormField, Updatable, Enableable, NumberField {
        @Override
        public void update(@Nullable Object value, boolean triggerValidation) {
            // The three type checks are independent ifs, not else-ifs. A value that is both
            // Enableable and a List, for example, toggles the group's visibility and then replaces
            // the options.
            if ( value instanceof Enableable ) {
                View visibilityTarget = getCommonBinding() != null ? getCommonBinding().getRoot() : null;

                if ( visibilityTarget != null ) {
                    // GONE removes the whole district court group from the layout rather than just
                    // hiding it.
                    visibilityTarget.setVisibility(((Enableable) value).isVisible() ? View.VISIBLE : View.GONE);
                }
            }

            if ( value instanceof List ) {
                DropDownField variable = getDropDownField();

                if (  variable != null ) {
                    variable.setDropDownList((List) value);
                }
            }

            if ( value instanceof CharSequence ) {
                DropDownField variable = getDropDownField();

                if ( variable != null ) {
                    // Selection is by value string, not by display text.
                    variable.selectByValue(value.toString(), false, false);
                }
            }
        }

        /**
         * DropDownField nullable getter
         *
         * @return DropDownField?
         */


        @Nullable
        public final DropDownField getDropDownField() {
            // Null whenever no district court group is attached.
            DropDownField alternative;
            if ( getCommonBinding() != null )
                alternative = getCommonBinding().districtCourt;
            else
                alternative = null;

            return alternative;
        }

        @Override
        public boolean isVisible() {
            android.view.View view = getCommonBinding() != null ? getCommonBinding().getRoot() : null;
            // INVISIBLE and GONE both count as not visible, as does a missing group.
            return view != null && view.getVisibility() == View.VISIBLE;
        }

        @Override
        @NonNull
        public String getValue() {
            DropDownField dropDownField = getDropDownField();
            String value = dropDownField != null ?
                    dropDownField.getSelectedValue()
                    : null;

            // An empty string stands for both "no drop-down attached" and "nothing selected".
            String s = value == null ?
                    ""
                    : value;

            return s;
        }
    }

    /**
     * Adapter reading the company name field from whichever binding has it.
     */
    private final class EditTextFieldBinding implements FormField, NumberField {

        @Nullable
        public final EditTextField getEditTextField() {
            EditTextField nullable;
            if ( primaryBinding != null ) {
                nullable = primaryBinding.companyNameField;
            }
            else {
                nullable = null;
            }

            EditTextField variable = nullable;

            EditTextField answer;
            // The primary binding's field is used when present. Otherwise the secondary binding's
            // field is used, and the result stays null when there is no secondary binding.
            if ( variable != null ||
                    secondaryBinding == null ) {
                answer = variable;
            }
            else {
                answer = secondaryBinding.companyNameField;
            }

            return answer;
        }

        @Override
        @NonNull
        public String getValue() {
            EditTextField editTextField = getEditTextField();
            String valueIfVisible = editTextField != null ?
                    editTextField.getValueIfVisible()
                    : null;

            // A null from getValueIfVisible becomes "", the same as when no field is attached.
            return valueIfVisible == null ?
                    ""
                    : valueIfVisible;
        }
    }

    /**
     * Supplies the registration multi-line field to the registration entry's factory. It is a
     * Lambda of arity 0, so it is invoked with no arguments.
     */
    private final class MultilineFieldProvider extends Lambda<EditTextMultipleField> implements ResultSupplier<EditTextMultipleField> {
        public MultilineFieldProvider() {
            // takes no arguments
            super(0);
        }

        @Override
        @Nullable
        public final EditTextMultipleField invoke() {
            // Uses the primary binding's registration field first and falls back to the secondary
            // binding's field only if the first is null.
            EditTextMultipleField variable = primaryBinding != null ?
                    primaryBinding.registrationField
                    : null;

            return variable != null ?
                    variable
                    : ( secondaryBinding != null ?
                    secondaryBinding.registrationField
                    : null
            );
        }
    }

    /**
     * Adapter for the country autocomplete. Its value is the selected code held by the view's
     * adapter, not the text typed into the view.
     */
    private final class AutocompleteBinding implements FormField, NumberField {
        @Nullable
        public final AppAutocompleteEditText getAutocompleteField() {
            AppAutocompleteEditText autocompleteField;
            if ( primaryBinding != null ) {
                autocompleteField = primaryBinding.countryField;
            }
            else {
                autocompleteField = null;
            }

            AppAutocompleteEditText field = autocompleteField;

            AppAutocompleteEditText resolved;
            // Falls back to the secondary binding only when the primary binding is absent or has
            // no country field.
            if (field == null) {
                if ( secondaryBinding != null ) {
                    autocompleteField = secondaryBinding.countryField;
                }
                else {
                    autocompleteField = null;
                }

                resolved = autocompleteField;
            }
            else {
                resolved = field;
            }

            return resolved;
        }

        @Override
        @NonNull
        public String getValue() {
            final View autocompleteField = getAutocompleteField();
            // The adapter is read from the view tag stored under R.id.tag_adapter. A missing tag,
            // or a tag of any other type, yields "".
            final Object tag = autocompleteField != null ?
                    autocompleteField.getTag(R.id.tag_adapter)
                    : null;

            final AutoCompleteTextAdapter adapter = tag instanceof AutoCompleteTextAdapter ?
                    (AutoCompleteTextAdapter) tag
                    : null;

            final String selectedCode = adapter != null ?
                    adapter.getSelectedCode()
                    : null;

            return selectedCode == null ?
                    ""
                    : selectedCode;
        }
    }

    /**
     * Adapter that shows or hides the shared loading indicator.
     */
    private final class LoadingBinding implements FormField, Updatable {
        @Override
        public void update(@Nullable Object value, boolean triggerValidation) {
            // Only Boolean values act. Anything else, including null, is ignored.
            if ( value instanceof Boolean ) {
                boolean variable = (Boolean) value;
                if ( variable ) {
                    LoadingState loadingState = loading;
                    if ( loadingState != null ) {
                        // Here the value is always true, so show() always receives true.
                        loadingState.show((Boolean) value);
                    }
                }
                else {
                    LoadingState loadingState = loading;
                    if ( loadingState != null ) {
                        loadingState.hide();
                    }
                }
            }
        }
    }

    /**
     * Adapter that toggles the payment reference field's visibility. It takes either a Boolean or
     * an Enableable's isVisible().
     */
    private final class PaymentReferenceBinding implements FormField, Updatable {
        @Override
        public void update(@Nullable Object value, boolean triggerValidation) {
            Boolean visibleValue;
            if ( value instanceof Boolean ) {
                visibleValue = (Boolean) value;
            }
            else if ( value instanceof Enableable ) {
                visibleValue = ((Enableable) value).isVisible();
            }
            else {
                // For any other value, including null, the field's visibility is left unchanged.
                visibleValue = null;
            }

            if ( visibleValue != null ) {
                boolean visible;

                visible = visibleValue;

                View paymentReferenceField;
                if ( primaryBinding != null ) {
                    paymentReferenceField = primaryBinding.paymentReferenceField;
                }
                else {
                    paymentReferenceField = null;
                }

                View field = paymentReferenceField;

                View resolved;
                // Falls back to the secondary binding's payment reference field only when the
                // primary binding has none.
                if (field == null) {
                    if ( secondaryBinding != null ) {
                        paymentReferenceField = secondaryBinding.paymentReferenceField;
                    }
                    else {
                        paymentReferenceField = null;
                    }

                    resolved = paymentReferenceField;
                }
                else {
                    resolved = field;
                }

                View paymentRefField = resolved;

                if (paymentRefField != null) {
                    // false maps to GONE, not INVISIBLE, so the field also gives up its layout
                    // space.
                    paymentRefField.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Supplies the Peppol group binding to the Peppol-status entry's factory on each invoke().
     */
    private final class ReferenceFieldProvider extends Lambda<OpenPeppolGroupBinding> implements ResultSupplier<OpenPeppolGroupBinding> {
        public ReferenceFieldProvider() {
            // takes no arguments
            super(0);
        }

        @Override
        @Nullable
        public final OpenPeppolGroupBinding invoke() {
            OpenPeppolGroupBinding peppolGroup;
            if ( primaryBinding != null ) {
                // The two bindings expose this group under different property names:
                // groupOpenPeppol on the primary binding and openPeppolGroup on the secondary.
                peppolGroup = primaryBinding.groupOpenPeppol;
            }
            else {
                peppolGroup = null;
            }

            OpenPeppolGroupBinding variable = peppolGroup;

            if ( variable != null ) {
                return variable;
            }
            else if ( secondaryBinding == null ) {
                return null;
            }
            else {
                peppolGroup = secondaryBinding.openPeppolGroup;
                return peppolGroup;
            }
        }
    }

    /**
     * Adapter that writes text into the district court group's text view. Only CharSequence values
     * are applied; everything else is ignored.
     */
    private final class TextViewBinding implements FormField, Updatable {
        @Override
        public void update(@Nullable Object value, boolean triggerValidation) {
            if ( value instanceof CharSequence ) {
                TextView textView = getTextView();
                if ( textView != null ) {
                    textView.setText((CharSequence) value);
                }
            }
        }

        @Nullable
        public final TextView getTextView() {
            // Null when no district court group is attached, so the update is skipped.
            return getCommonBinding() != null ?
                    getCommonBinding().textView
                    : null;
        }
    }

    /**
     * Adapter reading the supplier email field. The primary binding's field comes first, then the
     * secondary binding's.
     */
    private final class EmailFieldBinding implements FormField, NumberField {
        @Nullable
        public final EditTextField getEmailField() {
            EditTextField input;
            if ( primaryBinding != null ) {
                input = primaryBinding.supplierEmail;
            }
            else {
                input = null;
            }

            EditTextField inputEmail = input;

            EditTextField variable;
            if (inputEmail == null) {
                if ( secondaryBinding != null ) {
                    input = secondaryBinding.supplierEmail;
                }
                else {
                    input = null;
                }

                variable = input;
            }
            else {
                variable = inputEmail;
            }

            return variable;
        }

        @Override
        @NonNull
        public String getValue() {
            EditTextField editTextField = getEmailField();
            String valueIfVisible = editTextField != null ?
                    editTextField.getValueIfVisible()
                    : null;

            // A null result from getValueIfVisible, or a missing field, both become "".
            return valueIfVisible == null ?
                    ""
                    : valueIfVisible;
        }
    }
}
