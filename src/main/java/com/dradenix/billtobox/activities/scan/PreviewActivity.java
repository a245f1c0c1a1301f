/*
 * Shows the pages of a locally stored scanned document in a swipeable pager and lets the user
 * edit, filter, reorder or delete pages, then save or upload the document. The document is read
 * from the repository by the id in the launching intent, and its scan list is copied into
 * scanModels, which the pager, page indicator and delete flow all index by pager position. Uploads
 * start in startUpload, may pass through the upload options dialog and the extra data screen, and
 * end in SaveTask. SaveTask builds a PDF in the background, then returns the file to the caller or
 * uploads it. Success callbacks mark the document as sent, remove it locally and navigate away.
 */
package com.dradenix.billtobox.activities.scan;

import androidx.annotation.NonNull;
import kotlin.Lazy;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradenix.billtobox.R;
import com.dradenix.billtobox.activities.uploadOptions.UploadExtraDataActivity;
import com.dradenix.billtobox.customViews.UploadSpinner;
import com.dradenix.billtobox.models.ErrorModel;
import com.dradenix.billtobox.models.InvoiceType;
import com.dradenix.billtobox.models.StatusType;
import com.dradenix.billtobox.models.documents.LocalDocument;
import com.dradenix.billtobox.models.documents.LocalDocumentStatus;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import io.gallero.sdk.core.contourdetector.DetectionResult;
import io.gallero.sdk.entity.DocumentDraft;
import io.gallero.sdk.entity.SnappingDraft;
import io.gallero.sdk.persistence.Page;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.koin.java.KoinJavaComponent;
import unnamed.UserRepository;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.SaveSupplierIdForExpenseTypeCase;
import unnamed.ScanModel;
import unnamed.AlertDialogBuilder;
import unnamed.ImageLoader;
import unnamed.ProcessedDocument;
import unnamed.ResultSupplier;
import unnamed.DocumentProcessor;
import org.koin.core.parameter.ParametersHolder;
import unnamed.UploadOrigin;
import com.bumptech.glide.request.RequestOptions;
import org.koin.core.parameter.ParametersHolderKt;
import unnamed.DocumentDraftExtractor;
import unnamed.DocumentRepository;
import unnamed.DocumentServiceRepo;
import unnamed.PreferenceDraftExtractor;
import unnamed.UploadOptionsDialog;
import unnamed.UploadOptionsListener;
import unnamed.PageEngine;
import unnamed.UploadHelper;
import unnamed.FileUtils;
import unnamed.DocumentStore;
import com.dradenix.billtobox.databinding.ActionMenuBinding;
import unnamed.UploadDialogCallbacks;
import unnamed.RotationAnimator;
import unnamed.SdkComponent;
import unnamed.DocumentUploader;
import com.dradenix.billtobox.databinding.BtbActivityPreviewBinding;
import unnamed.DocCategory;

/**
 * Implements UploadDialogCallbacks, so the upload helper and uploader report spinner, error and
 * success events back to this activity.
 */
public class PreviewActivity extends ScanBaseActivity implements UploadDialogCallbacks {
    /**
     * Copy of the loaded document's scan list, rebuilt by loadDocument, reloadScans and
     * confirmDeleteScan; pager positions index into it, so it must match the adapter's contents.
     */
    public ArrayList<ScanModel> scanModels;
    /**
     * Read from the "documentId" intent extra; every load, save and delete looks the document up
     * again by this id.
     */
    public String documentId;
    public LocalDocument document;
    /**
     * When true, pressing back offers a discard dialog that returns to the camera on confirm; it
     * is cleared before finishing after a delete or a completed upload.
     */
    public boolean fromCamera = false;
    public boolean scrollToScan = false;
    public final Lazy<DocumentRepository> documentRepository = KoinJavaComponent.inject(DocumentRepository.class);
    /**
     * Tracks whether the floating action panel is expanded; the collapse animation's end listener
     * checks it before hiding the views.
     */
    public boolean actionPanelOpen = false;
    public boolean fromDocCenter = false;
    public boolean fromDocCenterFolder = false;
    /**
     * documentType, paymentStatus and notes come from the extra data screen in onActivityResult
     * and are passed to the uploader in SaveTask.
     */
    public String documentType;
    public String paymentStatus;
    public String notes;
    /**
     * Only set when the chosen document type is the expense invoice type; otherwise null. On a
     * purchase upload success it is saved together with the upload id.
     */
    public String supplierId;

