// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.process

/** The filters a page image can have, each with the code the image engine knows it by. */
enum class ImageFilterType(val code: Int) {
    NONE(0),
    BINARIZED(1);

    companion object {
        /** The filter with this code; NONE for a code no filter has. */
        @JvmStatic
        fun getByCode(code: Int): ImageFilterType = values().firstOrNull { it.code == code } ?: NONE
    }
}
