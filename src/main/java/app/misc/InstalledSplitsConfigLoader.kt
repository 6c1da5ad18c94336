package app.misc

import android.content.Context
import javax.inject.Inject

/**
 * Reads the installed feature modules from the split APKs of the app's own install. An install
 * without splits (every module built into the base APK, or no module delivered yet) reports none.
 */
class InstalledSplitsConfigLoader @Inject constructor(
    private val context: Context
) : ConfigLoader {

    override val installedFeatures: Set<String>
        get() = context.applicationInfo.splitNames?.toSet().orEmpty()
}
