package app.compat

import app.platform.ThrowableHandler

/**
 * Adds suppressed exceptions directly, delegating to the base implementation below API level 19.
 */
internal open class SuppressingThrowableHandler : ThrowableHandler() {

    final override fun addSuppressedOrDelegate(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkIntHolder.sdkInt
        // A null level, as off Android, goes to addSuppressed; only a known level below 19
        // delegates.
        if (sdkInt != null && sdkInt < 19)
            super.addSuppressedOrDelegate(cause, exception)
        else {
            cause.addSuppressed(exception)
        }
    }

    /**
     * Looked up once, on first access, then kept for the process.
     */
    object SdkIntHolder {
        // Read through reflection; null when unavailable or not positive
        val sdkInt = runCatching {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionClass.getField("SDK_INT")
            sdkIntField.get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
