package unnamed;

import java.util.List;

/**
 * The flags are boxed Booleans, so each can be null as well as true or false, and unboxing a null
 * throws NullPointerException.
 */
public interface CustomerInfo2 {
   @o98
   String getBusinessUnit();

   @o98
   String getCustomerNumber();

   @o98
   String getName();

   @o98
   String getContactName();

   @o98
   String getCustomerCode();

   @o98
   String getStreetAndNumber();

   @o98
   String getStreetAndNumber2();

   @o98
   String getStreetAndNumber3();

   @o98
   String getCountry();

   @o98
   String getZip();

   @o98
   String getCity();

   @o98
   String getEmail();

   @o98
   String getPhoneNumber();

   @o98
   String getLanguage();

   @o98
   String getCustomerVat();

   @o98
   List<TypedValue3> getCustomerUensAttributes();

   @o98
   List<CustomerIban> getCustomerIbansAttributes();

   @o98
   Boolean getAttachPdf();

   @o98
   Boolean getAttachEfff();

   @o98
   Boolean getSendToThirdParty();

   @o98
   String getPreferredChannel();
}
