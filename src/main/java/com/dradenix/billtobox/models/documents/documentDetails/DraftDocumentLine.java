/*
 * Holds one line of a draft document as mapped by Gson. Plain getters return stored fields. A few
 * getters turn missing values into defaults: false for the two flags, 0.0 for the price and "0"
 * for the subtotal. The VAT rate and VAT id are kept as untyped Object because the JSON may send
 * either a single value or a list. The getSingle… getters reduce that value to one string. The
 * price is stored as a string but can be read as a double and set from either a double or a
 * string.
 */
package com.dradenix.billtobox.models.documents.documentDetails;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import unnamed.NumberUtils;

public class DraftDocumentLine {
    @Nullable
    @SerializedName("service_classification_identifier")
    @Expose
    private String classificationIdentifier;
    @SerializedName("service_classification_type")
    @Expose
    @Nullable
    private String classificationType;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Typed List<String>, so Gson expects a JSON array of values here, unlike serviceVat and
     * vatId, which accept any shape.
     */
    @SerializedName("multiple_vats")
    @Expose
    @Nullable
    private List<String> multipleVats;
    @SerializedName("delivery_note_number")
    @Nullable
    private String deliveryNoteNumber;
    @Expose
    @SerializedName("exempt")
    @Nullable
    private Boolean exempt;
    @SerializedName("supplier_item_number")
    @Nullable
    private String supplierItemNumber;
    @SerializedName("reverse_charge")
    @Expose
    @Nullable
    private Boolean reverseCharge;
    @SerializedName("service_description")
    @Expose
    @Nullable
    private String serviceDescription;
    @SerializedName("service_discount_perc")
    @Expose
    @Nullable
    private String serviceDiscountPercent;
    @SerializedName("service_gross")
    @Expose
    @Nullable
    private String serviceGross;
    @SerializedName("service_name")
    @Expose
    @Nullable
    private String serviceName;
    /**
     * Kept as the raw JSON string; getServicePrice parses it on each call instead of caching a
     * number.
     */
    @SerializedName("service_price")
    @Expose
    private String servicePrice;
    @SerializedName("service_quantity")
    @Expose
    private String serviceQuantity;
    @SerializedName("service_subtotal")
    @Expose
    @Nullable
    private String serviceSubtotal;
    @SerializedName("service_unit_code")
    @Expose
    private String serviceUnitCode;
    /**
     * Object because the JSON may carry one rate or a list of rates; read it through
     * getSingleServiceVat when one string is needed.
     */
    @SerializedName("service_vat")
    @Expose
    private Object serviceVat;
    @SerializedName("service_vat_amount")
    @Expose
    @Nullable
    private String serviceVATAmount;
    @SerializedName("source")
    @Expose
    @Nullable
    private String source;
    @SerializedName("vat_id")
    @Expose
    @Nullable
    private Object vatId;

    @Nullable
    public String getClassificationIdentifier() {
        return classificationIdentifier;
    }

    @Nullable
    public String getClassificationType() {
        return classificationType;
    }

    @Nullable
    public String getDeliveryNoteNumber() {
        return deliveryNoteNumber;
    }

