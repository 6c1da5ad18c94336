package app.di14

import app.data2.MainThreadExecutor
import app.network.interceptor.ApolloClientNameInterceptor
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse
import be.dralera.core.model.retrofit.response.configuration.ConfigurationResponse
import be.dralera.core.model.retrofit.response.initialinfo.InitialInfoResponse
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.util.ArrayList

class NetworkFactory(
    val module: NetworkModule,
    val id: Int
) : nv0.c_2<Any> {
    /**
     * Each get() builds a new object for its id. Any id outside 0 to 4 builds the map of response
     * class names.
     */
    override fun get(): Any {
        return when (id) {
            0 -> ApolloClientNameInterceptor()
            1 -> y01.h_2(dx0.u_2.s0(ArrayList<Nothing>()), null)
            2 -> {
                val builder = y01.l_2.a_2(y01.l_2.e)
                // Only two protocol entries are allowed, listed with TLS_1_3 first. The call below
                // passes a fixed list of eighteen entries.
                builder.f(y01.l0_2.TLS_1_3, y01.l0_2.TLS_1_2)
                builder.c(
                    y01.j_2.x, y01.j_2.y, y01.j_2.w, y01.j_2.A, y01.j_2.z, y01.j_2.r, y01.j_2.q, y01.j_2.t,
                    y01.j_2.s, y01.j_2.v, y01.j_2.u, y01.j_2.n, y01.j_2.m, y01.j_2.p, y01.j_2.o, y01.j_2.l,
                    y01.j_2.k, y01.j_2.j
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
                    cx0.j_2(initialInfoName ?: "", "PARSE INITIAL INFO"),
                    cx0.j_2(configurationName ?: "", "PARSE CONFIGURATION"),
                    cx0.j_2(categoriesName ?: "", "PARSE CATEGORIES")
                ) as Map<*, *>
            }
        }
    }
}
