/*
 * Runs text recognition on NV21 camera frames through a native recognizer and keeps the settings
 * that configure it. The constructor resolves two model folders from the blob manager and starts
 * the native recognizer with their paths. Each setter stores its value and then calls
 * applyConfiguration, which rebuilds the native config from all current fields, so settings reach
 * the native side only when some setter runs. recognize scans a frame and turns the native words
 * into result boxes placed in full-frame coordinates.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Rect;

import io.gallero.generictext.NativeGenericTextCleanerCallback;
import io.gallero.generictext.NativeGenericTextRecognizer;
import io.gallero.generictext.NativeGenericTextRecognizerConfig;
import io.gallero.generictext.NativeGenericTextValidationCallback;
import io.gallero.generictext.NativeTextRecognitionResult;
import io.gallero.generictext.NativeTextWordBox;
import io.gallero.sdk.generictext.GenericTextRecognitionResult;
import io.gallero.sdk.generictext.GenericTextWordBox;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GenericTextRecognizer
implements TextRecognizerOptions {

    /**
     * Created once in the constructor; every scan, queue clear and config push goes through it.
     */
    public NativeGenericTextRecognizer nativeRecognizer;
    public boolean enabled;
    public int minLength;
    public int maxLength;
    public TextRecognizerOptions.TextValidator validator;
    public TextRecognizerOptions.TextCleaner cleaner;
    public String customWords;
    @NotNull
    public Set<? extends Language> languages;
    @NotNull
    public Set<Character> allowedChars;

    public GenericTextRecognizer(@NotNull BlobManager2 blobManager) {
        Intrinsics.checkNotNullParameter(blobManager, "blobManager");

        // These defaults, together with enabled being false and no custom words, validator or
        // cleaner, stay on the Java side until the first setter call, because the constructor
        // never calls applyConfiguration.
        this.minLength = 2;
        this.maxLength = 3;
        this.languages = SetsKt.setOf(Language.ENG);
        this.allowedChars = SetsKt.emptySet();

        String genericTextRecognizerPath;

        try {

            genericTextRecognizerPath = blobManager.getGenericTextRecognizerModelsFolderFile().getPath();
            Intrinsics.checkNotNullExpressionValue(genericTextRecognizerPath, "blobManager.genericTextR\u2026izerModelsFolderFile.path");

        } catch (IOException _x) {

            // A missing model folder becomes an unchecked exception, so construction fails
            // outright instead of yielding a recognizer without data.
            throw new RuntimeException("Generic text recognizer trained data is not available.");
        }

        String tessDataPath;

        try {

            tessDataPath = blobManager.getTessDataFolderFile().getPath();

        } catch (IOException _x) {

            throw new RuntimeException("OCR trained data is not available.");
        }

        Intrinsics.checkNotNullExpressionValue(tessDataPath, "tessDataPath");
        nativeRecognizer = new NativeGenericTextRecognizer(genericTextRecognizerPath, tessDataPath);
    }

    @Override
    @Nullable
    public GenericTextRecognitionResult recognize(
            @NotNull byte[] nv21,
            int width,
            int height,
            int rotation,
            @Nullable Rect cropRect
    ) {
        Intrinsics.checkNotNullParameter(nv21, "nv21");

        // The crop rectangle, which may be null, is passed to the native scan as given.
        NativeTextRecognitionResult nativeTextRecognitionResult = nativeRecognizer.scanNv21(
                nv21, width, height, rotation, cropRect
        );

        // Without a crop the whole frame is the area, and its origin of 0,0 leaves word boxes
        // unchanged.
        Rect cropRecordingArea = cropRect != null ? cropRect : new Rect(0, 0, width, height);

        if (nativeTextRecognitionResult == null) {
            return null;
        }

        String rawString = nativeTextRecognitionResult.getRawString();
        double confidenceValue = nativeTextRecognitionResult.getConfidenceValue();

        Iterable<NativeTextWordBox> words = (Iterable) nativeTextRecognitionResult.getListOfWords();
        Iterator<NativeTextWordBox> wordIterator = words.iterator();
        // The initial capacity is the word count when the words form a collection, and 10
        // otherwise.
        ArrayList<GenericTextWordBox> list = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(words, 10)
        );

        while (wordIterator.hasNext()) {

            NativeTextWordBox nativeTextWordBox = wordIterator.next();

            Rect wordRectangle = nativeTextWordBox.getRect();
            // Native word boxes are relative to the crop area; adding its top-left corner moves
            // them into frame coordinates. For example, crop left 100 and top 50 with a word box
            // of 10,5,60,25 gives 110,55,160,75.
            Rect r = new Rect(
                    wordRectangle.left + cropRecordingArea.left,
                    wordRectangle.top + cropRecordingArea.top,
                    wordRectangle.right + cropRecordingArea.left,
                    wordRectangle.bottom + cropRecordingArea.top
            );

            list.add(new GenericTextWordBox(nativeTextWordBox.getText(), nativeTextWordBox.getConfidenceValue(), r));
        }

        boolean validationSuccessful = nativeTextRecognitionResult.getValidationSuccessful();

        return new GenericTextRecognitionResult(rawString, confidenceValue, list, validationSuccessful);
    }

    @Override
    public int getMaxLength() { return this.maxLength; }
    @Override
    public void setMaxLength(int value) { this.maxLength = value; applyConfiguration(); }
    @Override
    public void setCleaner(@Nullable TextRecognizerOptions.TextCleaner value) { this.cleaner = value; applyConfiguration(); }
    @Override
    public void clearRecognitionQueue() { this.nativeRecognizer.cleanRecognitionQueue(); }
    /**
     * Both values are stored before a single configuration push, so the native side never gets the
     * new words paired with the old validator.
     */
    @Override
    public void setCustomWordsAndValidator(
        @Nullable String customWords, @Nullable TextRecognizerOptions.TextValidator validator
    ) {
        this.customWords = customWords;
        this.validator = validator;
        applyConfiguration();
    }

    @Override
    @NotNull public Set<Language> getLanguages() { return (Set<Language>) this.languages; }
    @Override
    @NotNull public Set<Character> getAllowedChars() { return this.allowedChars; }
    @Override
    public int getMinLength() { return this.minLength; }
    @Override
    public boolean isEnabled() { return this.enabled; }

    @Override
    public void setEnabled(boolean value) {

        this.enabled = value;
        applyConfiguration();
    }

    @Override
    public void setMinLength(int value) {

        this.minLength = value;
        applyConfiguration();
    }

    @Override
    public void setLanguages(@NotNull Set<? extends Language> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        this.languages = value;
        applyConfiguration();
    }

    @Override
    public void setAllowedChars(@NotNull Set<Character> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        this.allowedChars = value;
        applyConfiguration();
    }

    public final void applyConfiguration() {

        int minLength = getMinLength();
        int maxLength = getMaxLength();
        boolean isEnabled = isEnabled();
        // Characters are joined with no separator, so A, B and 1 become AB1. A limit of -1 means
        // no truncation, so the ellipsis is never added.
        String allowedChars = CollectionsKt.joinToString(this.getAllowedChars(), "", "", "", -1, "...", null);
        String customWords = this.customWords;

        // Language codes are joined with '+'
        String languages = CollectionsKt.joinToString(this.getLanguages(), "+", "", "", -1, "...", Language::getCode);

        NativeGenericTextValidationCallback nativeValidator = null;
        NativeGenericTextCleanerCallback nativeCleaner = null;

        // Each push wraps the current validator and cleaner in new adapters; one that is unset
        // stays null in the config.
        if (this.validator != null) {
            nativeValidator = new ValidatorCallbackAdapter(this.validator);
        }

        if (this.cleaner != null) {
            nativeCleaner = new CleanerCallbackAdapter(this.cleaner);
        }

        NativeGenericTextRecognizerConfig config = new NativeGenericTextRecognizerConfig(
                minLength,
                maxLength,
                isEnabled,
                allowedChars,
                languages,
                customWords,
                nativeValidator,
                nativeCleaner
        );

        // Every field is sent on every push, not only the one the calling setter changed.
        this.nativeRecognizer.setConfiguration(config);
    }
}
