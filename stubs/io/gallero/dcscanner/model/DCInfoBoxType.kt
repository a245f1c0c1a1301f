// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.dcscanner.model

/** The kinds of box on a disability certificate. */
enum class DCInfoBoxType {
    DCRectPatientInfoBox,
    DCRectCheckbox
}
