// Stand-in for the scanner SDK (io.gallero, not served by any registry): only the members the app calls.
package io.gallero.dcscanner.model

/** Whom a disability certificate copy is for. */
enum class DisabilityCertificateIntention {
    CertificateIntentionEmployer,
    CertificateIntentionInsuranceCompany,
    CertificateIntentionInsuredPerson,
    CertificateIntentionUnknown
}
