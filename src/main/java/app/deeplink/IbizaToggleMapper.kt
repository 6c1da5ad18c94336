/*
 * Turns the isIbiza flag into a destination: true yields DigitalWallet2, false falls back to
 * Home2, with INSTANCE shared.
 */
package app.deeplink

import app.navigation16.DigitalWallet2
import app.navigation16.Home2

class IbizaToggleMapper :
    Function1<Boolean, Any?> {
    override fun invoke(isIbiza: Boolean): Any? {
        return if (isIbiza) DigitalWallet2() else Home2()
    }

    companion object {
        val INSTANCE = IbizaToggleMapper()
    }
}
