package be.dralera.core.utils.root

import android.os.Build
import app.module.CrashReporter
import app.state4.StateFlags
import java.io.File
import javax.inject.Inject

/**
 * The start-up root check. close() looks for the usual signs of a rooted device, isActive() tells
 * whether one was found, and reset() reports the device to the crash reporter; the app keeps
 * running on a rooted device.
 */
class RootDetector @Inject constructor(private val remoteLogger: CrashReporter) : StateFlags {

    private var rooted = false

    // A build signed with test keys or an su binary on one of the usual paths counts as rooted.
    override fun close() {
        rooted = Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
    }

    override fun isActive(): Boolean = rooted

    override fun reset() {
        remoteLogger.recordException(RootedDeviceError("Rooted device detected"))
    }

    private companion object {
        val SU_PATHS = listOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su",
            "/su/bin/su",
        )
    }
}
