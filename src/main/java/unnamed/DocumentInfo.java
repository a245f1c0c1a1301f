/*
 * Signing-document details built from a DTO that may be null, plus a signing location that must
 * not be null. Page and coordinates are never cached, so they reflect the location's values at
 * call time. Every string getter returns a non-null value and the tag getter returns a non-null
 * list, whatever the DTO holds.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO;

import java.util.List;

/**
 * Copies the detail fields once, at construction, replacing each missing value with an empty
 * string or the CollectionsKt.emptyList() list. Page, position and height are read from the wrapped SignatureLevel
 * on every call.
 */
public final class DocumentInfo implements SigningDocument, SignatureLevel {

   @NotNull
   public final String name;
   @NotNull
   public final String creationDate;
   @NotNull
   public final String documentType;
   @NotNull
   public final List<String> tags;
   @NotNull
   public final String description;
   public final SignatureLevel signatureLevel;

   public DocumentInfo(SignatureLevel location, DocCenterDetailsDTO dto) {
      // Not checked for null here. SigningDocumentFactory.createDocumentInfo checks it before
      // constructing, and a null location would make every coordinate getter throw
      // NullPointerException.
      this.signatureLevel = location;
      // A null dto makes every lookup below yield null, so an instance built without details has
      // empty strings and an empty tag list throughout.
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
      // Tags fall back to an empty list rather than null, so callers can iterate getDocumentTags()
      // without a null check.
      List<String> tagList = dto != null ? dto.getEnterpriseDocumentTags() : null;
      if (tagList == null) {
         tagList = CollectionsKt.emptyList();
      }

      this.tags = tagList;
      text = dto != null ? dto.getEnterpriseDocumentDescription() : null;
      if (text == null) {
         text = "";
      }

      this.description = text;
   }

   @Override
   public int getLlx() {
      // Each coordinate getter reads the wrapped location anew instead of using a stored value.
      return this.signatureLevel.getLlx();
   }

   @Override
   @NotNull
   public String getDocumentName() {
      return this.name;
   }

   @Override
   @NotNull
   public String getCreationDate() {
      return this.creationDate;
   }

   @Override
   @NotNull
   public String getDocumentDescription() {
      return this.description;
   }

   @Override
   @NotNull
   public String getDocumentType() {
      return this.documentType;
   }

   @Override
   @NotNull
   public List<String> getDocumentTags() {
      return this.tags;
   }

   @Override
   public int getPage() {
      return this.signatureLevel.getPage();
   }

   @Override
   public int getLly() {
      return this.signatureLevel.getLly();
   }

   @Override
   public int getUrx() {
      return this.signatureLevel.getUrx();
   }

   @Override
   public int getUry() {
      return this.signatureLevel.getUry();
   }
}
