package com.dradenix.myup

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView

/**
 * The device the app runs on under Robolectric, as a phone in use is (the start command and the
 * tests that go through the login and sign-out use it).
 */
object HostDevice {

    /**
     * Online (Robolectric's active network has no capabilities until it is given some) and with
     * the automatic date, time and time zone on.
     */
    fun setUp(app: Application) {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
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
