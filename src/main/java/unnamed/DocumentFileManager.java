/*
 * Keeps stored documents on disk under a root folder named snapping_documents, with one subfolder
 * per document id, and handles lookup, listing, deletion, renaming and copying of their files. The
 * root sits under the path saved in preferences or, when none is saved, under the SDK base folder,
 * and the folder and file lookups all start from getSnappingDocumentsFolder. uniqueFileName scans
 * the .jpg and .pdf files of all document folders so that a new name does not clash with any
 * stored file's base name, and both renameDocumentFile and copyDocuments rely on it.
 * deleteDocument, deleteThumbnail and copyDocuments report IOExceptions to errorReporter instead
 * of throwing them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.gallero.sdk.entity.Document;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DocumentFileManager {
    public final Context context;
    public final ErrorReporter2 errorReporter = ErrorReporterFactory.get();

    public static final String THUMBNAIL_FOLDER = "thumbnail";
    public static final String SNAPPING_DOCUMENTS_FOLDER = "snapping_documents";
    public static final String EMPTY = "";
    /**
     * Ends in a dot because copyDocuments appends the bare extension right after it, e.g. "scan" +
     * " (1)." + "pdf" gives "scan (1).pdf".
     */
    public static final String DUPLICATE_SUFFIX = " (1).";
    public final SharedPreferences preferences;

    public DocumentFileManager(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * A null or missing folder gives false, and so does a null or empty result from listFiles, so
     * only an existing folder with at least one entry counts.
     */
    public boolean hasFiles(File folder) {
        if (folder != null && folder.exists()) {
            File[] files = folder.listFiles();
            return files != null && files.length >= 1;
        }
        return false;
    }

    /**
     * Unlike deleteDocument, an IOException here reaches the caller.
     */
    public void deleteDocumentFolder(String documentId) throws IOException {
        g94.G(getDocumentFolder(documentId));
    }

    /**
     * The file is handled before its folder; the first IOException is reported and skips the
     * remaining steps.
     */
    public void deleteDocument(String documentId, String fileName) {
        try {
            File docFile = getDocumentFile(documentId, fileName);
            g94.A(docFile);
            File docFolder = getDocumentFolder(documentId);
            g94.A(docFolder);
        } catch (IOException e) {
            errorReporter.report(e);
        }
    }

    public void deleteThumbnail(String documentId) {
        try {
            File thumbnailFile = getThumbnailFile(documentId);
            g94.A(thumbnailFile);
        } catch (IOException e) {
            errorReporter.report(e);
        }
    }

    public File getDocumentFolder(String documentId) throws IOException {
        File simpleDocumentsFolder = getSnappingDocumentsFolder();
        return FileHelper.getFolder(simpleDocumentsFolder.getPath(), documentId);
    }

    public File getDocumentFile(String documentId, String fileName) throws IOException {
        File folder = getDocumentFolder(documentId);
        return g94.H(folder, fileName);
    }

    /**
     * A non-empty CUSTOM_SDK_FILES_PATH wins; the "" default falls back to the base folder.
     */
    public File getSnappingDocumentsFolder() throws IOException {
        String path = preferences.getString("CUSTOM_SDK_FILES_PATH", "");
        if (!path.isEmpty()) {
            return FileHelper.getFolder(path, SNAPPING_DOCUMENTS_FOLDER);
        } else {
            File externalFolder = FileHelper.getBaseFolder(context, "gallero-sdk");
            return FileHelper.getFolder(externalFolder.getPath(), SNAPPING_DOCUMENTS_FOLDER);
        }
    }


    /**
     * Each entry of the root is treated as a document folder, and only names ending in ".jpg" or
     * ".pdf" are kept, compared case-sensitively.
     */
    public List<File> listDocumentFiles() throws IOException {
        List<File> documentFiles = new ArrayList();
        File simpleDocumentsFolder = getSnappingDocumentsFolder();
        for (File folder : simpleDocumentsFolder.listFiles()) {
            List<File> pdfs = Arrays.asList(folder.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return (name.endsWith(".jpg") || name.endsWith(".pdf"));
                }
            }));
            documentFiles.addAll(pdfs);
        }
        return documentFiles;
    }


    public String pageFileName(int pageIndex, io.gallero.sdk.entity.Document document) throws IOException {
        File documentFile = getDocumentFile(document.id, document.name);
        String justName = q94.E(documentFile.getPath());
        return String.format(EMPTY, justName, pageIndex, ".jpg");
    }

    public File getThumbnailFile(String documentId) throws IOException {
        File simpleSDKFolder = getSnappingDocumentsFolder();
        return g94.H(simpleSDKFolder, documentId, THUMBNAIL_FOLDER);
    }

    // Adds or raises a " (n)" counter until no stored document has the same base name
    public String uniqueFileName(String inputName) {
        String name = inputName;
        boolean hasDuplicates;
        do {
            hasDuplicates = false;
            String fileExtension = q94.l(name);
            if (!TextUtils.isEmpty(fileExtension)) {
                fileExtension = "." + fileExtension;
            } else {
                fileExtension = EMPTY;
            }
            String nameBeforeExtension = q94.k(name);
            String originalName = q94.k(name);
            int startRoundBracket = nameBeforeExtension.lastIndexOf("(");
            int endRoundBracket = nameBeforeExtension.lastIndexOf(")");
            // The counter starts from a number in the last bracket pair: with nameBeforeExtension
            // "Scan (2)" it is 2 and originalName becomes "Scan"; with no brackets it stays 0 and
            // originalName is the whole base name.
            int counter = 0;
            try {
                if (startRoundBracket >= 0 && endRoundBracket >= 0 && endRoundBracket > startRoundBracket) {
                    // Non-numeric content such as "Scan (a)" throws before originalName changes,
                    // so a clash yields "Scan (a) (1)".
                    counter = Integer.valueOf(nameBeforeExtension.substring(startRoundBracket + 1, endRoundBracket));
                    originalName = nameBeforeExtension.substring(0, startRoundBracket).trim();
                }
            } catch (NumberFormatException nfe) {
            }
            try {
                // A match against any stored file's base name, in any document folder, raises the
                // counter and reruns the loop with the new name: "Scan.pdf" taken gives "Scan
                // (1).pdf", then "Scan (2).pdf" if that base name exists too.
                List<File> documentFiles = listDocumentFiles();
                for (File documentFile : documentFiles) {
                    String documentFileNameWithoutExtension = q94.k(documentFile.getName());
                    if (documentFileNameWithoutExtension.equals(nameBeforeExtension)) {
                        hasDuplicates = true;
                        counter++;
                        name = originalName + " (" + counter + ")" + fileExtension;
                        break;
                    }
                }
            } catch (IOException e) {
                errorReporter.report(e);
                // When listing fails, the current candidate is returned without further checks.
                break;
            }
        } while (hasDuplicates);
        return name;
    }

    /**
     * With a null or empty targetDir, each document's own folder is the target. When a file of the
     * same name already sits in the target, the stored file is renamed first, and the renamed file
     * is then passed with the target folder to g94.g0.
     */
    public void copyDocuments(String targetDir, List<Document> documents) {
        boolean hasTargetDir = !TextUtils.isEmpty(targetDir);
        for (Document document : documents) {
            try {
                try {
                    String fileName = document.name;
                    String documentId = document.id;
                    File targetFolder = hasTargetDir ? new File(targetDir) : getDocumentFolder(documentId);
                    boolean fileExits = g94.H(targetFolder, fileName).exists();
                    if (fileExits) {
                        final String newFileName;
                        String extension = q94.l(fileName);
                        String namePart = q94.k(fileName);
                        // For "scan.pdf" this asks uniqueFileName for "scan (1).pdf", which moves
                        // on to "scan (2).pdf" and beyond while those base names are taken.
                        newFileName = uniqueFileName(namePart + DUPLICATE_SUFFIX + extension);
                        renameDocumentFile(documentId, fileName, newFileName);
                        fileName = newFileName;
                    }
                    File docFile = getDocumentFile(documentId, fileName);
                    g94.g0(docFile, targetFolder, true);
                } catch (IOException e) {
                    errorReporter.report(e);
                }
            } catch (Throwable ignored) {
                // any other failure silently skips this document
            }
        }
    }

    /**
     * The name is made unique across all stored documents but stays inside this document's folder;
     * the result is File.renameTo's flag, so a failed rename returns false rather than throwing.
     */
    public boolean renameDocumentFile(String documentId, String fileName, String newFileName) throws IOException {
        String uniqueFileName = uniqueFileName(newFileName);
        File newDocument = getDocumentFile(documentId, uniqueFileName);
        File existingDocument = getDocumentFile(documentId, fileName);
        boolean renamed = existingDocument.renameTo(newDocument);
        return renamed;
    }

}
