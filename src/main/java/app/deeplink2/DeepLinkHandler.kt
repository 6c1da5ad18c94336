/*
 * Contract for turning an incoming launch intent into splash-screen state.
 */
package app.deeplink2

import android.content.Intent
import app.di.providers3.SplashStateSetter

interface DeepLinkHandler {

    fun handle(intent: Intent, stateSetter: SplashStateSetter)
}
