package unnamed

/** The pages of the Peppol participant details, in tab order. */
enum class PeppolDetailsTab {
    BusinessInfo,
    DocumentTypes,
}
