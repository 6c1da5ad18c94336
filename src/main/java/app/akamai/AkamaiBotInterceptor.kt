/*
 * Attaches bot-protection sensor data to OAuth token requests on the OkHttp chain. It also reports
 * host-resolution failures and rethrows them as app exceptions.
 */
package app.akamai

import app.address.error.AppException
import app.module.CrashReporter
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import java.net.UnknownHostException

class AkamaiBotInterceptor @Inject constructor(
    val akamaiBotProtectionManager: AkamaiBotProtectionManager,
    val remoteLogger: CrashReporter,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            var request = chain.request()
            // Only URLs that contain the token path get the sensor header. Every other request
            // passes through unchanged.
            if (request.url.toString().contains("authorizationserver/oauth/token")) {
                val sensorData = akamaiBotProtectionManager.getSensorData2()
                request = request.newBuilder().header("X-acf-sensor-data", sensorData).build()
            }
            chain.proceed(request)
        } catch (e: UnknownHostException) {
            // Only UnknownHostException is caught. It is reported first, then rethrown wrapped, so
            // callers see an AppException that keeps the original as its cause.
            remoteLogger.report(e)
            throw AppException.CauseException("UnknownHostException was caught", e)
        }
    }
}
