/*
 * Collects the JSON key strings used when building a save payload for a document. They are public
 * static fields so callers can refer to them by name instead of repeating the literals. The class
 * holds no other state and has no methods.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

public class SavePayloadKeys
{
    // json keys for payload
    public static String filename = "filename";
    public static String customerId = "customer_id";
    public static String customerSIRET = "customer_siret";
    public static String invoiceNumber = "invoice_number";
    public static String invoiceDate = "invoice_date";
    public static String invoiceType = "invoice_type";
    /**
     * currency and invoiceCurrency both hold invoice_currency, so either constant names the same
     * payload entry.
     */
    public static String currency = "invoice_currency";
    public static String paymentReference = "payment_reference";
    /**
     * Constant names do not always echo their keys: amountExclVat is exclusive_invoice_amount,
     * vatAmounts is draft_document_lines_attributes and dueDate is payment_due_date, so search by
     * the string when tracing a key.
     */
    public static String amountExclVat = "exclusive_invoice_amount";
    public static String vatAmounts = "draft_document_lines_attributes";
    public static String invoiceAmount = "invoice_amount";
    public static String payableAmount = "payable_amount";
    public static String openBalance = "open_balance";
    public static String dueDate = "payment_due_date";
    public static String customerReference = "customer_reference";
    public static String supplyDate = "supply_date";
    public static String customerEmail = "customer_email";
    public static String personalMessage = "personal_message";
    public static String attachPDF = "attach_pdf";
    public static String attachEfff = "attach_efff";
    public static String supplierSIRET = "supplier_siret";
    public static String supplierVat = "supplier_vat";
    public static String customerServiceCode = "customer_code_service";
    public static String suspended = "suspended";
    public static String channel = "channel";
    public static String invoiceCurrency = "invoice_currency";
    public static String taskAction = "task_action";
    public static String id = "id";
    public static String invoiceOriginalNumber = "original_invoice_number";
    public static String invoiceOriginalDate = "original_invoice_date";
    public static String serviceLines = "service_lines";
    /**
     * Unlike the other keys, this value is camelCase rather than snake_case.
     */
    public static String invoiceNumberRangeID = "invoiceNumberRangeID";
    public static String poNumber = "po_number";
    public static String prepaidAmount = "prepaid_amount";
}
