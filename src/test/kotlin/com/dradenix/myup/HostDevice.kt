package com.dradenix.myup

import android.app.Application
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.webkit.WebView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device the app runs on under Robolectric, as a phone in use is (the start command and the
 * tests that go through the login and sign-out use it).
 */
object HostDevice {

    /**
     * Online (Robolectric's active network has no capabilities until it is given some), with the
     * automatic date, time and time zone on, a key store for the app's secrets, and a fingerprint
     * sensor with one finger enrolled behind a secure lock screen (a phone needs one to enrol a
     * finger); `-Dfingerprint=none` makes it a phone without a sensor. The system's prompt for the
     * finger shows in the start command (StartApp.Fingerprint); tests answer it with
     * ShadowBiometricPrompt.
     */
    fun setUp(app: Application) {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
        Security.removeProvider(KeyStoreProvider.NAME)
        Security.addProvider(KeyStoreProvider())
        val sensor = System.getProperty("fingerprint") != "none"
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(sensor)   // without a sensor the system answers BIOMETRIC_ERROR_NO_HARDWARE
            setAuthenticatorType(if (sensor) BiometricManager.Authenticators.BIOMETRIC_STRONG else 0)
        }
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(sensor)
            setDefaultFingerprints(if (sensor) 1 else 0)
        }
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    }

    /**
     * The device's Download folder, which the system's file picker shows: a user's two receipts,
     * a photo of a parking ticket and a text note.
     */
    fun files(app: Application): java.io.File {
        val dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
            ?: java.io.File(app.filesDir.parentFile, "Download")
        if (dir.list().isNullOrEmpty()) {
            dir.mkdirs()
            for (name in listOf("Taxi receipt.pdf", "Hotel invoice.pdf")) java.io.File(dir, name).writeText(
                "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj " +
                    "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n")
            java.io.File(dir, "Parking ticket.png").outputStream().use {
                android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .apply { eraseColor(android.graphics.Color.WHITE) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
            }
            java.io.File(dir, "Shopping list.txt").writeText("milk, bread\n")
        }
        return dir
    }

    /**
     * The device's key store ("AndroidKeyStore", which Robolectric lacks): AES keys made for an
     * alias (KeyGenParameterSpec) and kept in memory, so the app's secrets (the session token, the
     * PIN) are stored encrypted as on a device.
     */
    private class KeyStoreProvider : Provider(NAME, "1.0", "the host device's key store") {
        private val secrets = HashMap<String, SecretKey>()

        init {
            putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Store()
            })
            putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Generator()
            })
        }

        inner class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = secrets[alias]
            // as AndroidKeyStore: a key's entry is read without a password
            override fun engineGetEntry(alias: String, protParam: java.security.KeyStore.ProtectionParameter?): java.security.KeyStore.Entry? =
                secrets[alias]?.let { java.security.KeyStore.SecretKeyEntry(it) }
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCreationDate(alias: String): Date? = if (alias in secrets) Date() else null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
                secrets[alias] = key as SecretKey
            }
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
                throw KeyStoreException("not supported")
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw KeyStoreException("not supported")
            override fun engineDeleteEntry(alias: String) {
                secrets.remove(alias)
            }
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(secrets.keys.toList())
            override fun engineContainsAlias(alias: String): Boolean = alias in secrets
            override fun engineSize(): Int = secrets.size
            override fun engineIsKeyEntry(alias: String): Boolean = alias in secrets
            override fun engineIsCertificateEntry(alias: String): Boolean = false
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineStore(stream: OutputStream?, password: CharArray?) {}
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        }

        inner class Generator : KeyGeneratorSpi() {
            private var alias: String? = null
            override fun engineInit(random: SecureRandom?) {}
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                alias = (params as? KeyGenParameterSpec)?.keystoreAlias
            }
            override fun engineInit(keysize: Int, random: SecureRandom?) {}
            override fun engineGenerateKey(): SecretKey {
                val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES")
                alias?.let { secrets[it] = key }
                return key
            }
        }

        companion object {
            const val NAME = "AndroidKeyStore"
        }
    }

    /**
     * Robolectric's WebView loads nothing. With this shadow (`@Config(shadows = [HostDevice.Web::class])`)
     * a page the app loads is fetched from its (local) server as a WebView would: each redirect
     * is offered to the page's WebViewClient first (the client that takes it ends the load), and
     * the client hears the page start and finish. Pages and their forms aren't shown: the start
     * command shows them (StartApp.Browser), tests send forms themselves.
     */
    @Implements(WebView::class)
    class Web : ShadowWebView() {
        @RealObject
        private lateinit var view: WebView

        @Implementation
        override fun loadUrl(url: String) {
            super.loadUrl(url)
            val client = webViewClient ?: return
            val http = OkHttpClient.Builder().followRedirects(false).build()
            var at = url
            while (true) {
                val request = at.toHttpUrlOrNull()?.let { Request.Builder().url(it).build() } ?: break
                val location = try {
                    http.newCall(request).execute().use { if (it.isRedirect) it.header("Location") else null }
                } catch (e: java.io.IOException) {
                    null   // no answer: the page finishes empty, as a WebView's error page does
                } ?: break
                val next = request.url.resolve(location)?.toString() ?: location
                @Suppress("DEPRECATION")
                if (client.shouldOverrideUrlLoading(view, next)) return
                at = next
            }
            val finished = at
            Handler(Looper.getMainLooper()).post {
                client.onPageStarted(view, finished, null)
                client.onPageFinished(view, finished)
            }
        }
    }
}
