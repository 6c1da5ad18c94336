package app.deeplink

import app.navigation16.Home2
import app.navigation16.TelleNoScreen

class RegistrationFlowToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isRegistrationFlowToggleEnabled: Boolean): Any? {
        // When the toggle is off, this falls back to Home2 instead of TelleNoScreen.
        return if (isRegistrationFlowToggleEnabled) TelleNoScreen() else Home2()
    }

    companion object {
        val INSTANCE = RegistrationFlowToggleMapper()
    }
}
