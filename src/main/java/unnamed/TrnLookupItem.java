package unnamed;

import com.dradenix.billtobox.data.company.TrnLookupResponse;

/**
 * List item that wraps a TRN lookup response under an id.
 */
public final class TrnLookupItem extends ListItem {
   @w68
   public final String id;
   @w68
   public final TrnLookupResponse response;
   @w68
   public String label;
   @w68
   public String detail;

   public TrnLookupItem(@w68 String id, @w68 TrnLookupResponse item) {
      this.id = id;
      this.response = item;
      // Label and detail start empty and are only filled later through the setters.
      this.label = "";
      this.detail = "";
   }

   @Override
   @w68
   public String getId() {
      return this.id;
   }

   @Override
   @w68
   public String getHint() {
      // Always empty; this item carries no hint.
      return "";
   }

   @w68
   public final String getLabel() {
      return this.label;
   }

   @w68
   public final TrnLookupResponse getResponse() {
      return this.response;
   }

   @w68
   public final String getDetail() {
      return this.detail;
   }

   public final void setLabel(@w68 String label) {
      this.label = label;
   }

   public final void setDetail(@w68 String detail) {
      this.detail = detail;
   }
}
