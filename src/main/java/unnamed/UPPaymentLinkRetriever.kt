/*
 * Downloads an HTML page on the IO dispatcher and reads two hidden input values with Jsoup. The
 * completion link is resolved by following HTTP redirects manually. Any failure on the way makes
 * invoke return null instead of a partial Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object UPPaymentLinkRetriever {
  data class Result(
    val paymentLink: String?,
    val resultLink: String?,
  )

  fun resolveRedirect(url: String?): String? {
    if (url == null) {
      return null
    }

    /**
     * URLs containing bulk_payment_id are returned as is, with no network request.
     */
    if (url.contains("bulk_payment_id")) {
      return url
    }

    val theUrl = URL(url)
    val connection = theUrl.openConnection() as HttpURLConnection
    /**
     * Automatic redirects are off so that each hop's Location header can be read and resolved
     * recursively.
     */
    connection.instanceFollowRedirects = false
    val responseCode: Int
    val location: String?
    try {
      responseCode = connection.responseCode
      location = connection.getHeaderField("Location")
    } finally {
      connection.disconnect()
    }
    /**
     * For example, a 302 with a Location header recurses on that location, a 3xx without Location
     * yields null, and a 200 returns the url unchanged.
     */
    return if (responseCode in 300..399) {
      return if (location != null) {
        resolveRedirect(location)
      } else {
        null
      }
    } else {
      url
    }
  }

  suspend operator fun invoke(url: String): Result? {
    try {
      return withContext(Dispatchers.IO) {
        val htmlContent = URL(url).openStream().use {
          InputStreamReader(it, Charsets.UTF_8).readText()
        }

        val doc = Jsoup.parse(htmlContent)
        // If either input element is missing, the !! throws and the catch below turns it into a
        // null result.
        val linkElementValue = doc.selectFirst("input[id=itspaidMobileLink]")!!.attr("value")
        var resultLink: String? = null
        doc.selectFirst("input[id=completedUrl]")!!.attr("value").let {
          if (!it.isNullOrBlank()) {
            // A blank completedUrl leaves resultLink null. Otherwise its redirect chain is
            // followed, still on the IO dispatcher.
            resultLink = resolveRedirect(it)
          }
        }

        Result(linkElementValue, resultLink)
      }
    } catch (t: Throwable) {
      // Any Throwable is printed and swallowed, so callers only see null.
      t.printStackTrace()
      return null
    }
  }
}
