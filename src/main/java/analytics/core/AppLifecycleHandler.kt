/*
 * Declares callbacks for activity creation, app initialization, and app start, stop and exit.
 */
package analytics.core

import android.app.Activity
import android.app.Application

interface AppLifecycleHandler {
    fun onActivityCreated(activity: Activity)

    fun initialize(app: Application)

    fun onAppStart()

    fun onAppStop()

    fun onAppExit()
}