    /**
     * The upload helper is injected with parameters built from this activity, passed twice as the
     * two constructor arguments.
     */
    public final Lazy<UploadHelper> uploadHelperProvider = KoinJavaComponent.inject(
            UploadHelper.class, null, this::createUploadHelperLocator
    );
    public final Lazy<UserRepository> settingsProvider = KoinJavaComponent.inject(UserRepository.class);
    public final Lazy<DocumentServiceRepo> sessionProvider = KoinJavaComponent.inject(DocumentServiceRepo.class);
    public final Lazy<SaveSupplierIdForExpenseTypeCase> supplierStoreProvider = KoinJavaComponent.inject(SaveSupplierIdForExpenseTypeCase.class);

    private ParametersHolder createUploadHelperLocator() {
        return ParametersHolderKt.parametersOf(this, this);
    }

    public BtbActivityPreviewBinding mainBinding;
    public ActionMenuBinding contentBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btb_activity_preview);

        // setContentView inflated the layout as the first child of the content frame, so the
        // binding attaches to that existing view instead of inflating again.
        mainBinding = BtbActivityPreviewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The action menu is a custom view that exposes its own binding; the floating buttons and
        // overlay are reached through it.
        contentBinding = mainBinding.actionMenu.getBinding();

        mainBinding.editButton.setup(
                this,
                getResources().getString(R.string.scan_edit_title),
                getResources().getDrawable(R.drawable.btb_grop)
        );
        mainBinding.effectsButton.setup(
                this,
                getResources().getString(R.string.scan_effects_title),
                getResources().getDrawable(R.drawable.btb_shining_sun)
        );
        mainBinding.rearrangeButton.setup(
                this,
                getResources().getString(R.string.scan_rearrange_title),
                getResources().getDrawable(R.drawable.btb_fill_92)
        );
        mainBinding.deleteButton.setup(
                this,
                getResources().getString(R.string.delete),
                getResources().getDrawable(R.drawable.btb_delete_scan)
        );

        contentBinding.menuToggleButton.setBackgroundTintList(
                ColorStateList.valueOf(getDeviceInfo().resolveColor(R.color.btb_primary))
        );
        contentBinding.uploadFab.setRippleColor(
                getResources().getColor(R.color.btb_white)
        );
        contentBinding.saveFab.setRippleColor(
                getResources().getColor(R.color.btb_white)
        );

        // The intent extras must be read before loadDocument, which looks the document up by
        // documentId.
        documentId = getIntent().getStringExtra("documentId");
        fromCamera = getIntent().getBooleanExtra("fromCamera", false);
        scrollToScan = getIntent().getBooleanExtra("scrollToScan", false);
        fromDocCenter = getIntent().getBooleanExtra("fromDocCenter", false);
        fromDocCenterFolder = getIntent().getBooleanExtra("fromDocCenterFolder", false);
        // Sets the pager adapter and shows page "1/n"; if the document or its scan list is
        // missing, scanModels stays null and the pager stays empty.
        loadDocument(true);

        // Jumps to the last page, e.g. with 3 scans to position 2 and "3/3". With an empty list
        // lastIndex is -1, so the scroll is skipped but the indicator still shows "0/0".
        if(scrollToScan && scanModels != null ) {
            int lastIndex = scanModels.size() - 1;
            if(scanModels.size() - 1 >= 0)
                mainBinding.scanPager.scrollToPosition(lastIndex);
            mainBinding.pageIndicator.setText(
                    getText(R.string.page) + " " + scanModels.size() + "/" + scanModels.size()
            );
        }

        mainBinding.editButton.setOnClickListener(this::onEditClicked);
        mainBinding.effectsButton.setOnClickListener(this::onEffectsClicked);
        mainBinding.rearrangeButton.setOnClickListener(this::onRearrangeClicked);
        mainBinding.deleteButton.setOnClickListener(this::onDeleteClicked);
        contentBinding.menuToggleButton.setOnClickListener(this::onPanelToggleClicked);
        contentBinding.menuOverlay.setOnClickListener(this::onPanelCloseClicked);
        contentBinding.saveFab.setOnClickListener(this::onSaveClicked);
        contentBinding.uploadFab.setOnClickListener(this::onShareClicked);
        mainBinding.uploadButton.setOnClickListener(this::onOtherClicked);
        mainBinding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onOtherClicked(View view) {
        uploadOthers();
    }

    private void onShareClicked(View view) {
        uploadAll();
    }

    private void onSaveClicked(View view) {
        saveAndExit();
    }

    private void onPanelCloseClicked(View view) {
        if(actionPanelOpen) collapseActionPanel();
    }

    private void onPanelToggleClicked(View view) {
        toggleActionPanel();
    }

    private void onDeleteClicked(View view) {
        confirmDeleteScan();
    }

    private void onRearrangeClicked(View view) {
        openRearrange();
    }

    private void onEffectsClicked(View view) {
        openEffects();
    }

    private void onEditClicked(View view) {
        openEditor();
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Reads the document from a new repository instance each call. When updateScanModels is false,
     * the existing adapter is kept, so only scanModels is refreshed; refreshPreview relies on this
     * for a single-page reload.
     */
    public final void loadDocument(boolean updateScanModels) {
        document = new DocumentRepository(this).getDocument(documentId);
        if (document != null && document.getScanModelArrayList() != null) {
            // A new list is built so later changes to scanModels do not alter the document's own
            // list object.
            scanModels = new ArrayList<>();
            scanModels.addAll(document.getScanModelArrayList());

            if (updateScanModels) {
                mainBinding.scanPager.setAdapter(new DocumentImageAdapter(scanModels, this));

                mainBinding.pageIndicator.setText(
                        getText(R.string.page) + " 1/" + scanModels.size()
                );
            }

            mainBinding.scanPager.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
                @Override
                public void onScroll(float scrollPosition, int currentPosition, int newPosition,
                                     @org.jetbrains.annotations.Nullable RecyclerView.ViewHolder currentHolder,
                                     @org.jetbrains.annotations.Nullable RecyclerView.ViewHolder newHolder) {}

                @Override
                public void onScrollStart(@NonNull RecyclerView.ViewHolder scanHolder, int i) {}

                // The pager reports a zero-based position, so one is added for display; landing on
                // position 1 of 4 shows "2/4".
                @Override
                public void onScrollEnd(@NonNull RecyclerView.ViewHolder scanHolder, int i) {
                    mainBinding.pageIndicator.setText(
                            getText(R.string.page) + " " + (i + 1) + "/" + scanModels.size()
                    );
                }
            });
        }
    }

    /**
     * Builds a PDF from the document's scans off the main thread, then hands the file on.
     * Arguments are positional: startOver, returnToCaller, isPurchase. All three must be passed,
     * as saveDocument does.
     */
    public class SaveTask extends AsyncTask<Boolean, Void, Boolean> {

        @Override
        public Boolean doInBackground(Boolean ... startOverArgument) {

            boolean startOver = startOverArgument[0];
            boolean returnToCaller = startOverArgument[1];
            boolean isPurchase = startOverArgument[2];

            PageEngine scanSDKEngineInstance;
            // If the engine cannot be created, the error is shown and the task returns false
            // without saving, returning or uploading anything.
            try {
                // The engine is built before any drafts; a failure here shows the generic error
                // and ends the task.
                scanSDKEngineInstance = new PageEngine(PreviewActivity.this);
            } catch (Exception e) {
                showSaveError();
                return false;
            }

            // The assembler reads its settings from this activity's private preferences; the
            // document store gets the same preferences.
            DocumentDraftExtractor documentAssembler = new PreferenceDraftExtractor(
                    new DocumentStore(PreviewActivity.this, PreviewActivity.this.getPreferences(MODE_PRIVATE)),
                    PreviewActivity.this.getPreferences(MODE_PRIVATE)
            );
            SnappingDraft snappingDraft = new SnappingDraft();

            // The processor is taken from the SDK component only when that component exists;
            // otherwise it stays null.
            SdkComponent sdkComponent = scanSDKEngineInstance.getSdkComponentInstance();
            DocumentProcessor documentProcessor = sdkComponent != null ? sdkComponent.getDocumentProcessor() : null;
            // Prepared before the loop below, which uses the engine's page storage.
            scanSDKEngineInstance.prepare();

            try {
                if (document == null) {
                    return false;
                }

                List<ScanModel> scans = document.getScanModelArrayList();

                if (scans == null) {
                    return false;
                }

                // One page per scan, in scan order. Each image file is decoded and stored to get a
                // page id, and the page is built from that id and the polygon saved with the scan.
                // The page is marked as a successful detection, so the stored crop is reused as it
                // is.
                for (ScanModel scanModel : scans) {
                    String imageFileUri = scanSDKEngineInstance.getPageStorage()
                            .createPageId(BitmapFactory.decodeFile(scanModel.getImagePath()));

                    Page page = new Page(imageFileUri, scanModel.getPolygon(),
                            DetectionResult.OK);
                    snappingDraft.addPage(page);
                }

                List<ProcessedDocument> documents = new LinkedList<>();

                // Each extracted draft gets a name built from the current time in milliseconds,
                // e.g. "Draft1700000000000.pdf", and is processed into a file.
                for (DocumentDraft draft : documentAssembler.extract(snappingDraft)) {
                    if (documentProcessor != null) {
                        draft.document.name = "Draft" + System.currentTimeMillis() + ".pdf";
                        documents.add(documentProcessor.process(draft));
                    }
                }

                // Only the first processed document is kept. If documentProcessor is null, nothing
                // is processed, the list stays empty and get(0) throws; the catch below prints
                // the trace, shows the error and the task returns false.
                document.setUri(URI.create(
                        Uri.fromFile(documents.get(0).getFile()).toString())
                );

                // The stored java.net.URI is converted back to an Android Uri so FileUtils can
                // resolve it to a filesystem path.
                Uri fileUri = Uri.parse(document.getUri().toString());

                // use fileUri to get the file path
                File file = new File(FileUtils.getPath(PreviewActivity.this, fileUri));

                // if we are supposed to return the file, do that and quit
                if (returnToCaller) {
                    // When returning to the caller, doc center launches get the file back as an
                    // activity result. Other launches hand the file to the injected upload helper.
                    if(fromDocCenter) {
                        returnFileResult(file, startOver);
                    } else {
                        uploadHelperProvider.getValue().uploadFile(PreviewActivity.this, null,
                                fileUri, startOver, file);
                    }
                } else {
                    // Uploads with the category and the extra data collected from the extra data
                    // screen; the callback passes the new upload id or an error to onUploadResult.
                    DocumentUploader uploadHelper = new DocumentUploader(PreviewActivity.this, sessionProvider.getValue());
                    uploadHelper.upload(
                            isPurchase,
                            document.getEnterpriseId(),
                            file,
                            documentType,
                            paymentStatus,
                            notes,
                            (id, err) -> onUploadResult(isPurchase, startOver, id, err)
                    );
                }

            } catch (Throwable th) {
                // Any failure in building, resolving or dispatching the file lands here; the
                // spinner is switched to its error state and a generic alert is shown.
                th.printStackTrace();
                showSaveError();
                return false;
            }

            // True only means the file was built and handed off; the upload itself reports back
            // through callbacks.
            return true;
        }

        /**
         * Runs on the main thread before doInBackground, so the spinner is visible for the whole
         * save. Error paths stop it through hideUploadSpinner.
         */
        @Override
        public void onPreExecute() {
            showUploadSpinner();
        }

        /**
         * The purchase flag chosen for the upload decides the category passed on: PURCHASES when
         * true, SALES otherwise.
         */
        private void onUploadResult(final boolean isPurchase, final boolean startOver, final String id, final ErrorModel error) {
            if (error != null) {
                showError(error);
            } else {
                onUploadFileSuccess(
                        isPurchase ? DocCategory.PURCHASES : DocCategory.SALES,
                        startOver, id
                );
            }
        }
    }

    /**
     * Doc center launches get RESULT_CANCELED with the document id, so the caller knows which
     * local document is still pending. Other launches reopen the camera view for this document.
     * The activity finishes in both cases.
     */
    public void saveAndExit() {
        if(fromDocCenter || fromDocCenterFolder) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("documentId", documentId);
            setResult(RESULT_CANCELED, returnIntent);
        } else {
            navigateToCameraView(
                    documentId, false, true,
                    false, fromDocCenter,
                    fromDocCenterFolder, isPurchase
            );
        }

        finish();
    }

    public void openEditor() {
        showAdjustmentsDialog();
    }

    /**
     * deletedPosition is the pager position just before the removed page, or -1 when the first
     * page was removed. Deleting position 2 of 4 gives reloadScans(1), which rebuilds the list
     * from the document and shows "2/3". Deleting position 0 gives -1, which shows page 1.
     */
    public void reloadScans(int deletedPosition) {
        scanModels = new ArrayList<>();
        scanModels.addAll(
                document != null ? document.getScanModelArrayList() : Collections.emptyList()
        );

        mainBinding.scanPager.scrollToPosition(deletedPosition);
        int newPageNumber = deletedPosition != -1 ? deletedPosition + 1 : 1;

        mainBinding.pageIndicator.setText(
                getText(R.string.page) + " " + newPageNumber + "/" + scanModels.size()
        );
    }

    /**
     * The branch depends on the page count. With several pages, only the current scan is removed.
     * With one page, the whole local document is deleted and the screen closes. With none, the
     * screen just closes.
     */
    private void onDeleteConfirmed(View view, String which) {
        if (scanModels.size() > 1) {
            // The document returned by the base class replaces the field, so later saves and
            // reloads see the reduced scan list.
            document = replaceScanInDocument(getDocumentId(), getCurrentScan());
            // The pager and indicator are refreshed on the main thread, after the document field
            // has been updated.
            runOnUiThread(this::refreshAfterDelete);
        } else if (scanModels.size() == 1) {
            // Deleting the only page removes the whole document; fromCamera is cleared so nothing
            // else offers a discard for it.
            documentRepository.getValue().removeDocument(document);
            fromCamera = false;
            finish();
        } else {
            fromCamera = false;
            finish();
        }
    }

    /**
     * The current position is read before the adapter item is removed, so reloadScans gets the
     * page before it.
     */
    private void refreshAfterDelete() {
        int position = mainBinding.scanPager.getCurrentItem();
        if(mainBinding.scanPager.getAdapter() != null) {
            ((DocumentImageAdapter) mainBinding.scanPager.getAdapter()).removeItem(position);
        }
        reloadScans(position - 1);
    }

    /**
     * Rebuilds scanModels from the stored document so the page count used for the message, and
     * later by onDeleteConfirmed, is current. The current holder is made recyclable so the pager
     * can drop its view once the page is removed.
     */
    public void confirmDeleteScan() {
        RecyclerView.ViewHolder holder = mainBinding.scanPager.getViewHolder(mainBinding.scanPager.getCurrentItem());
        if (holder != null) {
            holder.setIsRecyclable(true);
        }
        scanModels = new ArrayList<>();

        ArrayList<ScanModel> scansList =
                document != null ? document.getScanModelArrayList() : new ArrayList<>();

        scanModels.addAll(scansList);
        // Several pages ask to delete one scan; a single page asks to delete the whole local
        // document.
        String message = (scanModels.size() > 1)
                ? getString(R.string.dialog_delete_scan_message)
                : getString(R.string.dialog_delete_local_document_message);

        showDeleteDialog(message, this::onDeleteConfirmed);
    }

    public void toggleActionPanel() {
        if (!actionPanelOpen) {
            expandActionPanel();
        } else {
            collapseActionPanel();
        }
    }

    /**
     * Rotates the toggle 180 degrees and shows both action groups and the overlay. It then slides
     * them up by different dimensions, 65 and 125, so the upper group stacks above the lower one.
     */
    public final void expandActionPanel() {
        RotationAnimator animator = new RotationAnimator();
        animator.rotate(contentBinding.menuToggleButton,false, 200L, 180f);
        actionPanelOpen = true;
        contentBinding.lowerActionGroup.setVisibility(View.VISIBLE);
        contentBinding.upperActionGroup.setVisibility(View.VISIBLE);
        contentBinding.menuOverlay.setVisibility(View.VISIBLE);
        contentBinding.lowerActionGroup.animate().translationY(-getResources().getDimension(R.dimen.btb_standard_65));
        contentBinding.upperActionGroup.animate().translationY(-getResources().getDimension(R.dimen.btb_standard_125));
    }

    /**
     * Slides both groups back to their rest position and hides them only when the upper group's
     * animation ends. Hiding waits until then, and is skipped if the panel was reopened meanwhile.
     */
    public final void collapseActionPanel() {
        RotationAnimator animator = new RotationAnimator();
        animator.rotate(contentBinding.menuToggleButton,true, 200L, 180f);
        actionPanelOpen = false;
        contentBinding.lowerActionGroup.animate().translationY(0);
        contentBinding.upperActionGroup.animate()
                .translationY(0)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animator) {}

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (!actionPanelOpen) {
                            contentBinding.lowerActionGroup.setVisibility(View.GONE);
                            contentBinding.upperActionGroup.setVisibility(View.GONE);
                            contentBinding.menuOverlay.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {}

                    @Override
                    public void onAnimationRepeat(Animator animator) {}
                });
    }

    public void openEffects() {
        showFilterDialog();
    }

    public void openRearrange() {
        showReorderDialog();
    }

    /**
     * Starts an upload that reopens the camera afterwards; uploadOthers starts one that goes to a
     * document list instead, collapsing the panel first.
     */
    public void uploadAll() {
        startUpload(true);
    }

    public void uploadOthers() {
        if (actionPanelOpen) {
            collapseActionPanel();
        }

        startUpload(false);
    }

    /**
     * Called through UploadDialogCallbacks when the upload dialog is dismissed; the action panel
     * is collapsed in response.
     */
    @Override
    public void dismissDialog() {
        collapseActionPanel();
    }

    /**
     * A full reload rebuilds the adapter and redraws all pages. Otherwise the document is reloaded
     * and only the image of the current page is reloaded from its file, e.g. after an edit or
     * filter on that page.
     */
    public void refreshPreview(boolean fullReload) {
        if (fullReload) {
            loadDocument(true);
            if(mainBinding.scanPager.getAdapter() != null) {
                mainBinding.scanPager.getAdapter().notifyDataSetChanged();
            }
        } else {
            loadDocument(false);
            // Uses the pager position into the freshly loaded list, so the list must still contain
            // that position.
            ScanModel scanModel = scanModels.get(mainBinding.scanPager.getCurrentItem());
            final File file = getScanFile(scanModel.getFileName(), true);
            DocumentImageAdapter.ImageViewHolder viewHolder =
                    (DocumentImageAdapter.ImageViewHolder) mainBinding.scanPager.getViewHolder(mainBinding.scanPager.getCurrentItem());
            if (viewHolder == null) {
                return;
            }
            LocalDocument document = new DocumentRepository(this).getDocument(documentId);
            if (document == null || document.getScanModelArrayList() == null) {
                return;
            }

            // The old drawable is cleared first and the load is posted to the view, so it runs
            // after the cleared state is applied.
            viewHolder.photoView.setImageDrawable(null);
            viewHolder.photoView.post(() -> loadPreviewImage(viewHolder, file));
        }
    }

    /**
     * Memory and disk caching are both skipped because an edited page keeps the same file path; a
     * cached copy would show the old image.
     */
    public static void loadPreviewImage(DocumentImageAdapter.ImageViewHolder viewHolder, File file) {
        ImageLoader.Companion.load(viewHolder.itemView.getContext(), file)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(viewHolder.photoView);
    }

    /**
     * Stops with an offline message when there is no connection. Launches flagged as both doc
     * center and doc center folder skip the options dialog and save straight back to the caller.
     */
    public final void startUpload(boolean startOver) {
        if (!isOnline()) {
            showOfflineMessage(false);
            return;
        }

        if(fromDocCenter && fromDocCenterFolder) {
            saveDocument(startOver, true, false);
        } else {
            showUploadDialog(startOver, scanModels.size());
        }
    }

    /**
     * A new task is created each time because an AsyncTask instance can only be executed once; the
     * arguments are passed in the order doInBackground expects.
     */
    public void saveDocument(boolean startOver, boolean returnToCaller, boolean isPurchase) {
        SaveTask saveTask = new SaveTask();
        saveTask.execute(startOver, returnToCaller, isPurchase);
    }

    public String getDocumentId() {
        return documentId;
    }

    /**
     * Indexes scanModels by the pager position, so it fails if the list is null or shorter than
     * the pager.
     */
    public ScanModel getCurrentScan() {
        return scanModels.get(mainBinding.scanPager.getCurrentItem());
    }

    /**
     * Called from SaveTask's background thread. It sets the file and startOver flag as the
     * activity result with RESULT_OK and finishes.
     */
    public void returnFileResult(File file, Boolean startOver) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("startOver", startOver);
        returnIntent.putExtra("file", file);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * For purchases, supplierId is stored against the new upload id; it is null unless an expense
     * type was chosen. Follow-up UI work is moved to the main thread.
     */
    @Override
    public void onUploadFileSuccess(@androidx.annotation.NonNull DocCategory docCategory, final boolean startOver, @org.jetbrains.annotations.Nullable String uploadId) {
        if (docCategory == DocCategory.PURCHASES) {
            supplierStoreProvider.getValue().invoke(supplierId, uploadId);
        }

        runOnUiThread(() -> this.scheduleSentCallback(startOver, docCategory));
    }

    /**
     * The 2500 ms delay keeps the spinner visible a while before the document is marked as sent.
     */
    private void scheduleSentCallback(final boolean startOver, final DocCategory docCategory) {
        // Keep the spinner visible a while before marking the document as sent
        Handler h = new Handler();
        h.postDelayed(() -> markAsSentAndNotify(startOver, docCategory), 2500L);
    }

    /**
     * Marks the document as sent and removes it from the local repository. The spinner then shows
     * its success state, and onUploadFinished runs when that finishes.
     */
    private void markAsSentAndNotify(final boolean startOver, final DocCategory docCategory) {
        LocalDocumentStatus status = new LocalDocumentStatus();
        status.setType(StatusType.SENT);
        document.setDocumentStatus(status);
        new DocumentRepository(this).removeDocument(document);

        hideUploadSpinner(false, () -> onUploadFinished(startOver, docCategory));
    }

    /**
     * When there is no spinner, onDone runs at once, so navigation after an upload still happens.
     */
    @Override
    public void hideUploadSpinner(boolean isError, @Nullable ResultSupplier<Unit> onDone) {
        UploadSpinner spinner = mainBinding.uploadSpinner;
        if (spinner != null) {
            spinner.showResult(isError, onDone == null ? null : onDone::invoke);
        } else if (onDone != null) {
            onDone.invoke();
        }
    }

    /**
     * Upload callbacks may arrive off the main thread, so the dialog work is posted to it.
     */
    @Override
    public void showError(@androidx.annotation.NonNull ErrorModel errorModel) {
        runOnUiThread(() -> this.showError2(errorModel));
    }

    /**
     * Shared by both failure paths in SaveTask; it runs on the main thread because the task calls
     * it from its background thread.
     */
    private void showSaveError() {
        runOnUiThread(() -> {
            hideUploadSpinner(true, null);
            showAlertDialog(getString(R.string.popup_title_error),
                    getString(R.string.generic_error_message), false, false, true);
        });
    }

    private void showError2(ErrorModel errorModel) {
        hideUploadSpinner(true, null);
        String errorMessage = errorModel.message;
        // A null or empty server message falls back to the generic error text.
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = getString(R.string.generic_error_message);
        }

        showAlertDialog(getString(R.string.popup_title_error), errorMessage.toString(), false, false, true);
    }

    /**
     * Called when the view would like the spinner to displayed
     */
    @Override
    public void showUploadSpinner() {
        mainBinding.uploadSpinner.showProgress();
    }

    @Override
    public void createBlacklistedDialog(@androidx.annotation.NonNull String mime, @androidx.annotation.NonNull DocCategory docCategory) {
        // The "{x}" placeholder in the message is replaced by the rejected MIME type. Sales and
        // purchase categories use the active document wording instead of the general one.
        String invalidMessage = getString(R.string.invalid_file_type).replace("{x}", mime);
        if (docCategory == DocCategory.SALES || docCategory == DocCategory.PURCHASES) {
            invalidMessage = getString(R.string.invalid_file_type_activeDoc).replace("{x}", mime);
        }
        new AlertDialogBuilder(this)
                .setMessage(invalidMessage)
                .setTitle(getString(R.string.popup_title_error))
                .setPositiveButton(getString(R.string.ok_button))
                .show();
    }

    /**
     * Returns Unit.INSTANCE because it is passed as a ResultSupplier<Unit>. Starting over opens
     * the camera with no document id.
     */
    private Unit onUploadFinished(boolean startOver, DocCategory docCategory) {
        // Starting over opens the camera for a new document. Otherwise doc center uploads go to
        // the doc center, and other categories go to the purchase or sales list.
        if (startOver) {
            navigateToCameraView(null, true, false, false, fromDocCenter, fromDocCenterFolder, isPurchase);
        } else {
            fromCamera = false;
            if (docCategory == DocCategory.DOC_CENTER) {
                navigateToDocCenter(true);
            } else {
                navigateToDocumentList(
                        docCategory == DocCategory.PURCHASES, true, false
                );
            }

        }

        finish();
        return Unit.INSTANCE;
    }

    /**
     * Shows the upload options dialog and handles the category the user picks in it
     */
    public final void showUploadDialog(final Boolean startOver, int pagesInDoc) {
        final UploadOptionsDialog uploadOptionsDialog = new UploadOptionsDialog(this);

        // The dialog's origin comes from the launch: doc center local files, or the dashboard's
        // pay or collect side based on the inherited purchase flag.
        if(fromDocCenter) {
            uploadOptionsDialog.setUploadFrom(UploadOrigin.DOC_CENTER_LOCAL_FILES);
        } else {
            uploadOptionsDialog.setUploadFrom(
                    isPurchase ? UploadOrigin.DASHBOARD_TO_PAY : UploadOrigin.DASHBOARD_TO_COLLECT
            );
        }

        uploadOptionsDialog.setDocumentCount(pagesInDoc);
        uploadOptionsDialog.setShowNote(settingsProvider.getValue().isNoteEnabled());
        uploadOptionsDialog.setListener(new UploadOptionsListener() {
            @Override
            public void onCategorySelected(@androidx.annotation.NonNull DocCategory docCategory) {
                if (actionPanelOpen) {
                    collapseActionPanel();
                }
                if (!isOnline()) {
                    showOfflineMessage(false);
                    return;
                }

                // The category picked in the dialog decides the route. Doc center saves and
                // returns the file to the caller. Purchases first collect extra data in another
                // screen, which resumes in onActivityResult. Sales upload directly.
                boolean isPurchase = (docCategory == DocCategory.PURCHASES);
                boolean isDocCenter = (docCategory == DocCategory.DOC_CENTER);
                if (isDocCenter) {
                    saveDocument(startOver, true, false);
                } else if (isPurchase) {
                    openUploadExtraData(startOver, isPurchase);
                } else if (docCategory == DocCategory.SALES) {
                    saveDocument(startOver, false, false);
                }
            }
            @Override
            public void onDismiss() {
            }
        });
        uploadOptionsDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the extra data screen starts a save. The purchase flag
        // defaults to true when the result does not carry it.
        if (requestCode == UploadExtraDataActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            documentType = data.getStringExtra("document_type");
            paymentStatus = data.getStringExtra("payment_status");
            notes = data.getStringExtra("notes");

            boolean startOver = data.getBooleanExtra("startOver", false);
            boolean isPurchase = data.getBooleanExtra("isPurchase", true);

            if(documentType != null && documentType.equals(InvoiceType.Expense.getValue()))
                supplierId = data.getStringExtra("supplierId");
            else
                supplierId = null;

            saveDocument(startOver, false, isPurchase);
        }
    }

    @Override
    public void onBackPressed() {
        // Without a loaded document, back behaves normally. While the upload spinner is visible,
        // back does nothing, so an upload in progress cannot be discarded.
        if(document == null) {
            super.onBackPressed();
            return;
        }

        // Scans fresh from the camera get a discard dialog whose confirm action returns to the
        // camera; other launches get the dialog with no confirm action.
        if(fromCamera) {
            if(mainBinding.uploadSpinner.getVisibility() != View.VISIBLE) {
                showDiscardDialog(
                        document.getId(), this::onBackDialogConfirmed, null
                );
            }
        } else {
            if(mainBinding.uploadSpinner.getVisibility() != View.VISIBLE) {
                showDiscardDialog(document.getId(), null, null);
            }
        }
    }

    /**
     * Returns to the camera view for this same document and closes the preview.
     */
    private void onBackDialogConfirmed(DialogInterface dialog) {
        navigateToCameraView(documentId, true, false, true, fromDocCenter, fromDocCenterFolder, isPurchase);
        finish();
    }
}
