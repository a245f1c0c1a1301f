/*
 * Predicate over form fields, kept as one shared stateless instance, that answers true only for a
 * SupplierIbanHolder whose getIbans() sequence holds at least one KeyText element, and false for
 * every other field. The removal use case hands it to the component store to pick which fields to
 * remove.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.Iterator;

import com.dradenix.billtobox.v2.domain.model.KeyText;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@SourceDebugExtension("SMAP\nRemoveUnResolvedDocumentsCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RemoveUnResolvedDocumentsCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/payment/RemoveUnResolvedDocumentsCase$invoke$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,35:1\n1747#2,3:36\n*S KotlinDebug\n*F\n+ 1 RemoveUnResolvedDocumentsCase.kt\ncom/dradenix/billtobox/v2/domain/usecase/payment/RemoveUnResolvedDocumentsCase$invoke$1\n*L\n20#1:36,3\n*E\n")
public final class ContainsFlaggedItem extends Lambda<Boolean> implements Function1<FormField, Boolean> {
   /**
    * Holds no state, so this one instance serves every call.
    */
   public static final ContainsFlaggedItem INSTANCE = new ContainsFlaggedItem();

   public ContainsFlaggedItem() {
      // The 1 passed up is the function's arity, matching invoke's single argument.
      super(1);
   }

   @Override
   @NotNull
   public final Boolean invoke(@NotNull FormField it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (!(it instanceof SupplierIbanHolder)) {
         return false;
      } else {
         Iterable<CharSequence> items = (Iterable) ((SupplierIbanHolder) it).getIbans();
         boolean found;
         // An empty Collection gives false at once without creating an iterator; any other
         // Iterable goes through the loop, which also ends with false when it yields nothing.
         if (items instanceof Collection && ((Collection) items).isEmpty()) {
            found = false;
         } else {
            Iterator<CharSequence> iterator = items.iterator();

            while(true) {
               if (iterator.hasNext()) {
                  CharSequence element = iterator.next();
                  // Other CharSequence types are skipped, and the first KeyText ends the scan with
                  // true: for [String, KeyText, String] the loop stops at the second element.
                  if (!(element instanceof KeyText)) {
                     continue;
                  }

                  found = true;
                  break;
               }

               found = false;
               break;
            }
         }

         return found;
      }
   }
}
