package startup

import android.app.Application
import app.localization.SydalioViews

/**
 * The first start-up step of DraleraApplication, before the component exists: the localisation
 * SDK gets the application context, so strings looked up without an activity at hand (the
 * modules read time zones and the user agent from string resources) already resolve.
 */
object StartupInitializer {

    @JvmStatic
    fun init(application: Application) {
        SydalioViews.init(application)
    }
}
