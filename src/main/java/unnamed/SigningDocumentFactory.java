/*
 * Builds the domain objects of a signing flow from DTOs: display text for a signature level,
 * document info that wraps a signing location, and a sign request that combines form fields,
 * details and location. The formatter and resource handler given at construction are shared by
 * every object it creates. RequestInfo reads textFormatter directly to format its due date.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO;
import com.dradenix.billtobox.v2.data.model.SignLevelDTO;

import java.util.List;

@SourceDebugExtension("SMAP\nSigningDocumentFactory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SigningDocumentFactory.kt\ncom/dradenix/billtobox/v2/domain/factory/SigningDocumentFactory\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,91:1\n1#2:92\n*E\n")
public final class SigningDocumentFactory {

   @NotNull
   public final TextFormatter textFormatter;
   @NotNull
   public final ValueHandler appResources;


   public SigningDocumentFactory(@NotNull TextFormatter textFormatter, @NotNull ValueHandler appResources) {
      Intrinsics.checkNotNullParameter(textFormatter, "textFormatter");
      Intrinsics.checkNotNullParameter(appResources, "appResources");
      this.textFormatter = textFormatter;
      this.appResources = appResources;
   }

   @NotNull
   public final CharSequence signLevelText(@NotNull final SignLevelDTO it) {

      Intrinsics.checkNotNullParameter(it, "it");

      // resId stays null for a null value or for any value other than the four known levels.
      Integer resId = null;
      final String value = it.getValue();
      if (value != null) {
         // The string switch is exact and case-sensitive; for example, "simple_accept" falls
         // through to default.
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
         // A null from getString also triggers the raw-value fallback below.
         text = this.appResources.getString(resId);
      }
      if (text == null) {
         text = it.getValue();
         if (text == null) {
            text = "";
         }
      }

      // For example, "QUALIFIED" gives the qualified_e_signature resource text with getValue
      // "QUALIFIED". An unknown "FOO" gives "FOO" for both, and a null value gives "" for both.
      return new SignLevelText(it, text);
   }

   @NotNull
   public final SigningDocument createDocumentInfo(@Nullable DocCenterDetailsDTO details, @NotNull SignatureLevel signLocation) {

      Intrinsics.checkNotNullParameter(signLocation, "signLocation");
      // details may be null; DocumentInfo then fills every detail with an empty string or empty
      // list.
      return new DocumentInfo(signLocation, details);
   }

   @NotNull
   public final SignRequest createRequestInfo(@NotNull List<? extends FormField> inputFields, @NotNull DocCenterDetailsDTO details,
                                                 @NotNull SignatureLevel signLocation) {

      Intrinsics.checkNotNullParameter(inputFields, "inputFields");
      Intrinsics.checkNotNullParameter(details, "details");
      Intrinsics.checkNotNullParameter(signLocation, "signLocation");
      // Passes this factory so that RequestInfo can build its DocumentInfo and use textFormatter.
      // The constructor takes the arguments in a different order from this method's parameters.
      return  new RequestInfo(this, details, signLocation, inputFields);
   }
}
