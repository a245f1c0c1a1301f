/*
 * Carries the url and String file name for one alert download.
 */
package unnamed

class DownloadAlertParams(override val url: String, fileName: CharSequence) : DownloadSource {
    override val fileName = fileName.toStringOrEmpty()
}
