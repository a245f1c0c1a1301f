// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.sdk.util

/** Something holding native resources that dispose() frees. */
interface Disposable {
    fun dispose()
}
