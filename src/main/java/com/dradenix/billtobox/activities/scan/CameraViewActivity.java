/*
 * Camera screen that collects scanned pages into one document. onCreate reads intent flags, reuses
 * the stored document for a passed id or makes a new time-based id, and layers a contour-detection
 * frame handler and an auto-snap binding on the camera view. Detection results reach handle(), are
 * posted to the UI thread and shown as a throttled feedback bar. Taken pictures arrive in
 * process() and gallery imports in onActivityResult(); both go through detectAndCrop and addPage,
 * which updates scannedPages and document. saveAndExit then opens a preview, whose result comes
 * back through onActivityResult.
 */
package com.dradenix.billtobox.activities.scan;

import kotlin.Lazy;
import org.jetbrains.annotations.NotNull;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.models.documents.LocalDocument;

import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.core.contourdetector.DetectionResult;
import io.gallero.sdk.process.CropOperation;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LicenseError;
import org.koin.java.KoinJavaComponent;
import io.gallero.sdk.camera.FrameListener;
import unnamed.UserRepository;
import unnamed.Result;
import unnamed.ScanModel;
import com.dradenix.billtobox.databinding.BtbActivityCameraViewBinding;
import unnamed.GalleRoLicenseManager;
import unnamed.DocumentRepository;
import unnamed.ResourceProvider;
import unnamed.ContourDetectorFrameHandler;
import unnamed.ContourDetectorBinding;

