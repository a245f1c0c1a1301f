/*
 * Base activity for the scan screens. It writes scan images as JPEG files under the app's external
 * "original" and "cropped" folders, and records them in LocalDocument drafts through
 * DocumentRepository. A typical path is saveScanPair or saveBitmap writing the files, then
 * createDocument or updateDocumentScan storing the scan, then an openPreview variant showing the
 * result. isPurchase is read from the launching intent in onCreate and passed on by the preview
 * and camera navigation. Most save and update methods start a CacheWarmupTask afterwards, and the
 * file methods expect paths that start with a separator, because the path is appended directly to
 * the folder.
 */
package com.dradenix.billtobox.activities.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.models.Extras;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dradenix.billtobox.activities.uploadOptions.UploadExtraDataActivity;
import com.dradenix.billtobox.models.StatusType;
import com.dradenix.billtobox.models.documents.LocalDocument;
import com.dradenix.billtobox.models.documents.LocalDocumentStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import unnamed.BaseActivity;
import unnamed.ScanSettingsFragment;
import unnamed.AppSession;
import unnamed.ScanModel;
import unnamed.ImageLoader;
import unnamed.AdjustmentsFragment;
import androidx.annotation.CallSuper;
import unnamed.DocumentRepository;
import unnamed.ReorderFragment;
import unnamed.ScanFilterFragment;

public abstract class ScanBaseActivity extends BaseActivity {
    /**
     * Boxed flag that defaults to true; onCreate overwrites it from the "isPurchase" extra and the
     * preview openers forward it.
     */
    public Boolean isPurchase = true;

    /**
     * Runs ImageLoader's cache warm-up off the main thread, using the application context so the
     * task does not depend on this screen's context; doInBackground always returns true.
     */
    public class CacheWarmupTask extends AsyncTask<Void, Void, Boolean> {


        @Override
        public Boolean doInBackground(Void... params) {
            ImageLoader.Companion.warmUpCache(getApplicationContext());
            return true;
        }
    }

    public static final String FILTER_VIEW_TAG = "filterView";
    public static final String ADJUSTMENTS_VIEW_TAG = "adjustmentsView";
    public static final String REORDER_VIEW_TAG = "reorderView";
    public static final String SETTINGS_VIEW_TAG = "settingsView";
    public static final String UPLOAD_EXTRA_DATA_VIEW_TAG = "uploadExtraDataView";
    /**
     * Used both as the JPEG compression quality and, in saveScanPair, as the scale percentage
     * handed to scaleBitmap.
     */
    public static int JPEG_QUALITY = 80;
    /**
     * Pixel-area threshold. Images larger than this are downsampled in calculateInSampleSize and
     * shrunk in scaleBitmap.
     */
    public static int MAX_PIXELS = 8699840;

    /**
     * Needs options whose outWidth and outHeight are already filled in. Example: 4000×3000 =
     * 12,000,000 is above 8,699,840 but not above 17,399,680, so the sample size is 2. An area
     * above twice the limit gives 4, and an area at or under the limit gives 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options) {
        // Raw height and width of image
        final int totalPixels = options.outHeight * options.outWidth;
        int inSampleSize = 1;

        if (totalPixels > MAX_PIXELS * 2) {
            inSampleSize = 4;
        } else {
            if (totalPixels > MAX_PIXELS) {
                inSampleSize = 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Builds and saves a draft with zero amount, EUR, the draft supplier label, supplier id "0",
     * the session's current company, the current date, ON_HOLD status and payment "none". The
     * session must have a current company. The document is saved before it is returned.
     */
    public LocalDocument createDocument(String documentId, ArrayList<ScanModel> scans) {
        LocalDocument localDocument = new LocalDocument();
        DocumentRepository documentRepository = new DocumentRepository(this);
        localDocument.setId(documentId);
        localDocument.setAmountDouble(0.0);
        localDocument.setCurrency("EUR");
        localDocument.setSupplier(getResources().getString(com.dradenix.billtobox.R.string.mobile_draft));
        localDocument.setSupplierId("0");
        localDocument.setEnterpriseId(AppSession.sessionManager.getCurrentCompany().getId());
        localDocument.setDate(new Date());
        LocalDocumentStatus localDocumentStatus = new LocalDocumentStatus();
        localDocumentStatus.setType(StatusType.ON_HOLD);
        localDocument.setDocumentStatus(localDocumentStatus);
        localDocument.setScanModelArrayList(scans);
        localDocument.setPaymentMethod("none");
        documentRepository.saveDocument(localDocument);
        new CacheWarmupTask().execute((Void) null);
        return localDocument;
    }

