package unnamed

import androidx.annotation.DimenRes

// The small style values a field factory hands to its fields as updates (see DocumentDetailsFieldsFactory).

/** How many columns of the details grid a row takes. */
interface SpanProvider {
    val span: Int
}

/** A row of amounts drawn with a gutter (a dimension resource) at its start. */
interface CurrencyRow {
    @get:DimenRes
    val gutter: Int
}

/** A text drawn in the size of a dimension resource. */
interface TextSizeProvider {
    @get:DimenRes
    val textSize: Int
}

/** A row padded by a dimension resource (0: no padding). */
interface SizeStyle {
    @get:DimenRes
    val paddingSize: Int
}
