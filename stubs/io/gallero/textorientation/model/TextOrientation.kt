// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.textorientation.model

/** Which way a page's text is turned, or UNCERTAIN when the recogniser is not confident enough. */
enum class TextOrientation {
    UP, RIGHT, DOWN, LEFT, UNCERTAIN
}