    public boolean getExempt() {
        // Boolean.TRUE.equals maps both null and false to false, so a missing "exempt" key never
        // causes an unboxing error.
        return Boolean.TRUE.equals(exempt);
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    @Nullable
    public List<String> getMultipleVats() {
        return multipleVats;
    }

    public boolean getReverseCharge() {
        // Same null-to-false handling as getExempt.
        return Boolean.TRUE.equals(reverseCharge);
    }

    @Nullable
    public String getServiceDescription() {
        return serviceDescription;
    }

    @Nullable
    public String getServiceDiscountPercent() {
        return serviceDiscountPercent;
    }

    @Nullable
    public String getServiceGross() {
        return serviceGross;
    }

    @Nullable
    public String getServiceName() {
        return serviceName;
    }

    public double getServicePrice() {
        // A null price is replaced by "" before parsing, so null and unparsable text both come
        // back as the supplied 0.0 fallback.
        return NumberUtils.parseDouble(servicePrice != null ? servicePrice : "", 0.0);
    }

    public String getServiceQuantity() {
        return serviceQuantity;
    }

    public String getServiceSubtotal() {
        // Both null and "" become "0", so callers always get a non-empty string; any other text,
        // numeric or not, is returned unchanged.
        return (serviceSubtotal != null) ? !serviceSubtotal.isEmpty() ? serviceSubtotal : "0" : "0";
    }

    public String getServiceUnitCode() {
        return serviceUnitCode;
    }

    @Nullable
    public String getServiceVATAmount() {
        return serviceVATAmount;
    }

    public Object getServiceVat() {
        return serviceVat;
    }

    // The VAT may arrive as a single value or a list; a non-empty list yields its first entry.
    public String getSingleServiceVat() {
        // The isEmpty check keeps get(0) from throwing. An empty list falls through to the next
        // branch and yields its toString, "[]". A null first element would throw on toString.
        if (serviceVat instanceof List && !((List<?>) serviceVat).isEmpty()) {
            return ((List<?>) serviceVat).get(0).toString();
        }
        if (serviceVat != null) {
            // Covers a single value. Under Gson's default Object handling a JSON number 20 arrives
            // as Double, so this yields "20.0", not "20".
            return serviceVat.toString();
        }
        return null;
    }

    @Nullable
    public String getSingleVatId() {
        // Same list-or-single reduction as getSingleServiceVat, applied to vatId: a non-empty list
        // gives its first entry and an empty list gives "[]".
        if (vatId instanceof List && !((List<?>) vatId).isEmpty()) {
            return ((List<?>) vatId).get(0).toString();
        }
        if (vatId != null) {
            return vatId.toString();
        }
        return null;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    @Nullable
    public String getSupplierItemNumber() {
        return supplierItemNumber;
    }

    @Nullable
    public Object getVatId() {
        return vatId;
    }

    public void setClassificationIdentifier(@Nullable String classificationIdentifier) {
        this.classificationIdentifier = classificationIdentifier;
    }

    public void setClassificationType(@Nullable String classificationType) {
        this.classificationType = classificationType;
    }

    public void setDeliveryNoteNumber(@Nullable String deliveryNoteNumber) {
        this.deliveryNoteNumber = deliveryNoteNumber;
    }

    public void setExempt(@Nullable Boolean exempt) {
        this.exempt = exempt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReverseCharge(@Nullable Boolean reverseCharge) {
        this.reverseCharge = reverseCharge;
    }

    public void setServiceDescription(@Nullable String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceDiscountPercent(@Nullable String serviceDiscountPercent) {
        this.serviceDiscountPercent = serviceDiscountPercent;
    }

    public void setServiceGross(@Nullable String serviceGross) {
        this.serviceGross = serviceGross;
    }

    public void setServiceName(@Nullable String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePrice(double servicePrice) {
        // Stores the decimal form from String.valueOf. Example: 10 becomes "10.0" and 12.5 becomes
        // "12.5", and getServicePrice parses them back.
        this.servicePrice = String.valueOf(servicePrice);
    }

    public void setServiceQuantity(String serviceQuantity) {
        this.serviceQuantity = serviceQuantity;
    }

    public void setServiceSubtotal(String serviceSubtotal) {
        this.serviceSubtotal = serviceSubtotal;
    }

    public void setServiceUnitCode(String serviceUnitCode) {
        this.serviceUnitCode = serviceUnitCode;
    }

    public void setServiceVATAmount(@Nullable String serviceVATAmount) {
        this.serviceVATAmount = serviceVATAmount;
    }

    public void setServiceVat(Object serviceVat) {
        this.serviceVat = serviceVat;
    }

    public void setSource(@Nullable String source) {
        this.source = source;
    }

    public void setSupplierItemNumber(@Nullable String supplierItemNumber) {
        this.supplierItemNumber = supplierItemNumber;
    }

    public void setVatId(@Nullable Object vatId) {
        this.vatId = vatId;
    }

    /**
     * Overload that keeps the caller's text as it is, so unparsable text is stored and later reads
     * as 0.0 through getServicePrice.
     */
    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    /**
     * A String argument binds to this overload rather than to setServiceVat(Object), because it is
     * the more specific one; both store into the same field.
     */
    public void setServiceVat(String serviceVat) {
        this.serviceVat = serviceVat;
    }
}
