package unnamed

/** Loads the scanner SDK's licence (the one from Remote Config, else the bundled one). */
class SetupGalleRoCase(private val galleRoLicenseManager: GalleRoLicenseManager) {
    fun setup() {
        galleRoLicenseManager.initialize()
    }
}