    /**
     * Deletes both image files of newScan and then calls updateDocumentScan with removeOnly true.
     * An entry with the same file name is dropped from the document; if none matches, newScan is
     * appended instead.
     */
    public LocalDocument replaceScanInDocument(String documentId, ScanModel newScan) {
        DocumentRepository documentRepository = new DocumentRepository(this);

        documentRepository.deleteFile(newScan.getImagePath());
        documentRepository.deleteFile(newScan.getOriginalImagePath());

        return updateDocumentScan(documentId, newScan, true);
    }

    /**
     * Picks the folder from cropped and decodes the file at full size. It then rotates the image
     * by rotation degrees through a Matrix, with filtering, into a new bitmap.
     */
    public Bitmap loadRotatedBitmap(String path, boolean cropped, int rotation) {
        String fileName;
        if (!cropped) {
            fileName = getExternalFilesDir("original") + path;
        } else {
            fileName = getExternalFilesDir("cropped") + path;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap originalBitmap = BitmapFactory.decodeFile(fileName, options);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    /**
     * Uses the same folder rule as loadRotatedBitmap. DocumentImageAdapter calls it with cropped
     * set to true.
     */
    public File getScanFile(String path, boolean cropped) {
        String localPath;
        if (!cropped) {
            localPath = getExternalFilesDir("original") + path;
        } else {
            localPath = getExternalFilesDir("cropped") + path;
        }

        return new File(localPath);
    }

    /**
     * Starts the preview without waiting for a result; the isPurchase field goes along as an
     * extra.
     */
    public void openPreview(LocalDocument finishedDoc, boolean fromCamera, boolean scrollToLastScan) {
        Intent intent = new Intent(this, (Class<?>) PreviewActivity.class);
        intent.putExtra("documentId", finishedDoc.getId());
        intent.putExtra("fromCamera", fromCamera);
        intent.putExtra("scrollToScan", scrollToLastScan);
        intent.putExtra("isPurchase", isPurchase);
        startActivity(intent);
    }

    /**
     * Starts the preview for a result, so it returns to onActivityResult with
     * CameraViewActivity.cameraRequestCode.
     */
    public void openPreviewForResult(LocalDocument result, boolean fromCamera, boolean scrollToLastScan, boolean fromDocCenterFolder) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("documentId", result.getId());
        intent.putExtra("fromCamera", fromCamera);
        intent.putExtra("scrollToScan", scrollToLastScan);
        intent.putExtra("fromDocCenter", fromDocCenterFolder);
        intent.putExtra("isPurchase", isPurchase);
        startActivityForResult(intent, CameraViewActivity.cameraRequestCode);
    }

    /**
     * Same as openPreviewForResult, except that scrollToFirstScan is sent under the
     * "fromDocCenterFolder" key.
     */
    public void openPreviewFromFolder(LocalDocument result, boolean fromCamera, boolean scrollToLastScan, boolean fromDocCenterFolder, boolean scrollToFirstScan) {
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra("documentId", result.getId());
        intent.putExtra("fromCamera", fromCamera);
        intent.putExtra("scrollToScan", scrollToLastScan);
        intent.putExtra("fromDocCenter", fromDocCenterFolder);
        intent.putExtra("fromDocCenterFolder", scrollToFirstScan);
        intent.putExtra("isPurchase", isPurchase);
        startActivityForResult(intent, CameraViewActivity.cameraRequestCode);
    }

    /**
     * Removes any dialog already shown under the tag in the same transaction, so only one instance
     * exists. Adding the transaction to the back stack lets Back pop the dialog, and show commits
     * the transaction. The three methods that follow use the same steps.
     */
    public void showAdjustmentsDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(ADJUSTMENTS_VIEW_TAG);

        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        // Create and show the dialog.
        AdjustmentsFragment adjustmentsView = new AdjustmentsFragment();
        adjustmentsView.show(ft, ADJUSTMENTS_VIEW_TAG);
    }

