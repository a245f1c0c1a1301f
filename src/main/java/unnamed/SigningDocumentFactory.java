package unnamed;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO;
import com.dradenix.billtobox.v2.data.model.SignLevelDTO;

import java.util.List;

@a5b("SMAP\nSigningDocumentFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SigningDocumentFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SigningDocumentFactory\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,91:1\n1#2:92\n*E\n")
public final class SigningDocumentFactory {

   @w68
   public final TextFormatter textFormatter;
   @w68
   public final ValueHandler appResources;


   public SigningDocumentFactory(@w68 TextFormatter textFormatter, @w68 ValueHandler appResources) {
      t76.p(textFormatter, "textFormatter");
      t76.p(appResources, "appResources");
      this.textFormatter = textFormatter;
      this.appResources = appResources;
   }

   /**
    * Maps the four known level values to text resources. Any other value shows the raw value, and
    * a null value shows an empty string.
    */
   @w68
   public final CharSequence signLevelText(@w68 final SignLevelDTO it) {

      t76.p(it, "it");

      Integer resId = null;
      final String value = it.getValue();
      if (value != null) {
         // Matching is exact and case-sensitive, so for example "qualified" falls back to the raw
         // value.
         switch (value) {
            case "SIMPLE_ACCEPT":
               resId = R.string.simple_accept_electronic_signature;
               break;
            case "ADVANCED_ACCEPT":
               resId = R.string.advanced_electronic_signature;
               break;
            case "SCRIBBLE":
               resId = R.string.scribble_electronic_signature;
               break;
            case "QUALIFIED":
               resId = R.string.qualified_e_signature;
               break;
            default:
               resId = null;
               break;
         }
      }

      // Falls back to the raw level value when there is no text resource for it.
      String text = null;
      if (resId != null) {
         text = this.appResources.getString(resId);
      }
      if (text == null) {
         text = it.getValue();
         if (text == null) {
            text = "";
         }
      }

      return new SignLevelText(it, text);
   }

   /**
    * details may be null. DocumentInfo then fills each field with its fallback.
    */
   @w68
   public final SigningDocument createDocumentInfo(@o98 DocCenterDetailsDTO details, @w68 SignatureLevel signLocation) {

      t76.p(signLocation, "signLocation");
      return new DocumentInfo(signLocation, details);
   }

   @w68
   public final SigningRequest createRequestInfo(@w68 List<? extends FieldBuilder> inputFields, @w68 DocCenterDetailsDTO details,
                                                 @w68 SignatureLevel signLocation) {

      t76.p(inputFields, "inputFields");
      t76.p(details, "details");
      t76.p(signLocation, "signLocation");
      // RequestInfo builds its own DocumentInfo from details through this factory.
      return  new RequestInfo(this, details, signLocation, inputFields);
   }
}
