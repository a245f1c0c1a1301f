package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Rect;

import io.gallero.sdk.generictext.GenericTextRecognitionResult;

import java.util.Set;

/**
 * The SDK's generic text recogniser (GenericTextRecognizer): reads a line of text from camera
 * frames, within the configured length, characters and languages; a TextCleaner tidies each
 * result and a TextValidator accepts or rejects it.
 */
public interface TextRecognizerOptions {
    /** Accepts or rejects a recognised text. */
    interface TextValidator {
        boolean validate(@NotNull String text);
    }

    /** Returns the recognised text cleaned up. */
    interface TextCleaner {
        @NotNull
        String process(@NotNull String rawText);
    }

    @Nullable
    GenericTextRecognitionResult recognize(@NotNull byte[] nv21, int width, int height, int rotation, @Nullable Rect cropRect);

    int getMaxLength();

    void setMaxLength(int value);

    void setCleaner(@Nullable TextCleaner value);

    void clearRecognitionQueue();

    void setCustomWordsAndValidator(@Nullable String customWords, @Nullable TextValidator validator);

    @NotNull
    Set<Language> getLanguages();

    @NotNull
    Set<Character> getAllowedChars();

    int getMinLength();

    boolean isEnabled();

    void setEnabled(boolean value);

    void setMinLength(int value);

    void setLanguages(@NotNull Set<? extends Language> value);

    void setAllowedChars(@NotNull Set<Character> value);
}
