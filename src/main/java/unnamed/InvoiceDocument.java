/*
 * Declares getters only, describing one invoice: amounts, dates and identifiers come back as
 * strings, while line items, VAT breakdown and draft attributes come back as collections. Invoice
 * lines and the multiple-number list are marked non-null, and two flags are primitive booleans.
 * Every other getter is marked nullable, so callers must check for null. A nested holder class
 * gives fixed fallback values for part of the getters. Each fallback ignores the document passed
 * to it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface InvoiceDocument {
  @org.jetbrains.annotations.Nullable
  String getDocRef();

  /**
   * Non-null by contract, so an invoice with no lines must yield an empty list rather than null.
   */
  @NonNull
  List<InvoiceLine> getInvoiceLines();

  @org.jetbrains.annotations.Nullable
  String getMetadataFromUbl();

  @org.jetbrains.annotations.Nullable
  String getChannel();

  /**
   * Dates here and below are plain strings, and the interface fixes no format, so any parsing or
   * comparison is left to the caller.
   */
  @org.jetbrains.annotations.Nullable
  String getInvoiceDate();

  @org.jetbrains.annotations.Nullable
  String getCurrency();

  @org.jetbrains.annotations.Nullable
  String getSentDate();

  @org.jetbrains.annotations.Nullable
  String getBuyerReference();

  @org.jetbrains.annotations.Nullable
  String getEmail();

  /**
   * Amounts such as this, the discount, total, open balance and prepaid amount are strings, so
   * arithmetic on them needs parsing by the caller.
   */
  @org.jetbrains.annotations.Nullable
  String getAmountPaid();

  @org.jetbrains.annotations.Nullable
  String getAccountingOffice();

  @org.jetbrains.annotations.Nullable
  String getDiscountAmount();

  @org.jetbrains.annotations.Nullable
  String getTotal();

  @org.jetbrains.annotations.Nullable
  List<DocumentAttribute> getDraftDocumentAttributes();

  @org.jetbrains.annotations.Nullable
  String getInvoiceNumber();

  @org.jetbrains.annotations.Nullable
  String getInvoiceNumberRangeId();

  /**
   * Non-null like the invoice lines; an invoice without multiple numbers should give an empty
   * list, as the fallback below does.
   */
  @NonNull
  List<CharSequence> getMultipleInvoiceNumbers();

  @org.jetbrains.annotations.Nullable
  String getPaymentDate();

  @org.jetbrains.annotations.Nullable
  String getSupplyDate();

  @org.jetbrains.annotations.Nullable
  String getOriginalInvoiceDate();

  @org.jetbrains.annotations.Nullable
  String getOriginalInvoiceNumber();

  @org.jetbrains.annotations.Nullable
  String getProcessingUnit();

  @org.jetbrains.annotations.Nullable
  String getSource();

  @org.jetbrains.annotations.Nullable
  String getCustomerSiret();

  @org.jetbrains.annotations.Nullable
  String getSupplierId();

  @org.jetbrains.annotations.Nullable
  String getSupplierSiret();

  @org.jetbrains.annotations.Nullable
  String getSupplierVat();

  @org.jetbrains.annotations.Nullable
  String getSupplierReference();

  @org.jetbrains.annotations.Nullable
  String getCustomerReference();

  @org.jetbrains.annotations.Nullable
  String getCustomerId();

  @org.jetbrains.annotations.Nullable
  String getManagerBody();

  @org.jetbrains.annotations.Nullable
  String getInterestOnArrears();

  @org.jetbrains.annotations.Nullable
  String getTotalVatExcl();

  @org.jetbrains.annotations.Nullable
  String getDueDate();

  @org.jetbrains.annotations.Nullable
  String getInvoiceType();

  /**
   * May be null, which differs from an empty map; the fallback holder returns null, not an empty
   * map.
   */
  @org.jetbrains.annotations.Nullable
  Map<String, VatRate> getVatBreakdown();

  @org.jetbrains.annotations.Nullable
  String getOpenBalance();

  @org.jetbrains.annotations.Nullable
  String getPoNumber();

  @org.jetbrains.annotations.Nullable
  String getPrepaidAmount();

  @org.jetbrains.annotations.Nullable
  String getJournalNumber();

  @org.jetbrains.annotations.Nullable
  String getCustomerName();

  @org.jetbrains.annotations.Nullable
  CustomerInfo2 getCustomerFields();

  /**
   * Boxed Boolean gives three states: true, false, or null when the value is not set.
   */
  @org.jetbrains.annotations.Nullable
  Boolean getAttachPdf();

  @org.jetbrains.annotations.Nullable
  Boolean getAttachEfff();

  @org.jetbrains.annotations.Nullable
  Boolean getPaymentAllowed();

  /**
   * Primitive, so it can never be null; the fallback gives false.
   */
  boolean isSiretCustomerRequired();

  @org.jetbrains.annotations.Nullable
  String getCustomerCountry();

  @org.jetbrains.annotations.Nullable
  String getCustomerEmail();

  @org.jetbrains.annotations.Nullable
  String getStatus();

  @org.jetbrains.annotations.Nullable
  String getAccountingStatus();

  @org.jetbrains.annotations.Nullable
  String getContractNumber();

  @org.jetbrains.annotations.Nullable
  String getCustomerCodeService();

  @org.jetbrains.annotations.Nullable
  String getPaymentMethod();

  @org.jetbrains.annotations.Nullable
  String getVatRegisterDate();

  @org.jetbrains.annotations.Nullable
  String getPaymentReference();

  @org.jetbrains.annotations.Nullable
  String getPaymentStatus();

  /**
   * Primitive flag paired with getBlockReason, which may still be null even when this returns
   * true.
   */
  boolean isBlocked();

  @org.jetbrains.annotations.Nullable
  String getBlockReason();

  @org.jetbrains.annotations.Nullable
  String getPersonalMessage();

  @org.jetbrains.annotations.Nullable
  String getFileName();

  /**
   * Static fallbacks exist only for some getters; getInvoiceLines and getTotal, for example, have
   * none. Each method ignores its argument and returns a constant: null, false or an empty list.
   */
  final class InvoiceDocumentDefaults {

    /**
     * The document argument is never read, so the result is null whatever invoice is passed.
     */
    @org.jetbrains.annotations.Nullable
    public static String getCustomerSiret(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static Map<String, VatRate> getVatBreakdown(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getSupplierVat(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    public static boolean isBlocked(@NonNull InvoiceDocument invoiceDocument) {
      return false;
    }

    public static boolean isSiretCustomerRequired(@NonNull InvoiceDocument invoiceDocument) {
      return false;
    }

    @org.jetbrains.annotations.Nullable
    public static String getAccountingOffice(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    /**
     * Returns null rather than false, leaving the attach flag unset instead of switched off.
     */
    @org.jetbrains.annotations.Nullable
    public static Boolean getAttachEfff(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static Boolean getAttachPdf(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getBlockReason(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getContractNumber(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getCustomerCodeService(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getCustomerCountry(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getCustomerEmail(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static CustomerInfo2 getCustomerFields(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getCustomerReference(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getDocRef(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getFileName(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getInvoiceNumberRangeId(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getJournalNumber(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static List<DocumentAttribute> getDraftDocumentAttributes(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getOriginalInvoiceDate(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    /**
     * Collections.emptyList returns an immutable shared list, so callers that try to add to it get
     * UnsupportedOperationException. It still meets the non-null contract.
     */
    @NonNull
    public static List<CharSequence> getMultipleInvoiceNumbers(@NonNull InvoiceDocument invoiceDocument) {
      return Collections.emptyList();
    }

    @org.jetbrains.annotations.Nullable
    public static String getOriginalInvoiceNumber(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    /**
     * Unlike the attach flags, this fallback autoboxes false instead of returning null, so a
     * caller testing for null sees a set value here.
     */
    @org.jetbrains.annotations.Nullable
    public static Boolean getPaymentAllowed(@NonNull InvoiceDocument invoiceDocument) {
      return false;
    }

    @org.jetbrains.annotations.Nullable
    public static String getPaymentMethod(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getPaymentReference(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getPaymentStatus(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getPersonalMessage(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getSupplierSiret(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getSupplyDate(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @org.jetbrains.annotations.Nullable
    public static String getVatRegisterDate(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }
  }
}
