/*
 * Object provider that builds one of six values by kind. The values are a service config, a new
 * AppService, request header metadata, a shared callback stream, the IO scheduler, or a new
 * StateHolder for any other kind. The metadata branch does the most work. It always fills the API
 * key and package headers from the config. It adds a certificate header only when a SHA-1 of the
 * app's first signing certificate can be computed. Each branch casts the module to its own type,
 * so a mismatched kind and module throws ClassCastException.
 */
package providers

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.di11.RequestHeaders
import app.di11.SchedulerModule
import app.di12.ObjectProvider
import app.encoding.HexEncoding
import app.inject.NullChecks
import app.injection3.AppService
import app.listener2.CallbackDispatcher
import app.reactive.BackpressureStrategy
import app.reactive.Flowable
import app.reactive.internal.ConnectionConsumer
import app.schedulers.IoScheduler
import app.state.StateHolder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.BitSet
import kotlin.jvm.internal.g0_2

class CoreProviderFactory(
    val module: Any,
    val kind: Int,
) : ObjectProvider {

    override fun get(): Any {
        when (kind) {
            0 -> {
                val m = module as ServiceConfigModule
                val config = m.config
                // The config must not be null, since the provided value is non-nullable.
                NullChecks.checkProvided(config, "Cannot return null from a non-@Nullable @Provides method")
                return config
            }
            1 -> {
                val m = module as AppServiceModule
                return AppService()
            }
            2 -> {
                val m = module as ResponseSource
                // The same ASCII marshaller serializes all three header keys.
                val apiKeyHandler = RequestHeaders.ASCII_MARSHALLER
                val allowedChars: BitSet = RequestHeaders.KeyValidation.allowedChars
                val headerApiKey = RequestHeaders.HeaderKey("X-Goog-Api-Key", apiKeyHandler)
                val headerAndroidPackage = RequestHeaders.HeaderKey("X-Android-Package", apiKeyHandler)
                val headerAndroidCert = RequestHeaders.HeaderKey("X-Android-Cert", apiKeyHandler)
                val metadata = RequestHeaders()
                val firebaseOptions = m.config
                // ensureActive runs before each read of the config's context or options.
                firebaseOptions.ensureActive()
                val appContext: Context = firebaseOptions.context
                val packageName = appContext.packageName
                firebaseOptions.ensureActive()
                // The API key comes from the config's options and the package name from its
                // application context.
                metadata.put(headerApiKey, firebaseOptions.options.apiKey)
                metadata.put(headerAndroidPackage, packageName)
                firebaseOptions.ensureActive()
                val packageManager = appContext.packageManager
                var sha1: String? = null
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES, which fills
                    // packageInfo.signatures.
                    val packageInfo: PackageInfo? = packageManager.getPackageInfo(packageName, 64)
                    if (packageInfo != null) {
                        val signatures = packageInfo.signatures
                        // Only the first signature is hashed; null or empty signatures leave sha1
                        // null.
                        if (signatures != null && signatures.isNotEmpty()) {
                            val signature: Signature? = signatures[0]
                            if (signature != null) {
                                val signatureBytes = signature.toByteArray()
                                try {
                                    val digest = MessageDigest.getInstance("SHA1")
                                    val sha1Bytes = digest.digest(signatureBytes)
                                    // Upper-case hex turns the 20-byte SHA-1 digest into a
                                    // 40-character string.
                                    sha1 = HexEncoding.HEX.upperCase().encode(sha1Bytes)
                                } catch (e: NoSuchAlgorithmException) {
                                }
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                }
                // A missing package, a missing signature or an unavailable SHA1 algorithm all end
                // here with sha1 null. In that case the metadata carries only the key and package
                // headers.
                if (sha1 != null) {
                    metadata.put(headerAndroidCert, sha1)
                }
                return metadata
            }
            3 -> {
                val m = module as StreamModule
                // CallbackDispatcher is built from the module and code 23. BUFFER queues emissions
                // without bound when consumers lag, and publish shares one source among all
                // subscribers.
                val o = Flowable.create(
                    CallbackDispatcher(m, 23),
                    BackpressureStrategy.BUFFER
                ).publish()
                // Connecting before returning starts the source immediately, whether or not anyone
                // has subscribed yet.
                o.connect(ConnectionConsumer())
                return o
            }
            4 -> {
                val m = module as SchedulerModule
                val scheduler = IoScheduler.scheduler
                // The scheduler must not be null, since the provided value is non-nullable.
                NullChecks.checkProvided(scheduler, "Cannot return null from a non-@Nullable @Provides method")
                return scheduler
            }
            else -> {
                val m = module as g0_2
                return StateHolder()
            }
        }
    }
}
