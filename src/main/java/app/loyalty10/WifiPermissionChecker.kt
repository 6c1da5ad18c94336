/*
 * Reports whether the "android:change_wifi_state" app op is allowed for this process's uid and
 * package. Only MODE_ALLOWED counts as true, so denied, ignored, default and errored modes all
 * give false.
 */
package app.loyalty10

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import app.checkout2.UseCase
import javax.inject.Inject

class WifiPermissionChecker @Inject constructor(
    private val appOpsManager: AppOpsManager,
    private val appContext: Context
) : UseCase<Boolean, Void?> {

    override fun execute(params: Void?): Boolean {
        val mode = appOpsManager.checkOpNoThrow("android:change_wifi_state", Process.myUid(), appContext.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
