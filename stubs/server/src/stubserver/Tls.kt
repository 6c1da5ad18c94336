package stubserver

import java.io.File
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The stand-in serves HTTPS, since the app's HTTP client accepts only modern TLS connections. Its
 * certificate (CN and IP 127.0.0.1) is in stubs/server/stub-keystore.p12; stub-truststore.p12
 * holds the same certificate as trusted, and [trustInThisJvm] makes this JVM's clients trust it,
 * as a device would once the certificate is installed.
 */
object Tls {
    private const val PASSWORD = "backend-stub"

    fun serverContext(): SSLContext {
        val keyStore = KeyStore.getInstance("PKCS12")
        file("stub-keystore.p12").inputStream().use { keyStore.load(it, PASSWORD.toCharArray()) }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, PASSWORD.toCharArray()) }
            .keyManagers
        return SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
    }

    fun trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", file("stub-truststore.p12").path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    private fun file(name: String): File =
        Seed.serverFile(name) ?: throw IllegalStateException("No stubs/server/$name found")
}
