/*
 * Read-only view of a customer record: identity, three address lines, contact data, language, VAT
 * number, UEN and IBAN attribute lists, and delivery preferences. Every getter may return null, so
 * callers must handle absent values.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface CustomerInfo2 {
   @Nullable
   String getBusinessUnit();

   @Nullable
   String getCustomerNumber();

   @Nullable
   String getName();

   @Nullable
   String getContactName();

   @Nullable
   String getCustomerCode();

   @Nullable
   String getStreetAndNumber();

   @Nullable
   String getStreetAndNumber2();

   @Nullable
   String getStreetAndNumber3();

   @Nullable
   String getCountry();

   @Nullable
   String getZip();

   @Nullable
   String getCity();

   @Nullable
   String getEmail();

   @Nullable
   String getPhoneNumber();

   @Nullable
   String getLanguage();

   @Nullable
   String getCustomerVat();

   @Nullable
   List<UenAttribute> getCustomerUensAttributes();

   @Nullable
   List<IbanAttribute> getCustomerIbansAttributes();

   /**
    * These boxed Booleans have three states: true, false, or null when the value is absent.
    * Unboxing them without a check can throw.
    */
   @Nullable
   Boolean getAttachPdf();

   @Nullable
   Boolean getAttachEfff();

   @Nullable
   Boolean getSendToThirdParty();

   @Nullable
   String getPreferredChannel();
}
