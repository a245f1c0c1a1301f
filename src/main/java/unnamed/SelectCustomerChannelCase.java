/*
 * Applies a newly selected customer channel to the customer details form. execute reads the PDF
 * and EFFF attach checkboxes and the customer type and country fields from the field binding, then
 * asks the country channels repo whether that country and type have a customer channel. It then
 * drives the facade: paymail feature, the two channel checkboxes, the accounting office,
 * processing unit and manager body fields, and last the enterprise and tax fields. A missing or
 * differently typed field falls back to false or null instead of failing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSelectCustomerChannelCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SelectCustomerChannelCase.kt\ncom/example/invoicing/v2/domain/usecase/customerdetails/SelectCustomerChannelCase\n+ 2 StandardExt.kt\ncom/example/invoicing/v2/domain/extension/StandardExtKt\n*L\n1#1,55:1\n86#2,2:56\n86#2,2:58\n86#2,2:60\n86#2,2:62\n*S KotlinDebug\n*F\n+ 1 SelectCustomerChannelCase.kt\ncom/example/invoicing/v2/domain/usecase/customerdetails/SelectCustomerChannelCase\n*L\n21#1:56,2\n24#1:58,2\n26#1:60,2\n27#1:62,2\n*E\n")
public final class SelectCustomerChannelCase {
    @NotNull
    public final CustomerDetailsFacade updateCustomerDetailsFacade;
    @NotNull
    public final CustomerDetailsRepo customerDetailsRepo;
    @NotNull
    public final CustomerDetailsFieldBinding fieldBinding;
    @NotNull
    public final CountryChannelsRepo countryChannelsRepo;

    public SelectCustomerChannelCase(@NotNull CustomerDetailsFacade updateCustomerDetailsFacade, @NotNull CustomerDetailsRepo customerDetailsRepo, @NotNull CustomerDetailsFieldBinding fieldBinding, @NotNull CountryChannelsRepo countryChannelsRepo) {
        Intrinsics.checkNotNullParameter(updateCustomerDetailsFacade, "updateCustomerDetailsFacade");
        Intrinsics.checkNotNullParameter(customerDetailsRepo, "customerDetailsRepo");
        Intrinsics.checkNotNullParameter(fieldBinding, "fieldBinding");
        Intrinsics.checkNotNullParameter(countryChannelsRepo, "countryChannelsRepo");
        this.updateCustomerDetailsFacade = updateCustomerDetailsFacade;
        this.customerDetailsRepo = customerDetailsRepo;
        this.fieldBinding = fieldBinding;
        this.countryChannelsRepo = countryChannelsRepo;
    }

    public final void execute(@NotNull String channelCode) {
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        // A field that is missing or is not a Checkable2 counts as unchecked.
        FormField field = this.fieldBinding.findField(FieldKeys.INSTANCE.getAttachPdf());
        Checkable2 checkBox = (Checkable2) (field instanceof Checkable2 ? field : null);
        boolean attachPdf;
        if (checkBox != null) {
            attachPdf = checkBox.isChecked();
        } else {
            attachPdf = false;
        }

        field = this.fieldBinding.findField(FieldKeys.INSTANCE.getAttachEfff());
        checkBox = (Checkable2) (field instanceof Checkable2 ? field : null);
        boolean attachEfff;
        if (checkBox != null) {
            attachEfff = checkBox.isChecked();
        } else {
            attachEfff = false;
        }

        field = this.fieldBinding.findField(FieldKeys.INSTANCE.getCustomerType());
        // Customer type and country come from NumberField values; a missing or differently typed
        // field yields null, which is still passed on to the repo and the facade.
        NumberField spinner = (NumberField) (field instanceof NumberField ? field : null);
        String customerType;
        if (spinner != null) {
            customerType = spinner.getValue();
        } else {
            customerType = null;
        }

        field = this.fieldBinding.findField(FieldKeys.INSTANCE.getCountry());
        spinner = (NumberField) (field instanceof NumberField ? field : null);
        String country;
        if (spinner != null) {
            country = spinner.getValue();
        } else {
            country = null;
        }

        // Computed before any facade call, from the country and customer type read above, either
        // of which may be null.
        boolean match = this.countryChannelsRepo.hasCustomerChannel(country, customerType);
        this.updateCustomerDetailsFacade.updatePaymailFeature(channelCode, this.customerDetailsRepo.getActiveVasFeature());
        this.updateCustomerDetailsFacade.setChannelCheckbox(channelCode, attachPdf);
        this.updateCustomerDetailsFacade.setChannelCheckboxAlt(channelCode, attachEfff);
        // Each apply call may return a field; when it does, that field's value is set to an empty
        // string, with false passed as the third argument to updateValue.
        FormField updatedField = this.updateCustomerDetailsFacade.applyAccountingOffice(match, channelCode);
        if (updatedField != null) {
            FormFieldListExtKt.updateValue(updatedField, "", false);
        }

        updatedField = this.updateCustomerDetailsFacade.applyProcessingUnit(match, channelCode);
        if (updatedField != null) {
            FormFieldListExtKt.updateValue(updatedField, "", false);
        }

        updatedField = this.updateCustomerDetailsFacade.applyManagerBody(match, channelCode);
        if (updatedField != null) {
            FormFieldListExtKt.updateValue(updatedField, "", false);
        }

        // Runs last, after the channel checkboxes and the three apply steps, using the customer
        // type and country read at the start.
        this.updateCustomerDetailsFacade.updateEnterpriseFields(customerType, channelCode);
        this.updateCustomerDetailsFacade.updateTaxFields(customerType, country, channelCode);
    }
}
