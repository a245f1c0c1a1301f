// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.dcscanner.model

/** The forms of a disability certificate. */
enum class DCFormType {
    Form_1a,
    Form_1b,
    Form_1c,
    Form_1d,
    Form_21a,
    Unknown
}
