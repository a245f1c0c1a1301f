// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
// The cheque recogniser's result: the native recogniser (ChequeRecognizer's external functions)
// builds it; the app only passes it on, so it has no members here.
package io.gallero.chequescanner.model

/** What the native cheque recogniser found on one image. */
class Result
