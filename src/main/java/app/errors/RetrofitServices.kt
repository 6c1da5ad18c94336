package app.errors

import app.di14.NetworkModule
import retrofit2.Retrofit

/**
 * NetworkModule's Retrofit service bindings: each creates the requested API interface from the
 * app's Retrofit instance. The two names only go into the null-check messages, as in the Kotlin
 * parameter and expression checks of the module method.
 */
object RetrofitServices {

    @JvmStatic
    fun <T> create(
        module: NetworkModule,
        retrofit: Retrofit?,
        parameterName: String,
        service: Class<T>,
        expression: String
    ): T {
        requireNotNull(retrofit) { "Parameter specified as non-null is null: $parameterName" }
        return checkNotNull(retrofit.create(service)) { "$expression must not be null" }
    }
}
