package unnamed

import android.graphics.Rect
import android.graphics.RectF

/**
 * One piece of recognised text (paragraph, line or word): its text, its bounds scaled to 0..1 by
 * the image size, its bounds in pixels, and Tesseract's confidence (0..100).
 */
data class OcrTextBlock(
    val text: String,
    val normalizedBounds: RectF,
    val bounds: Rect,
    val confidence: Float,
    val level: Level
) {
    /** The Tesseract iterator level a block was read at. */
    enum class Level {
        PARAGRAPH,
        LINE,
        WORD
    }
}
