package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Almost every accessor may return null. Only the invoice lines, the extra invoice numbers and the
 * two primitive flags always have a value.
 */
public interface InvoiceDocument {
  @Nullable
  String getDocRef();

  /**
   * Has no fallback in InvoiceDocumentDefaults, so every implementation must return a list itself,
   * never null.
   */
  @NonNull
  List<InvoiceLine> getInvoiceLines();

  @Nullable
  String getMetadataFromUbl();

  @Nullable
  String getChannel();

  @Nullable
  String getInvoiceDate();

  @Nullable
  String getCurrency();

  @Nullable
  String getSentDate();

  @Nullable
  String getBuyerReference();

  @Nullable
  String getEmail();

  @Nullable
  String getAmountPaid();

  @Nullable
  String getAccountingOffice();

  @Nullable
  String getDiscountAmount();

  @Nullable
  String getTotal();

  @Nullable
  List<DocumentAttribute> getDraftDocumentAttributes();

  @Nullable
  String getInvoiceNumber();

  @Nullable
  String getInvoiceNumberRangeId();

  /**
   * Never null. The default is an empty list, so callers can iterate without a null check.
   */
  @NonNull
  List<CharSequence> getMultipleInvoiceNumbers();

  @Nullable
  String getPaymentDate();

  @Nullable
  String getSupplyDate();

  @Nullable
  String getOriginalInvoiceDate();

  @Nullable
  String getOriginalInvoiceNumber();

  @Nullable
  String getProcessingUnit();

  @Nullable
  String getSource();

  @Nullable
  String getCustomerSiret();

  @Nullable
  String getSupplierId();

  @Nullable
  String getSupplierSiret();

  @Nullable
  String getSupplierVat();

  @Nullable
  String getSupplierReference();

  @Nullable
  String getCustomerReference();

  @Nullable
  String getCustomerId();

  @Nullable
  String getManagerBody();

  @Nullable
  String getInterestOnArrears();

  @Nullable
  String getTotalVatExcl();

  @Nullable
  String getDueDate();

  @Nullable
  String getInvoiceType();

  /**
   * The default is null, not an empty map, so callers must check for null before reading VAT
   * rates.
   */
  @Nullable
  Map<String, VatRate> getVatBreakdown();

  @Nullable
  String getOpenBalance();

  @Nullable
  String getPoNumber();

  @Nullable
  String getPrepaidAmount();

  @Nullable
  String getJournalNumber();

  @Nullable
  String getCustomerName();

  @Nullable
  CustomerInfo2 getCustomerFields();

  /**
   * These Boolean flags are tri-state. Null means unset and is kept apart from an explicit false.
   */
  @Nullable
  Boolean getAttachPdf();

  @Nullable
  Boolean getAttachEfff();

  @Nullable
  Boolean getPaymentAllowed();

  /**
   * Primitive, so it cannot be unset. The default is false.
   */
  boolean isSiretCustomerRequired();

  @Nullable
  String getCustomerCountry();

  @Nullable
  String getCustomerEmail();

  @Nullable
  String getStatus();

  @Nullable
  String getAccountingStatus();

  @Nullable
  String getContractNumber();

  @Nullable
  String getCustomerCodeService();

  @Nullable
  String getPaymentMethod();

  @Nullable
  String getVatRegisterDate();

  @Nullable
  String getPaymentReference();

  @Nullable
  String getPaymentStatus();

  boolean isBlocked();

  @Nullable
  String getBlockReason();

  @Nullable
  String getPersonalMessage();

  @Nullable
  String getFileName();

  /**
   * Static fallbacks that implementations can delegate to for optional fields. Each takes the
   * document but never reads it, so the result is the same for every instance.
   */
  final class InvoiceDocumentDefaults {

    @Nullable
    public static String getCustomerSiret(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static Map<String, VatRate> getVatBreakdown(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getSupplierVat(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    public static boolean isBlocked(@NonNull InvoiceDocument invoiceDocument) {
      return false;
    }

    public static boolean isSiretCustomerRequired(@NonNull InvoiceDocument invoiceDocument) {
      return false;
    }

    @Nullable
    public static String getAccountingOffice(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static Boolean getAttachEfff(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static Boolean getAttachPdf(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getBlockReason(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getContractNumber(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getCustomerCodeService(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getCustomerCountry(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getCustomerEmail(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static CustomerInfo2 getCustomerFields(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getCustomerReference(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getDocRef(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getFileName(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getInvoiceNumberRangeId(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getJournalNumber(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static List<DocumentAttribute> getDraftDocumentAttributes(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getOriginalInvoiceDate(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    /**
     * Returns an empty list rather than null to honour the NonNull contract on the interface
     * method.
     */
    @NonNull
    public static List<CharSequence> getMultipleInvoiceNumbers(@NonNull InvoiceDocument invoiceDocument) {
      return Collections.emptyList();
    }

    @Nullable
    public static String getOriginalInvoiceNumber(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    /**
     * The only Boolean default that returns false instead of null, so payment reads as not allowed
     * rather than unset.
     */
    @Nullable
    public static Boolean getPaymentAllowed(@NonNull InvoiceDocument invoiceDocument) {
      return false;
    }

    @Nullable
    public static String getPaymentMethod(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getPaymentReference(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getPaymentStatus(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getPersonalMessage(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getSupplierSiret(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getSupplyDate(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }

    @Nullable
    public static String getVatRegisterDate(@NonNull InvoiceDocument invoiceDocument) {
      return null;
    }
  }
}
