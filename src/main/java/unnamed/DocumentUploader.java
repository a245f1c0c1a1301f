package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Uploads a scanned document's PDF to the company's purchase (incoming) or sales documents through
 * DocumentServiceRepo.uploadScanFile, which reports once to the callback: the new document's
 * reference, or null with the error. The context is the screen the upload runs for; the repository
 * needs it to be a BaseView.
 */
public class DocumentUploader {
    private final Context context;
    private final DocumentServiceRepo repository;

    public DocumentUploader(Context context, DocumentServiceRepo repository) {
        this.context = context;
        this.repository = repository;
    }

    public void upload(boolean isPurchase, String companyId, File file, @Nullable String documentType,
                       @Nullable String paymentStatus, @Nullable String notes, UploadCallback callback) {
        repository.uploadScanFile(context, isPurchase, companyId, file, documentType, paymentStatus, notes, callback);
    }
}
