/*
 * Maps each BlobType to an asset path and a local destination, and reports or enumerates the blobs
 * bundled in the app's assets. hasBlobs probes the AssetManager without throwing. listBlobs pairs
 * every asset path with a target path from the BlobStore strategy, giving Blob(localPath,
 * assetPath) entries. OCR_BLOBS is the only type whose asset path comes from OcrBlobsLocation;
 * every other type uses its file name. The three collaborators are set at construction and never
 * replaced.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class BlobManager {
    public final BlobStore blobStoreStrategy;
    public final OcrBlobsLocation blobsStorage;
    public final AssetManager assetManager;

    public BlobManager(@NonNull BlobStore blobStoreStrategy, @NonNull OcrBlobsLocation blobsStorage, @NonNull AssetManager assetManager) {
        Intrinsics.checkNotNullParameter(blobStoreStrategy, "blobStoreStrategy");
        Intrinsics.checkNotNullParameter(blobsStorage, "blobsStorage");
        Intrinsics.checkNotNullParameter(assetManager, "assetManager");
        this.blobStoreStrategy = blobStoreStrategy;
        this.blobsStorage = blobsStorage;
        this.assetManager = assetManager;
    }

    /**
     * Builds the asset-side path, not a device file: OCR_BLOBS takes the string form of the
     * storage location's URI, and any other type takes its file name. hasBlobs does not use this
     * and lists by file name in both branches.
     */
    public final File localFile(BlobType blobType) {
        return blobType == BlobType.OCR_BLOBS ? new File(this.blobsStorage.getBlobsUri().toString()) : new File(blobType.getFileName());
    }

    /**
     * A folder type counts as present only if its asset folder lists at least one entry. A file
     * type counts only if the asset-root listing contains its name. Any IOException
     * or null listing yields false.
     */
    public final boolean hasBlobs(@NonNull BlobType blobType) {
        String[] list;
        Intrinsics.checkNotNullParameter(blobType, "blobType");
        try {
            if (blobType.isFolder()) {
                String[] list2 = this.assetManager.list(blobType.getFileName());
                if (list2 != null) {
                    return !(list2.length == 0);
                }
                return false;
            } else {
                list = this.assetManager.list("");
                if (list == null || !ArraysKt.contains(list, blobType.getFileName())) {
                    return false;
                }
                return true;
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Throws IOException if listing the asset folder fails, unlike hasBlobs. Folder types give a
     * mutable HashSet, which is empty when the listing is null. File types give an immutable
     * singleton set without checking that the asset exists, so callers that mutate the result or
     * need the asset to exist must check first.
     */
    @NonNull
    public final Collection<Blob> listBlobs(@NonNull BlobType blobType) throws IOException {
        Set singleton;
        Intrinsics.checkNotNullParameter(blobType, "blobType");
        String remotePath = localFile(blobType).getPath();
        File localFile = this.blobStoreStrategy.localFileFor(blobType);
        if (blobType.isFolder()) {
            singleton = new HashSet();
            String[] list = this.assetManager.list(remotePath);
            if (list != null) {
                for (String modelName : list) {
                    // Example: folder asset path models with entries a and b and local directory
                    // dir yields Blob(dir/a, models/a) and Blob(dir/b, models/b).
                    File modelRemotePath = new File(remotePath, modelName);
                    File modelLocal = new File(localFile, modelName);
                    String path = modelLocal.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "File(localFile, model).path");
                    String path2 = modelRemotePath.getPath();
                    Intrinsics.checkNotNullExpressionValue(path2, "modelRemotePath.path");
                    singleton.add(new Blob(path, path2));
                }
            }
        } else {
            String path3 = localFile.getPath();
            Intrinsics.checkNotNullExpressionValue(path3, "localFile.path");
            Intrinsics.checkNotNullExpressionValue(remotePath, "remotePath");
            singleton = Collections.singleton(new Blob(path3, remotePath));
        }
        return singleton;
    }
}
