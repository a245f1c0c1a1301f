// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.dcscanner.model

/** The boxes of a disability certificate. */
enum class DCInfoBoxSubtype {
    DCBoxUnknown,
    DCBoxPatientInfo,
    DCBoxWorkAccident,
    DCBoxAssignedToAccidentInsuranceDoctor,
    DCBoxInitialCertificate,
    DCBoxRenewedCertificate,
    DCBoxInsuredPayCase,
    DCBoxFinalCertificate,
    DCBoxRequiresCare,
    DCBoxAccident
}
