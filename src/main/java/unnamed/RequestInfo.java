/*
 * Sign request assembled from form fields, document details and a signing location. The
 * constructor fills every string once and turns each missing value into an empty string. The due
 * date comes from the first DateItem, and the signer values come from the first EnabledItem whose
 * key matches. Document metadata, page and coordinates are not copied; they are read on each call
 * from the document info that the factory builds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO;

import java.util.Date;
import java.util.List;

@SourceDebugExtension("SMAP\nSigningDocumentFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SigningDocumentFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SigningDocumentFactory$createRequestInfo$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,91:1\n1#2:92\n86#3,2:93\n86#3,2:95\n86#3,2:97\n86#3,2:99\n86#3,2:101\n86#3,2:103\n*S KotlinDebug\n*F\n+ 1 SigningDocumentFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SigningDocumentFactory$createRequestInfo$1\n*L\n65#1:93,2\n71#1:95,2\n76#1:97,2\n80#1:99,2\n84#1:101,2\n88#1:103,2\n*E\n")
public final class RequestInfo implements SignRequest {
   @NotNull
   public final String dueDate;
   @NotNull
   public final String signerEmail;
   @NotNull
   public final String signerName;
   @NotNull
   public final String languageCode;
   @NotNull
   public final String phoneNumber;
   @NotNull
   public final String documentName;
   @NotNull
   public final CharSequence signatureLevel;
   /**
    * Built by the factory from the same details, so its getters follow DocumentInfo's rule of
    * replacing missing values with empty ones.
    */
   public final SigningDocument documentInfo;

   public RequestInfo(final SigningDocumentFactory that, final DocCenterDetailsDTO details,
                      final SignatureLevel signLocation, final List<? extends FormField> inputFields) {

      // that, details and inputFields are used without null checks. createRequestInfo verifies
      // them first, so building this class directly with null arguments throws
      // NullPointerException.
      this.documentInfo = that.createDocumentInfo(details, signLocation);
      Iterable<? extends FormField> fields = inputFields;

      // Due date: the first date field, formatted unless it holds a NullDate.
      FormField dateField = null;
      // Only the first DateItem counts; a later one is ignored even when the first holds no usable
      // date.
      for (FormField field : fields) {
         if (field instanceof DateItem) {
            dateField = field;
            break;
         }
      }

      String dueDate = null;
      if (dateField instanceof DateItem) {
         Date date = ((DateItem) dateField).getDate();
         // A null date or a NullDate leaves the due date empty instead of formatting it.
         if (date != null && !(date instanceof NullDate)) {
            // Uses the factory's shared textFormatter, so the stored string has whatever form
            // formatIsoDate produces.
            dueDate = that.textFormatter.formatIsoDate(date);
         }
      }
      this.dueDate = dueDate == null ? "" : dueDate;

      String name = details.getName();
      // Read straight from details rather than through documentInfo, though both come from the
      // same getName value.
      this.documentName = name == null ? "" : name;

      // The remaining values come from the first field with the matching key.
      FormField levelField = null;
      // Fields that are not EnabledItem give a null key and never match. The first match wins, so
      // a later field with the same key is ignored.
      for (FormField field : fields) {
         EnabledItem keyed = field instanceof EnabledItem ? (EnabledItem) field : null;
         if (Intrinsics.areEqual(keyed != null ? keyed.getKey() : null, "signature_level")) {
            levelField = field;
            break;
         }
      }
      // As in the lookups below, a "signature_level" field that is not a NumberField gives an
      // empty value.
      this.signatureLevel = ListConversionKt.toStringOrEmpty(levelField instanceof NumberField ? ((NumberField) levelField).getValue() : null);

      // Each key gets its own full scan of inputFields, making six passes in all, counting the
      // date search.
      FormField nameField = null;
      for (FormField field : fields) {
         EnabledItem keyed = field instanceof EnabledItem ? (EnabledItem) field : null;
         if (Intrinsics.areEqual(keyed != null ? keyed.getKey() : null, "name")) {
            nameField = field;
            break;
         }
      }
      String signerName = nameField instanceof NumberField ? ((NumberField) nameField).getValue() : null;
      this.signerName = signerName == null ? "" : signerName;

      FormField emailField = null;
      for (FormField field : fields) {
         EnabledItem keyed = field instanceof EnabledItem ? (EnabledItem) field : null;
         if (Intrinsics.areEqual(keyed != null ? keyed.getKey() : null, "email")) {
            emailField = field;
            break;
         }
      }
      String email = emailField instanceof NumberField ? ((NumberField) emailField).getValue() : null;
      this.signerEmail = email == null ? "" : email;

      FormField languageField = null;
      for (FormField field : fields) {
         EnabledItem keyed = field instanceof EnabledItem ? (EnabledItem) field : null;
         if (Intrinsics.areEqual(keyed != null ? keyed.getKey() : null, "language_code")) {
            languageField = field;
            break;
         }
      }
      String language = languageField instanceof NumberField ? ((NumberField) languageField).getValue() : null;
      this.languageCode = language == null ? "" : language;

      FormField phoneField = null;
      for (FormField field : fields) {
         EnabledItem keyed = field instanceof EnabledItem ? (EnabledItem) field : null;
         if (Intrinsics.areEqual(keyed != null ? keyed.getKey() : null, "phone_number")) {
            phoneField = field;
            break;
         }
      }
      String phone = phoneField instanceof NumberField ? ((NumberField) phoneField).getValue() : null;
      this.phoneNumber = phone == null ? "" : phone;
   }

   @Override
   public int getLlx() {
      // Delegated through documentInfo, which reads the signing location, so page and coordinates
      // reflect that location at call time.
      return this.documentInfo.getLlx();
   }

   @Override
   @NotNull
   public String getName() {
      return this.signerName;
   }

   @Override
   @NotNull
   public String getCreationDate() {
      return this.documentInfo.getCreationDate();
   }

   @Override
   @NotNull
   public String getDocumentDescription() {
      return this.documentInfo.getDocumentDescription();
   }

   @Override
   @NotNull
   public String getDocumentType() {
      return this.documentInfo.getDocumentType();
   }

   @Override
   @NotNull
   public List<String> getDocumentTags() {
      return this.documentInfo.getDocumentTags();
   }

   @Override
   public int getPage() {
      return this.documentInfo.getPage();
   }

   @Override
   public int getLly() {
      return this.documentInfo.getLly();
   }

   @Override
   public int getUrx() {
      return this.documentInfo.getUrx();
   }

   @Override
   public int getUry() {
      return this.documentInfo.getUry();
   }

   @Override
   @NotNull
   public String getDueDate() {
      return this.dueDate;
   }

   @Override
   @NotNull
   public String getEmail() {
      return this.signerEmail;
   }

   @Override
   @NotNull
   public String getPhoneNumber() {
      return this.phoneNumber;
   }

   @Override
   @NotNull
   public String getDocumentName() {
      return this.documentName;
   }

   @Override
   @NotNull
   public String getSignatureType() {
      // Converts the stored CharSequence to a String on every call.
      return this.signatureLevel.toString();
   }

   @Override
   @NotNull
   public String getLanguage() {
      return this.languageCode;
   }
}
