// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// The SDK's TIFF writer (native encoder); the app only obtains it from PageEngine and calls none of
// its members, so none are stood in for here.
package io.gallero.tiffwriter

/** Writes scanned pages as TIFF files. */
class TIFFWriter
