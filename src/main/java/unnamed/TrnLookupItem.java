/*
 * A view-type list item that pairs an id with a TrnLookupResponse and carries label and detail
 * text set from outside; its hint is always empty.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.data.company.TrnLookupResponse;

public final class TrnLookupItem implements ViewTypeItem {
   @NotNull
   public final String id;
   @NotNull
   public final TrnLookupResponse response;
   @NotNull
   public String label;
   @NotNull
   public String detail;

   public TrnLookupItem(@NotNull String id, @NotNull TrnLookupResponse item) {
      this.id = id;
      this.response = item;
      // Label and detail start empty and this class never fills them from the response; they stay
      // empty until the setters are called.
      this.label = "";
      this.detail = "";
   }

   @NotNull
   public String getId() {
      return this.id;
   }

   @NotNull
   public String getHint() {
      return "";
   }

   @NotNull
   public final String getLabel() {
      return this.label;
   }

   @NotNull
   public final TrnLookupResponse getResponse() {
      return this.response;
   }

   @NotNull
   public final String getDetail() {
      return this.detail;
   }

   public final void setLabel(@NotNull String label) {
      this.label = label;
   }

   public final void setDetail(@NotNull String detail) {
      this.detail = detail;
   }
}
