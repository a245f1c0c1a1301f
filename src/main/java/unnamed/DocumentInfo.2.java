/*
 * Getter-only contract for a document: title, description, name, version, type, settings and
 * metadata, plus indexed and list access to its entries, pages and files, each with a matching
 * count.
 */
package unnamed;

import java.util.List;
import androidx.documentfile.provider.DocumentFile;

public interface DocumentInfo extends BaseItem {
   boolean isAvailable();

   DocumentFile getFileAt(int index);

   DocumentMetadata getMetadata();

   DocumentEntry getItemAt(int index);

   List<DocumentEntry> getItems();

   int getItemCount();

   Text getDescription();

   int getFileCount();

   Text getTitle();

   List<DocumentPage> getPages();

   int getPageCount();

   DocumentPage getPageAt(int index);

   DocumentSettings getSettings();

   String getName();

   String getVersion();

   int getType();

   List<DocumentFile> getFiles();
}