    public void showFilterDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(FILTER_VIEW_TAG);

        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        // Create and show the dialog.
        ScanFilterFragment filterView = new ScanFilterFragment();
        filterView.show(ft, FILTER_VIEW_TAG);
    }

    public void showReorderDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(REORDER_VIEW_TAG);

        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        // Create and show the dialog.
        ReorderFragment reorderView = new ReorderFragment();
        reorderView.show(ft, REORDER_VIEW_TAG);
    }

    public void showSettingsDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Same steps as the other dialogs; the lookup result is held in a WeakReference only for
        // the length of this method.
        WeakReference<Fragment> prev = new WeakReference<>(getSupportFragmentManager().findFragmentByTag(SETTINGS_VIEW_TAG));

        if (prev.get() != null) {
            ft.remove(prev.get());
        }

        ft.addToBackStack(null);
        // Create and show the dialog.
        ScanSettingsFragment adjustmentsView = new ScanSettingsFragment();
        adjustmentsView.show(ft, SETTINGS_VIEW_TAG);
    }

    /**
     * Sends the isPurchase parameter, not the field. scan is sent as "startOver", and
     * "fromPreview" is always true.
     */
    public void openUploadExtraData(boolean scan, boolean isPurchase) {
        Intent intent = new Intent(this, UploadExtraDataActivity.class);
        intent.putExtra("startOver", scan);
        intent.putExtra("fromPreview", true);
        intent.putExtra("isPurchase", isPurchase);
        startActivityForResult(intent, UploadExtraDataActivity.REQUEST_CODE);
    }

    /**
     * quality is a percentage. Outside 0 to 100, or when the area is under MAX_PIXELS, the input
     * bitmap is returned unchanged. Example: 4000×3000 at 80 gives a width of 3200, and the height
     * is recomputed as 3200 divided by about 1.333, which is 2400, or one pixel less after the int
     * cast.
     */
    public Bitmap scaleBitmap(Bitmap inputBitmap, int quality) {
        if (0 <= quality && quality <= 100) {
            int raw_width = inputBitmap.getWidth();
            int raw_height = inputBitmap.getHeight();

            {
                if (raw_width * raw_height < MAX_PIXELS) {
                    return inputBitmap;
                    // We are good here
                }
            }

            float ratio = quality / 100.0f;

            int new_width = (int) (ratio * raw_width);
            int new_height = (int) (ratio * raw_height);
            if (new_height >= 0 && new_width >= 0) {

                float aspect_ratio = (float) raw_width / raw_height;
                float scaled_ratio = (float) new_width / new_height;

                // Recomputes one side from the original aspect ratio, so that truncating both
                // sides separately does not distort the shape.
                if (scaled_ratio > aspect_ratio) {
                    // Need to adjust width
                    new_width = (int) (new_height * aspect_ratio);
                } else {
                    new_height = (int) (new_width / aspect_ratio);
                }

                // Produces a new bitmap; the input is not recycled here.
                inputBitmap = Bitmap.createScaledBitmap(inputBitmap, new_width, new_height, true);
            }
        }

        return inputBitmap;
    }

    /**
     * Returns null for a null image or an empty path, and also on an IOException. It writes only
     * the original image path, deleting any existing file first, at JPEG_QUALITY with no scaling.
     * The returned ScanModel carries scanIndex.
     */
    public ScanModel saveBitmap(Bitmap image, String relativePath, int scanIndex) {
        if (image == null || relativePath == null || relativePath.isEmpty())
            return null;

        // The warm-up starts before the file is written, so it runs while the write is still
        // happening.
        new CacheWarmupTask().execute((Void) null);

        ScanModel scan = new ScanModel(relativePath, this).withIndex(scanIndex);

        try {
            File file = new File(scan.getOriginalImagePath());
            if (file.exists()) {
                file.delete();
            }

            file = new File(scan.getOriginalImagePath());
            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream ostream = new FileOutputStream(file.getPath());
            image.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, ostream);

            ostream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return scan;
    }

    /**
     * The file name comes from the current time in milliseconds, so two calls within the same
     * millisecond share a name and overwrite each other's files. The processed image goes to the
     * image path and the untouched image to the original path. Each is shrunk to 80% if it is over
     * MAX_PIXELS and saved at quality 80. Returns null on an IOException.
     */
    public ScanModel saveScanPair(Bitmap image, Bitmap imageOriginal) {
        String relativePath = Long.toString(System.currentTimeMillis()) + ".jpg";

        ScanModel scan = new ScanModel(relativePath, this);

        new CacheWarmupTask().execute((Void) null);
        try {
            File file = new File(scan.getImagePath());
            if (!file.exists()) {
                file.createNewFile();
            }

            file = new File(scan.getOriginalImagePath());
            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream ostream = new FileOutputStream(scan.getImagePath());
            Bitmap scaledImage = scaleBitmap(image, JPEG_QUALITY);
            scaledImage.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, ostream);

            ostream.close();

            ostream = new FileOutputStream(scan.getOriginalImagePath());
            Bitmap scaledImageOriginal = scaleBitmap(imageOriginal, JPEG_QUALITY);
            scaledImageOriginal.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, ostream);

            ostream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return scan;
    }

    /**
     * Returns null if the document is missing. Otherwise it finds the first scan with the same
     * file name; Objects.equals also matches two null names. With no match, the scan is appended
     * whatever removeOnly says. With a match, the scan is removed when removeOnly is true and
     * replaced otherwise. Each changed document is saved, and then the warm-up is started.
     */
    public LocalDocument updateDocumentScan(String documentId, ScanModel scan, boolean removeOnly) {
        DocumentRepository documentRepository = new DocumentRepository(this);
        LocalDocument documentModel = documentRepository.getDocument(documentId);

        if (documentModel == null) {
            return null;
        }

        ArrayList<ScanModel> scans = documentModel.getScanModelArrayList();
        int index = -1;
        for (int i = 0; i < scans.size(); i++) {
            if (Objects.equals(scans.get(i).getFileName(), scan.getFileName())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            scans.add(scan);
            documentModel.setScanModelArrayList(scans);
            documentRepository.saveDocument(documentModel);
            new CacheWarmupTask().execute((Void) null);
            return documentModel;
        }
        if (removeOnly) {
            scans.remove(index);
        } else {
            scans.set(index, scan);
        }
        documentModel.setScanModelArrayList(scans);

        documentRepository.saveDocument(documentModel);

        new CacheWarmupTask().execute((Void) null);
        return documentModel;
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves isPurchase as true.
        isPurchase = getIntent().getBooleanExtra("isPurchase", true);
    }

    /** What showDeleteDialog runs once the delete is confirmed: the pressed button and its text. */
    public interface DeleteConfirmListener {
        void onConfirmed(View button, String which);
    }

    /** Fixes the screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    public void lockOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    /**
     * Asks whether to discard the scanned document. Confirming runs onConfirm, or without one
     * removes the local document (and its images) and closes the screen. Cancelling or dismissing
     * the dialog runs onCancel.
     */
    public void showDiscardDialog(String documentId,
                                  @Nullable DialogInterface.OnDismissListener onConfirm,
                                  @Nullable DialogInterface.OnCancelListener onCancel) {
        // The Cancel button calls cancel(), so it reaches onCancel the same way a Back press does.
        new AlertDialog.Builder(this)
                .setTitle(R.string.popup_info_title)
                .setMessage(R.string.scan_discard_document_message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // onConfirm is called directly with the dialog when the button is pressed; it
                    // does not wait for the dialog to close.
                    if (onConfirm != null) {
                        onConfirm.onDismiss(dialog);
                    } else {
                        DocumentRepository repository = new DocumentRepository(this);
                        repository.removeDocument(repository.getDocument(documentId));
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(onCancel)
                .show();
    }

    /** Asks to confirm a delete with this message; listener runs on Delete. */
    public void showDeleteDialog(String message, DeleteConfirmListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The button is added after create() so that the lambda can refer to the built dialog and
        // pass the pressed button to the listener.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.delete), (d, which) ->
                listener.onConfirmed(dialog.getButton(which), getString(R.string.delete)));
        dialog.show();
    }

    /** A dialog with a title, a message and OK; finishOnOk closes the screen after OK. */
    public void showAlertDialog(String title, String message, boolean cancelable, boolean finishOnOk, boolean error) {
        // With cancelable false, Back does not close the dialog. finish() runs only from OK and
        // never on cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.ok_button, (dialog, which) -> {
                    if (finishOnOk) {
                        finish();
                    }
                });
        if (error) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        }
        builder.show();
    }

    /** Whether the device has a network connection that reaches the internet. */
    public boolean isOnline() {
        // Returns false without a ConnectivityManager, or when the active network has no
        // capabilities. Only the INTERNET capability is checked; VALIDATED is not consulted.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Tells that there is no internet connection; finishOnOk closes the screen after OK. */
    public void showOfflineMessage(boolean finishOnOk) {
        // The alert can be cancelled and shows no error icon.
        showAlertDialog(getString(R.string.no_internet_title), getString(R.string.no_internet_content), true, finishOnOk, false);
    }

    /**
     * Opens the camera screen. clearTop closes the screens above an open camera screen; the other
     * flags and the document id travel as the extras CameraViewActivity reads.
     */
    public void navigateToCameraView(@Nullable String documentId, boolean clearTop, boolean fromPreview,
                                     boolean noAnimation, boolean fromDocCenter, boolean fromDocCenterFolder,
                                     Boolean isPurchase) {
        Intent intent = new Intent(this, CameraViewActivity.class);
        if (documentId != null) {
            intent.putExtra("documentId", documentId);
        }
        intent.putExtra("fromPreview", fromPreview);
        intent.putExtra("noAnimation", noAnimation);
        intent.putExtra("fromDocCenter", fromDocCenter);
        intent.putExtra("fromDocCenterFolder", fromDocCenterFolder);
        // A null isPurchase is sent as true.
        intent.putExtra("isPurchase", isPurchase == null || isPurchase);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
        if (noAnimation) {
            // Called after startActivity, so this transition is shown with no animation.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Back to the main screen's document center tab; with dashboardNav the screens above the main
     * screen are closed.
     */
    public void navigateToDocCenter(boolean dashboardNav) {
        // By name, as navigateToDocumentList does.
        Intent intent = new Intent().setClassName(this, "com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity");
        // With CLEAR_TOP and SINGLE_TOP, an existing main screen receives the intent through
        // onNewIntent instead of being created again.
        intent.putExtra(Extras.FRAGMENT_TO_LOAD, "DocCenter");
        if (dashboardNav) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        startActivity(intent);
    }
}
