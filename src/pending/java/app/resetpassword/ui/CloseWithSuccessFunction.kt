/*
 * Closes through the navigator's closeWithSuccess, passing along the message it receives.
 */
package app.resetpassword.ui

import app.navigation11.Navigator

class CloseWithSuccessFunction(private val navigator: Navigator) : kotlin.jvm.functions.Function1<String, kotlin.Unit> {
    override fun invoke(message: String) {
        navigator.closeWithSuccess(message)
    }
}
