/*
 * Keeps the bank e-invoice item of the CHANNEL form field in line with whether the IBAN field
 * holds a supported IBAN. invoke reads the channel field's current value and its item list, and
 * checks whether an item containing "bank_e_invoice" is present. It then asks customerDetailsRepo
 * about the IBANs and calls removeBankEInvoice or applyBankEInvoice on that same field object.
 * After that change it passes the value it read earlier to
 * updateCustomerDetailsFacade.updateEmailChannel.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nChangeCustomerBankIBANCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChangeCustomerBankIBANCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/customerdetails/ChangeCustomerBankIBANCase\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,76:1\n86#2,2:77\n86#2,2:79\n86#2,2:81\n86#2,2:83\n86#2,2:85\n86#2,2:87\n*S KotlinDebug\n*F\n+ 1 ChangeCustomerBankIBANCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/customerdetails/ChangeCustomerBankIBANCase\n*L\n29#1:77,2\n31#1:79,2\n37#1:81,2\n58#1:83,2\n63#1:85,2\n74#1:87,2\n*E\n")
public final class ChangeCustomerBankIBANCase {
    @NonNull
    public final CharSequenceFactory charSequenceFactory;
    @NonNull
    public final CustomerDetailsRepo customerDetailsRepo;
    @NonNull
    public final FieldLookup fieldBinding;
    @NonNull
    public final TextFormatter textFormatter;
    @NonNull
    public final CustomerDetailsFacade updateCustomerDetailsFacade;

    /**
     * Each checkNotNullParameter call throws before any field is assigned if its argument is null,
     * so a built instance holds five non-null collaborators.
     */
    public ChangeCustomerBankIBANCase(@NonNull FieldLookup fieldBinding, @NonNull CustomerDetailsRepo customerDetailsRepo, @NonNull CustomerDetailsFacade updateCustomerDetailsFacade, @NonNull CharSequenceFactory charSequenceFactory, @NonNull TextFormatter textFormatter) {
        Intrinsics.checkNotNullParameter(fieldBinding, "fieldBinding");
        Intrinsics.checkNotNullParameter(customerDetailsRepo, "customerDetailsRepo");
        Intrinsics.checkNotNullParameter(updateCustomerDetailsFacade, "updateCustomerDetailsFacade");
        Intrinsics.checkNotNullParameter(charSequenceFactory, "charSequenceFactory");
        Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
        this.fieldBinding = fieldBinding;
        this.customerDetailsRepo = customerDetailsRepo;
        this.updateCustomerDetailsFacade = updateCustomerDetailsFacade;
        this.charSequenceFactory = charSequenceFactory;
        this.textFormatter = textFormatter;
    }

    /**
     * Keeps the bank e-invoice channel in step with the IBANs. It adds the channel when a
     * supported IBAN exists, removes it when none does, and sends a bank channel update only when
     * it changes something. Nothing happens unless the bank e-invoice flag is set.
     */
    public final void invoke() {
        if (!this.customerDetailsRepo.isBankEInvoiceEnabledForCustomers()) {
            return;
        }
        FormField channelField = this.fieldBinding.getField("CHANNEL");
        // When the CHANNEL field is missing or is not a NumberField, value stays null, and null is
        // what updateEmailChannel later receives. The value is read here, before the add or remove
        // step below.
        NumberField numberField = channelField instanceof NumberField ? (NumberField) channelField : null;
        CharSequence charSequence = null;
        String value = numberField == null ? null : numberField.getValue();
        // The same field is checked separately as a ValueListSource. If it is not one, items is
        // null, no match is found and hasBankEInvoice ends up false.
        ValueListSource listSource = channelField instanceof ValueListSource ? (ValueListSource) channelField : null;
        List<CharSequence> items = listSource == null ? null : listSource.getValues();
        // The match is case-sensitive and works on substrings, so an item such as
        // "bank_e_invoice_x" counts while "BANK_E_INVOICE" does not.
        if (items != null) {
            Iterator<CharSequence> it = items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CharSequence next = it.next();
                // The search stops at the first item that contains "bank_e_invoice".
                if (StringsKt.contains(next.toString(), "bank_e_invoice", false)) {
                    charSequence = next;
                    break;
                }
            }
        }
        boolean hasBankEInvoice = charSequence != null;
        CustomerDetailsRepo customerDetailsRepo = this.customerDetailsRepo;
        FormField ibanField = this.fieldBinding.getField(FieldKeys.INSTANCE.getIbans());
        IbanListSource ibanListSource = ibanField instanceof IbanListSource ? (IbanListSource) ibanField : null;
        // If the IBAN field is missing or is not an IbanListSource, null is passed, and the repo
        // alone decides what that means.
        boolean containsSupportedIban = customerDetailsRepo.containsSupportedIban(ibanListSource != null ? ibanListSource.getIbans() : null);
        // There are four cases: present and supported changes nothing; present and unsupported
        // removes the item and sends an update; absent and supported adds the item and sends an
        // update; absent and unsupported changes nothing.
        if (hasBankEInvoice) {
            if (!containsSupportedIban) {
                removeBankEInvoice(channelField);
                this.updateCustomerDetailsFacade.updateEmailChannel(value);
            }
        } else if (containsSupportedIban) {
            applyBankEInvoice(channelField);
            this.updateCustomerDetailsFacade.updateEmailChannel(value);
        }
    }

    public final void applyBankEInvoice(FormField field) {
        if (field == null) {
            return;
        }
        // Availability is read once here and captured by the callback below, so the item's enabled
        // state reflects the repo at this call and not at later checks.
        final boolean isBankEInvoicingAvailable = this.customerDetailsRepo.isBankEInvoicingAvailable();
        // A null field, or one that is not a ValueSetter, is left as it was, though invoke still
        // sends its channel update afterwards.
        ValueSetter valueChangeListener = (ValueSetter) (!(field instanceof ValueSetter) ? null : field);
        if (valueChangeListener != null) {
            // The new item uses the same "bank_e_invoice" key that invoke searches for and that
            // removeBankEInvoice removes by.
            CharSequence createLabelled = this.charSequenceFactory.createLabelled(this.textFormatter.getChannelLabel("bank_e_invoice"), "bank_e_invoice");
            // Only an item that is Updatable gets the enabled callback; any other item is added
            // without one.
            Updatable updatable = (Updatable) (!(createLabelled instanceof Updatable) ? null : createLabelled);
            if (updatable != null) {
                updatable.update(new Enableable2() {
                    @Override
                    public boolean isEnabled() {
                        return isBankEInvoicingAvailable;
                    }
                }, false);
            }
            valueChangeListener.addItem(createLabelled, false);
        }
    }

    /**
     * Removes by key rather than by item object, and does nothing when the field is null or is not
     * a ValueSetter.
     */
    public final void removeBankEInvoice(FormField field) {
        if (field == null) {
            return;
        }
        ValueSetter valueSetter = (ValueSetter) (!(field instanceof ValueSetter) ? null : field);
        if (valueSetter != null) {
            valueSetter.removeItem("bank_e_invoice", false);
        }
    }
}
