package start

import java.io.IOException
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

/**
 * What the device's network is for the start tests' Google SDKs: the Firebase Installations
 * library calls its fixed host, which here reaches the stand-in's Installations API (under
 * "firebase/installations" at the address of the system property "firebase.installations.endpoint");
 * any other Google host is refused, so that no test reaches a real Google server. Every other
 * https address opens as before.
 */
object GoogleHosts {

    private const val INSTALLATIONS_HOST = "firebaseinstallations.googleapis.com"
    private val GOOGLE_HOSTS = listOf("googleapis.com", "google.com", "app-measurement.com", "google-analytics.com", "crashlytics.com")

    /** An address whose handler is the JVM's own https handler, taken before this one is installed. */
    private val plainHttps = URL("https://localhost/")

    @Volatile
    private var installed = false

    /** Installs the handler once in this JVM (java.net.URL takes one factory per JVM). */
    @Synchronized
    fun install() {
        if (installed) return
        runCatching { URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") Handler else null } }
        installed = true
    }

    private object Handler : URLStreamHandler() {
        override fun openConnection(url: URL): URLConnection = route(url).openConnection()

        override fun openConnection(url: URL, proxy: Proxy): URLConnection = route(url).openConnection(proxy)

        override fun getDefaultPort(): Int = 443

        private fun route(url: URL): URL {
            val host = url.host.lowercase()
            if (host == INSTALLATIONS_HOST) {
                val endpoint = System.getProperty("firebase.installations.endpoint")
                    ?: throw IOException("No Firebase Installations endpoint is set")
                return URL(plainHttps, endpoint.trimEnd('/') + "/firebase/installations" + url.file)
            }
            if (GOOGLE_HOSTS.any { host == it || host.endsWith(".$it") }) throw IOException("No Google host is reached here: $host")
            return URL(plainHttps, url.toString())
        }
    }
}
