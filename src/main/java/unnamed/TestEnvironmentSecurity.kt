/*
 * Provides security settings for an OkHttp client: a certificate pinner with fixed SHA-256 pins
 * for three hosts, and a client builder whose TLS socket factory uses a custom X509 trust manager.
 * The pinner exists only when the app config reports a test environment and is null otherwise, so
 * callers must handle null. The trust manager hands every client check, server check and issuer
 * query to the platform's default X509 trust manager.
 */
package unnamed

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

class TestEnvironmentSecurity {

    /**
     * The first two hosts carry the same three pins and the third shares two of them; OkHttp
     * accepts a pinned host when any one of its pins matches a certificate in the chain.
     */
    fun buildCertificatePinner(): CertificatePinner? {
        return if (AppConfig.instance().isTestEnvironment) {
            val builder = CertificatePinner.Builder()

            // Test
            builder
                .add(
                    "stage-one.backend.example",
                    "sha256/r/IoFEzwYnefJJPQLeDElcBkKJNQMcjLIgmocS8EKVw="
                )
                .add(
                    "stage-one.backend.example",
                    "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng="
                )
                .add(
                    "stage-one.backend.example",
                    "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4="
                )
                // UAT
                .add(
                    "stage-two.backend.example",
                    "sha256/r/IoFEzwYnefJJPQLeDElcBkKJNQMcjLIgmocS8EKVw="
                )
                .add(
                    "stage-two.backend.example",
                    "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng="
                )
                .add(
                    "stage-two.backend.example",
                    "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4="
                )
                // PROD
                .add(
                    "live.backend.example",
                    "sha256/l5sCtY926l0cse2yjNFJLUiRBUjIUu7li8uAhmt1GGA="
                )
                .add(
                    "live.backend.example",
                    "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng="
                )
                .add(
                    "live.backend.example",
                    "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4="
                )
                .build()
        } else null
    }

    @ApiMarker
    fun createTrustAllClientBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // Any exception during setup is caught and ignored, so the caller then receives a builder
        // with OkHttp's default TLS settings.
        try {
            // Create a trust manager backed by the platform's default trust store
            val trustAllCerts = arrayOf<TrustManager>(TrustAllManager())
            // Install the trust manager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            // Create an ssl socket factory with our trust manager
            val sslSocketFactory = sslContext.socketFactory

            if(trustAllCerts.first() is X509TrustManager) {
                builder.sslSocketFactory(sslSocketFactory, trustAllCerts.first() as X509TrustManager)
            }
        } catch (e: Exception) {
        }
        return builder
    }

    class TrustAllManager : X509TrustManager {
        /**
         * Built once per instance: a null KeyStore makes the factory use the platform's default
         * trusted certificates, and first() throws if no X509 manager is offered, which the try in
         * createTrustAllClientBuilder catches.
         */
        private val delegate: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                init(null as KeyStore?)
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            delegate.checkClientTrusted(chain, authType)
        }

        /**
         * Throws CertificateException when the default manager rejects the server chain, which
         * aborts the TLS handshake.
         */
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }
}
