package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.dradenix.billtobox.models.documents.LocalDocument;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;

/**
 * The scanned documents kept on the device until they are uploaded: each LocalDocument (with its
 * ScanModel pages) is stored as Gson JSON in the private preferences file "local_documents", keyed
 * by its id. The page images themselves are files that the scan screens write; removing a document
 * deletes them too.
 */
public class DocumentRepository {
    public static final String PREFERENCES_NAME = "local_documents";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public DocumentRepository(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The stored document with this id, or null when there is none (or it can't be read). */
    @Nullable
    public LocalDocument getDocument(@Nullable String documentId) {
        if (documentId == null) {
            return null;
        }
        String json = preferences.getString(documentId, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, LocalDocument.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Stores the document under its id, replacing an earlier copy. A null document is ignored. */
    public void saveDocument(@Nullable LocalDocument document) {
        if (document == null || document.getId() == null) {
            return;
        }
        preferences.edit().putString(document.getId(), gson.toJson(document)).apply();
    }

    /** Removes the document and deletes its page images (cropped and original). */
    public void removeDocument(@Nullable LocalDocument document) {
        if (document == null || document.getId() == null) {
            return;
        }
        for (ScanModel scan : document.getScanModelArrayList()) {
            deleteFile(scan.getImagePath());
            deleteFile(scan.getOriginalImagePath());
        }
        preferences.edit().remove(document.getId()).apply();
    }

    /** Deletes the file at this path; true if it is gone afterwards. */
    public boolean deleteFile(@Nullable String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return !file.exists() || file.delete();
    }
}
