package unnamed

import java.math.BigDecimal

/*
 * The parts of the payment form (FetchPaymentsStateCase, DocumentPaymentFactory): the state list,
 * the documents to pay, the accounts to pay from and the total. Members are those their
 * implementers (StateList, DocumentPaymentItem, BankAccountItem, ProfileAccountItem,
 * CheckableAccountItem, TotalInfoField, IbanList, SupplierIbanSequence) give.
 */

/** An account the payment can be made from: a bank account (AccountItem) or a payment profile (ProfileAccount). */
interface PaymentAccount : FormField {
    val logo: Image2

    /** The bank's or the profile's name. */
    val name: CharSequence

    /** Whether this is the account the form pays from now. */
    val isSelected: Boolean
}

/** A bank account of the user's (AccountLabeled: its label and IBAN). */
interface AccountItem : PaymentAccount

/** A payment profile of the user's. */
interface ProfileAccount : PaymentAccount

/** A balance (an account's, sent to its item with Updatable.update). */
interface AmountSource {
    val amount: BigDecimal
}

/** Something whose value is loaded later; [hasAmount] is false until it has arrived. */
interface Loadable {
    fun hasAmount(): Boolean
}

/** Holds what is selected now (the account the form pays from; the chosen IBAN). */
interface SelectionHolder {
    val selected: Any?
}

/** A part of the form whose entries can be valid or not (the state list, a document to pay). */
interface ItemsHolder {
    fun isValid(): Boolean
}

/** The errors of the form, summed up in one text. */
interface ErrorSummary {
    val errorSummary: CharSequence
}

/** Something with a title. */
interface TitleProvider {
    val title: CharSequence
}

/** Whether the form pays straight from the selected account (its checkbox). */
interface ProfileSelection {
    val isAccountChecked: Boolean
}

/** A document to pay: its supplier, number, open balance and the supplier's IBANs to pay to. */
interface SupplierIbanHolder : FormField {
    val companyName: CharSequence
    val invoiceNumber: CharSequence
    val openBalance: CharSequence
    val upDocRef: CharSequence
    val ibans: List<CharSequence>
    val ibanList: IbanList

    /** True when the payment service reported a problem with the supplier's IBAN. */
    fun hasSupplierIbanErrorFlag(): Boolean
}

/** The "pay directly from this account" checkbox of the form. */
interface CheckableAccount : FormField, Enableable2 {
    val isChecked: Boolean
}

/** The form's total: how much, to how many suppliers, and how much can be paid. */
interface TotalsField : FormField {
    val totalText: CharSequence
    val supplierText: CharSequence
    val payableText: CharSequence

    /** The documents changed: the totals are computed again when next read. */
    fun markDirty()
}

/** One of several entries of which one is the main one (the supplier's primary IBAN). */
interface Primary {
    val isPrimary: Boolean
}
