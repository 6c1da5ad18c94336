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
    /**
     * Each get() builds a new object for its id. Any id outside 0 to 4 builds the map of response
     * class names.
     */
    override fun get(): Any {
        return when (id) {
            0 -> ApolloClientNameInterceptor()
            1 -> CertificatePinner(dx0.u_2.s0(ArrayList<Nothing>()), null)
            2 -> {
                val builder = ConnectionSpec.a_2(ConnectionSpec.e)
                // Only two protocol entries are allowed, listed with TLS_1_3 first. The call below
                // passes a fixed list of eighteen entries.
                builder.f(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2)
                builder.c(
                    CipherSuite.x, CipherSuite.y, CipherSuite.w, CipherSuite.A, CipherSuite.z, CipherSuite.r, CipherSuite.q, CipherSuite.t,
                    CipherSuite.s, CipherSuite.v, CipherSuite.u, CipherSuite.n, CipherSuite.m, CipherSuite.p, CipherSuite.o, CipherSuite.l,
                    CipherSuite.k, CipherSuite.j
                )
                builder.a()
            }
            3 -> MainThreadExecutor()
            4 -> StethoInterceptor()
            else -> {
                val reflection = kotlin.jvm.internal.d0_2.a
                val initialInfoName = reflection.b(InitialInfoResponse::class.java).p()
                val configurationName = reflection.b(ConfigurationResponse::class.java).p()
                val categoriesName = reflection.b(CategoriesResponse::class.java).p()
                // Maps each response class name to its parse label. A class whose p() returns null
                // is keyed by the empty string instead.
                dx0.g0_2.r(
                    Pair(initialInfoName ?: "", "PARSE INITIAL INFO"),
                    Pair(configurationName ?: "", "PARSE CONFIGURATION"),
                    Pair(categoriesName ?: "", "PARSE CATEGORIES")
                ) as Map<*, *>
            }
        }
    }
}
