package app.contract

import forgotpassword.ui.ForgotPasswordFragment

/**
 * Base class for handling basket events
 */
interface CartEventListener {

    /**
     * Handle basket events
     * @param fragment fragment that contain page with basket
     */
    fun handleEvent(fragment: ForgotPasswordFragment)
}
