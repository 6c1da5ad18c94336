/*
 * Supplies networking and parsing objects for dependency injection, one kind per id fixed at
 * construction. The choices are an Apollo client-name interceptor, a certificate pinner, a TLS
 * connection spec, a main-thread executor, a Stetho interceptor, or a map of parse labels keyed by
 * response class name. Each get() call builds a new object.
 */
package app.di14

import app.data2.MainThreadExecutor
import app.network.interceptor.ApolloClientNameInterceptor
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse
import be.dralera.core.model.retrofit.response.configuration.ConfigurationResponse
import be.dralera.core.model.retrofit.response.initialinfo.InitialInfoResponse
import com.facebook.stetho.okhttp3.StethoInterceptor
import dagger.internal.Factory
import java.util.ArrayList
import okhttp3.CertificatePinner
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.TlsVersion

class NetworkFactory(
    val module: NetworkModule,
    val id: Int
) : Factory<Any> {
    override fun get(): Any {
        return when (id) {
            0 -> ApolloClientNameInterceptor()
            // Built with no pins added, so this pinner holds no host rules.
            1 -> CertificatePinner.Builder().build()
            2 -> {
                // Starts from OkHttp's MODERN_TLS spec and then replaces its TLS versions and
                // cipher suites, so only TLS 1.3 and 1.2 are offered.
                val builder = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                builder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
                // At connection time OkHttp enables only those listed suites that the socket also
                // supports, so listing a suite the platform lacks does not make building the spec
                // fail.
                builder.cipherSuites(
                    CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
                    CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_128_CCM_8_SHA256,
                    CipherSuite.TLS_AES_128_CCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                    CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384,
                    CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA,
                    CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA
                )
                builder.build()
            }
            3 -> MainThreadExecutor()
            4 -> StethoInterceptor()
            else -> {
                // Any id other than 0 to 4, negatives included, lands here and gets a read-only
                // map typed only as Map<*, *>.
                val initialInfoName = InitialInfoResponse::class.qualifiedName
                val configurationName = ConfigurationResponse::class.qualifiedName
                // If two of these names were both null, they would share one empty-string key, and
                // mapOf would keep only the later label.
                val categoriesName = CategoriesResponse::class.qualifiedName
                // Maps each response class name to its parse label. A class whose qualifiedName is
                // null is keyed by the empty string instead.
                mapOf(
                    Pair(initialInfoName ?: "", "PARSE INITIAL INFO"),
                    Pair(configurationName ?: "", "PARSE CONFIGURATION"),
                    Pair(categoriesName ?: "", "PARSE CATEGORIES")
                ) as Map<*, *>
            }
        }
    }
}
