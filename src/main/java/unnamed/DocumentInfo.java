package unnamed;

import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO;

import java.util.List;

/**
 * Copies the detail fields once, at construction, replacing each missing value with an empty
 * string or the fo1.E() list. Page, position and height are read from the wrapped SignatureLevel
 * on every call.
 */
public final class DocumentInfo implements SigningDocument, SignatureLevel {

   @w68
   public final String name;
   @w68
   public final String creationDate;
   @w68
   public final String documentType;
   @w68
   public final List<String> tags;
   @w68
   public final String description;
   public final SignatureLevel signatureLevel;

   /**
    * A null dto is accepted, and every field then takes its fallback. location is stored as given.
    */
   public DocumentInfo(SignatureLevel location, DocCenterDetailsDTO dto) {
      this.signatureLevel = location;
      String text = dto != null ? dto.getName() : null;
      if (text == null) {
         text = "";
      }

      this.name = text;
      text = dto != null ? dto.getCmisCreationDate() : null;
      if (text == null) {
         text = "";
      }

      this.creationDate = text;
      text = dto != null ? dto.getEnterpriseDocumentType() : null;
      if (text == null) {
         text = "";
      }

      this.documentType = text;
      List<String> tagList = dto != null ? dto.getEnterpriseDocumentTags() : null;
      if (tagList == null) {
         tagList = fo1.E();
      }

      this.tags = tagList;
      text = dto != null ? dto.getEnterpriseDocumentDescription() : null;
      if (text == null) {
         text = "";
      }

      this.description = text;
   }

   @Override
   public int getPageCount() {
      return this.signatureLevel.getPageCount();
   }

   @Override
   @w68
   public String getDocumentName() {
      return this.name;
   }

   @Override
   @w68
   public String getCreationDate() {
      return this.creationDate;
   }

   @Override
   @w68
   public String getDescription() {
      return this.description;
   }

   @Override
   @w68
   public String getDocumentType() {
      return this.documentType;
   }

   @Override
   @w68
   public List<String> getTags() {
      return this.tags;
   }

   @Override
   public int getPage() {
      return this.signatureLevel.getPage();
   }

   @Override
   public int getX() {
      return this.signatureLevel.getX();
   }

   @Override
   public int getY() {
      return this.signatureLevel.getY();
   }

   @Override
   public int getSignatureHeight() {
      return this.signatureLevel.getSignatureHeight();
   }
}
