/*
 * Declares one accessor that supplies the platform AppOpsManager to callers.
 */
package app.di.components

import android.app.AppOpsManager

interface AppOpsProvider {
    fun getAppOpsManager(): AppOpsManager
}