// Ignore performClick accessibility issue for touch listener
@SuppressLint("ClickableViewAccessibility")
public class CameraViewActivity
        extends ScanBaseActivity
        implements FrameListener, ContourDetectorFrameHandler.DetectionListener {

    // Public static variables
    public static int cameraRequestCode = 202;

    // View binding and camera controllers
    public BtbActivityCameraViewBinding binding;
    public ContourDetectorFrameHandler cameraController; // Handles contour detection
    public ContourDetectorBinding snapController; // Handles auto snap
    /**
     * Time in ms of the last feedback update; starting at 0 lets the first detection result show
     * at once.
     */
    public long lastDetectionTime;
    /**
     * Read during field initialisation, so the three flags below take their stored values before
     * onCreate runs.
     */
    public final UserRepository preferences = new UserRepository();

    // Flag variables initialized from preferences
    public boolean detectionEnabled = preferences.isDetectionEnabled();
    public boolean flashEnabled = preferences.isFlashEnabled();
    public boolean autoMode = preferences.isAutoMode();

    // Internal flags
    public boolean editingExisting; // An existing document is being extended
    public boolean fromPreview; // Opened from the preview
    public boolean fromDocCenter; // Opened from the document center
    public boolean fromDocCenterFolder; // Opened from a folder in the document center

    // Data
    public String documentId;
    /**
     * Null until a page is added or a stored document is found; saveAndExit opens nothing while it
     * is null.
     */
    public LocalDocument document;

    // Local list of scanned pages
    public final ArrayList<ScanModel> scannedPages;

    // Scanner object
    public final Lazy<GalleRoLicenseManager> scannerProvider;

    /**
     * The license manager is injected lazily through Koin and resolved on the first getValue(), in
     * onCreate.
     */
    public CameraViewActivity() {
        lastDetectionTime = 0L;
        scannedPages = new ArrayList<>();
        scannerProvider = KoinJavaComponent.inject(GalleRoLicenseManager.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lockOrientation(9);

        super.onCreate(savedInstanceState);

        // Initialize scanner
        scannerProvider.getValue().initialize();

        setContentView(R.layout.btb_activity_camera_view);
        // Binds to the first child of the content frame, which is the root of the layout just set,
        // so this must follow setContentView.
        binding = BtbActivityCameraViewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        // Extract data from intent
        String id = getIntent().getStringExtra("documentId");
        fromPreview = getIntent().getBooleanExtra("fromPreview", false);
        boolean suppressAnimation = getIntent().getBooleanExtra("noAnimation", false);
        fromDocCenter = getIntent().getBooleanExtra("fromDocCenter", false);
        fromDocCenterFolder = getIntent().getBooleanExtra("fromDocCenterFolder", false);

        // Remove animation if needed
        if (suppressAnimation)
            overridePendingTransition(0, 0);

        // Split depending if document was passed or not
        if (id == null) {
            // Without an id, the current time in ms becomes the new document id; addPage will
            // create the document under it.
            documentId = Long.toString(System.currentTimeMillis());
            editingExisting = false;
        } else {
            DocumentRepository storage = new DocumentRepository(this);
            documentId = id;
            document = storage.getDocument(documentId);
            // An id with no stored document counts as new: editingExisting stays false, and
            // addPage creates a document under that same id.
            editingExisting = (document != null);
        }

        // Lock to portrait
        binding.cameraView.lockToPortrait(true);
        // The camera is configured only once it reports open, via onCameraOpened.
        binding.cameraView.setCameraOpenCallback(this::onCameraOpened);

        // Apply camera controllers settings
        cameraController = ContourDetectorFrameHandler.attach(binding.cameraView, scannerProvider.getValue().getContourDetector());
        cameraController.setAcceptedAngleScore(60.0); // minimum accepted angle score
        cameraController.setAcceptedSizeScore(70.0); // minimum accepted size score
        // Registers this activity so each detection result is delivered to handle().
        cameraController.addHandler(this);

        // Auto snapping on top of the frame handler
        snapController = ContourDetectorBinding.attach(binding.cameraView, cameraController);
        // The auto-snap binding wraps cameraController, so it depends on the detection results
        // configured above.
        snapController.setScoreThreshold(0.4f);

        // Callback for when any snap is done
        binding.cameraView.addPictureCallback(this);
        binding.takePictureButton.setVisibility(View.VISIBLE);
        // Posted so it runs after onCreate returns, when snapController and the button are set up.
        binding.takePictureButton.post(this::applyCurrentAutoMode);

        // Disables the gallery and done buttons as soon as the shutter is touched;
        // showCapturedPage enables them again.
        binding.takePictureButton.setOnTouchListener((v, event) -> onPreviewTouch(v, event));

        // Set the page counter color to the primary theme color
        binding.pageCounterView.setColor(ResourceProvider.Companion.INSTANCE.requireInstance().getColor(R.color.btb_primary));

        // Set the onClick listeners to the buttons
        binding.closeButton.setOnClickListener(this::onCloseClicked);
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.doneButton.setOnClickListener(this::onDoneClicked);

        // Set the onClick listeners to the buttons
        binding.takePictureButton.setOnClickListener(this::onTakePictureClicked);
        binding.galleryButton.setOnClickListener(this::onGalleryClicked);
    }

    private void applyCurrentAutoMode() {
        updateAutoButtons(autoMode);
    }

    private boolean onPreviewTouch(View view, MotionEvent event) {
        setShutterClickable(false);
        // Returning false leaves the touch unconsumed, so the button's click listener still fires.
        return false;
    }

    private void onCloseClicked(View view) {
        closeActivity();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onDoneClicked(View view) {
        finishScanning();
    }

    private void onTakePictureClicked(View view) {
        takePicture();
    }

    private void onGalleryClicked(View view) {
        openGallery();
    }

    // Camera control methods

    public void setAutoMode(boolean enabled) {
        // Updates the field, the snap controller and the shutter icon; nothing is written back to
        // preferences here.
        this.autoMode = enabled;
        this.updateAutoButtons(enabled);
    }

    public void setDetectionEnabled(boolean enabled) {
        // Both the frame handler and the feedback views follow this flag, and
        // updateDetectionFeedback ignores results while it is false.
        detectionEnabled = enabled;
        updateAutoCaptureUi(enabled);
    }

    public void setFlashEnabled(boolean enabled) {
        this.flashEnabled = enabled;
        binding.cameraView.useFlash(enabled);
    }

    public void openGallery() {
        // Request code 1 is matched in onActivityResult, which imports the chosen image as a page.
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        );
        intent.setType("image/*");

        startActivityForResult(
                Intent.createChooser(intent, getText(R.string.import_image_title_android)),
                1
        );
    }


    public void finishScanning() {
        // Block done if no scanned page exist and not editing
        if (scannedPages.isEmpty() && !editingExisting) {
            binding.cameraView.stopPreview();
            showDialogDeferred(
                    getResources().getString(R.string.popup_info_title),
                    getString(R.string.document_no_pages),
                    this::resumePreviewAfterDialog
            );
            return;
        }

        // Save and open the preview
        saveAndExit(false, true);
    }


    public void closeActivity() {
        showSettingsDialog();
    }



    /**
     * Takes a picture with the camera
     */
    public void takePicture() {
        // The picture is delivered to process() through the picture callback registered in
        // onCreate.
        binding.cameraView.takePicture(false);
    }

    /**
     * Updates UI and saves the result
     */
    private void showCapturedPage() {
        // Posted from process() once a page has been added; it reverses hideLoadingIndicator
        // before moving on to the preview.
        hideLoading();
        setShutterClickable(true);

        binding.takePictureButton.setVisibility(View.VISIBLE);

        saveAndExit(true, true);
    }

    public final void returnDocumentResult(Intent data) {
        // Re-reads the stored document and saves it again before returning RESULT_OK with the
        // preview's data.
        DocumentRepository storage = new DocumentRepository(this);
        storage.saveDocument(storage.getDocument(documentId));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Resumes scanning when a taken picture could not be processed
     */
    public void resumeScanning() {
        // Used when process() gets no scan back, so the camera keeps focusing and scanning.
        binding.cameraView.continuousFocus();
        binding.cameraView.startScanning();
    }

    public final void updateAutoButtons(boolean enabled) {
        // snapController must already be attached, which is why callers run this through post()
        // after onCreate.
        snapController.setAutoCapture(enabled);

        if (enabled)
            binding.takePictureButton.showAutoButton();
        else
            binding.takePictureButton.showManualButton();
    }

    public void updateAutoCaptureUi(boolean enabled) {
        // Set detection
        cameraController.setEnabled(enabled);

        // Update UI visibility
        binding.autoCaptureIndicator.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // Detection off hides the indicator and feedback bar, even if an earlier result made the
        // bar visible.
        binding.detectionFeedbackBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public final void updateDetectionFeedback(DetectionResult result){
        if(!detectionEnabled)
            return;

        long currentTime = System.currentTimeMillis();

        // Throttles updates to one per 400 ms: with the last update at 1000, a result at 1300 is
        // dropped and one at 1400 is shown.
        if (currentTime - lastDetectionTime < 400)
            return;

        // Usable detections that are too small, badly angled or badly proportioned still get the
        // green bar with a hint; nothing detected, noise or darkness get the error colour; any
        // other result hides the bar.
        switch (result) {
            case OK:
                binding.detectionMessage.setText(getResources().getString(R.string.scanning_document_detected));
                binding.detectionFeedbackBar.setBackgroundColor(getResources().getColor(R.color.btb_transparentGreen));
                binding.detectionFeedbackBar.setVisibility(View.VISIBLE);
                break;

            case OK_BUT_TOO_SMALL:
                binding.detectionMessage.setText(getResources().getString(R.string.scanning_size_too_small));
                binding.detectionFeedbackBar.setBackgroundColor(getResources().getColor(R.color.btb_transparentGreen));
                binding.detectionFeedbackBar.setVisibility(View.VISIBLE);
                break;

            case OK_BUT_BAD_ANGLES:
            case OK_BUT_BAD_ASPECT_RATIO:
                binding.detectionMessage.setText(getResources().getString(R.string.scanning_bad_angles));
                binding.detectionFeedbackBar.setBackgroundColor(getResources().getColor(R.color.btb_transparentGreen));
                binding.detectionFeedbackBar.setVisibility(View.VISIBLE);
                break;

            case ERROR_NOTHING_DETECTED:
            case ERROR_TOO_NOISY:
                binding.detectionMessage.setText(getResources().getString(R.string.scanning_nothing_detected));
                binding.detectionFeedbackBar.setBackgroundColor(getResources().getColor(R.color.btb_error));
                binding.detectionFeedbackBar.setVisibility(View.VISIBLE);
                break;

            case ERROR_TOO_DARK:
                binding.detectionMessage.setText(getResources().getString(R.string.scanning_low_brightness));
                binding.detectionFeedbackBar.setBackgroundColor(getResources().getColor(R.color.btb_error));
                binding.detectionFeedbackBar.setVisibility(View.VISIBLE);
                break;

            default:
                binding.detectionFeedbackBar.setVisibility(View.GONE);
                break;
        }

        // Set after the update, including the hiding case, so every applied result starts a new
        // 400 ms window.
        lastDetectionTime = System.currentTimeMillis();
    }

    private void resumePreviewAfterDialog(DialogInterface dialog) {
        binding.cameraView.startPreview();
    }

    private void resumePreviewAfterCancel(DialogInterface dialog) {
        binding.cameraView.startPreview();
    }

    @Override
    public void onBackPressed() {
        // Check for other UI overlays
        if (isOverlayShown())
            return;

        // From the preview, the current state is handed back without reload or delay and without
        // asking about discarding.
        if (fromPreview) {
            saveAndExit(false, false);
        } else if (scannedPages.isEmpty() && !editingExisting) {
            super.onBackPressed();
        } else {
            // Otherwise the preview pauses behind the discard dialog and restarts if the dialog is
            // cancelled.
            binding.cameraView.stopPreview();
            showDiscardDialog(documentId, null, this::resumePreviewAfterCancel);
        }
    }

    /**
     * Hides the shutter button while the taken picture is processed
     */
    private void hideLoadingIndicator() {
        setLoading(false);
        // The shutter is hidden while the picture is processed; showCapturedPage shows it again.
        binding.takePictureButton.setVisibility(View.GONE);
    }

    @Override
    public void process(byte[] data, int angle) {
        // UI changes here go through runOnUiThread, while decoding and cropping run in the calling
        // thread.
        runOnUiThread(this::hideLoadingIndicator);

        // No sub-sampling
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 1 decodes at full resolution.
        options.inSampleSize = 1;

        // Decode the picture twice
        Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        Bitmap croppedBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

        // Rotation handling
        if (angle > 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(angle, rawBitmap.getWidth() / 2f, rawBitmap.getHeight() / 2f);

            rawBitmap = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), matrix, false);
            croppedBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, croppedBitmap.getWidth(), croppedBitmap.getHeight(), matrix, false);
        }

        // Perform the final crop
        ScanModel detectedScan = detectAndCrop(rawBitmap, croppedBitmap, detectionEnabled);
        // With no scan, the loading state is not reverted here; only scanning is resumed.
        if (detectedScan == null) {
            resumeScanning();
            return;
        }

        // Add the page
        addPage(detectedScan);

        runOnUiThread(this::showCapturedPage);
    }

    public final void addPage(ScanModel detectedPage) {
        scannedPages.add(detectedPage);
        // An existing document gets just this page through updateDocumentScan; a new one is
        // rebuilt from the whole scannedPages list each time, and either way document is replaced
        // by the returned value.
        document = editingExisting ?
                updateDocumentScan(documentId, detectedPage, false) :
                createDocument(documentId, scannedPages);
    }

    public final ScanModel detectAndCrop(Bitmap raw, Bitmap cropped, boolean detect) {
        // Falls back to a time-based id if none has been set yet.
        if (documentId == null)
            documentId = Long.toString(System.currentTimeMillis());

        // Detect frame from raw photo
        ContourDetector detector = scannerProvider.getValue().getContourDetector();
        // detect() runs on the raw bitmap, and getPolygonF() then gives the contour used both for
        // the crop and, when detect is true, for the stored polygon.
        detector.detect(raw);

        // Crop the photo according to the detected frame
        ArrayList operations = new ArrayList<>();
        operations.add(new CropOperation(detector.getPolygonF()));

        // Crop image
        Bitmap croppedImage = scannerProvider.getValue().getImageProcessor().processBitmap(raw, operations, false);

        // With detection off, as for gallery imports, the stored polygon is empty even though the
        // crop above still used the detected contour.
        List polygon = detect ? detector.getPolygonF() : Collections.emptyList();
        return saveScanPair(cropped, croppedImage).setDocumentId(documentId).setRotation(0).setPolygon(polygon);
    }

    /**
     * Helper method that disables action icons in viewport
     *
     * @param clickable - Clickable?
     */
    public void setShutterClickable(boolean clickable) {
        // Only the gallery and done buttons change; the shutter itself stays clickable.
        binding.galleryButton.setClickable(clickable);
        binding.doneButton.setClickable(clickable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three checks are independent, so each request and result pair is handled on its own.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            returnDocumentResult(data);
        }

        // When the preview is cancelled with an id, that document is reloaded so further pages
        // extend it; without an id the activity closes.
        if (requestCode == cameraRequestCode && resultCode == RESULT_CANCELED){
            DocumentRepository storage = new DocumentRepository(this);
            if (data != null && data.hasExtra("documentId")){
                documentId = data.getStringExtra("documentId");
                document = storage.getDocument(documentId);
                editingExisting = (document != null);
            } else {
                finish();
            }
        }

        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            if (selectedImage == null)
                return;

            ContentResolver resolver = getContentResolver();
            try {

                // First pass decodes only the bounds into opts, and the stream is reopened because
                // that pass consumed it.
                InputStream input = resolver.openInputStream(selectedImage);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(input, null, opts);
                if (input != null)
                    input.close();

                input = resolver.openInputStream(selectedImage);
                // The sample size is derived from the bounds just read, then a real decode
                // follows.
                opts.inSampleSize = calculateInSampleSize(opts);
                opts.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeStream(input, null, opts);
                if (input != null)
                    input.close();

                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());

                // Perform the final crop
                Bitmap fullBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                // Detection is off for imports, so the page keeps an empty polygon.
                ScanModel detectedScan = detectAndCrop(bitmap, fullBitmap, false);
                if (detectedScan == null)
                    return;

                addPage(detectedScan);
                saveAndExit(true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview stops on pause and restarts in onResume.
        binding.cameraView.stopPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.cameraView.startPreview();

        // Show current page count
        int pageCount = document == null ? 0 : document.getScanModelArrayList().size();
        binding.pageCounterView.setCount(pageCount).setVisible(true);

        // Reapplies auto-capture and detection state after resuming, deferred like in onCreate.
        binding.takePictureButton.post(this::applyAutoModes);
    }

    private void applyAutoModes() {
        updateAutoButtons(autoMode);
        updateAutoCaptureUi(detectionEnabled);
    }

    /**
     * Configures the camera shortly after it was opened
     */
    private void onCameraOpened() {
        // Waits 700 ms after the camera opens before configuring it.
        binding.cameraView.postDelayed(this::configureCamera, 700);
    }

    private void configureCamera() {
        binding.cameraView.setAutoFocusSound(false);
        binding.cameraView.continuousFocus();
        // Reapplies the stored flash state to the freshly opened camera.
        binding.cameraView.useFlash(flashEnabled);
    }

    private void onDetectionState(ContourDetectorFrameHandler.DetectedFrame frame) {
        updateDetectionFeedback(frame.result);
    }

    @Override
    public boolean handle(@NotNull Result<? extends ContourDetectorFrameHandler.DetectedFrame, ? extends LicenseError> sr) {
        // Only successful results update the UI; license errors are ignored.
        if (sr instanceof Result.Success) {
            final ContourDetectorFrameHandler.DetectedFrame detectedFrame = (ContourDetectorFrameHandler.DetectedFrame) ((Result.Success) sr).getValue();

            // Feedback is posted to the feedback bar, so view changes happen on the UI thread.
            binding.detectionFeedbackBar.post(() -> onDetectionState(detectedFrame));
        }
        return false;
    }

    public final void saveAndExit(boolean reload, boolean delay) {
        // The camera is released and auto capture turned off before navigating, so no further snap
        // can fire; with a null document nothing opens and the camera stays released.
        binding.cameraView.releaseCamera();

        // Turn off auto capture to stop the process of snapping
        updateAutoButtons(false);

        if (document != null) {
            // Routing: from the document centre but not a folder opens the preview for a result;
            // from a folder opens the folder variant; otherwise the plain preview opens and only
            // that route finishes this activity here.
            if (fromDocCenter && !fromDocCenterFolder) {
                openPreviewForResult(document, delay, reload, fromDocCenter);
            } else {
                if (fromDocCenter && fromDocCenterFolder) {
                    openPreviewFromFolder(document, delay, reload, fromDocCenter, true);
                } else {
                    openPreview(document, delay, reload);
                    finish();
                }
            }
        }
    }
}
