/*
 * Redirects to a fixed code when the error code equals its own match code, and otherwise defers to
 * the fallback.
 */
package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo

class CodeRedirectRule(private val matchCode: Int, private val redirectCode: Int) : RedirectRule {
    override fun resolve(serviceMode: Int, errorCode: Int, fallback: RedirectSupplier): RedirectionInfo.Redirect {
        // Example: matchCode 5 and redirectCode 2 turn error 5 into Redirect(2, false).
        return if (errorCode == matchCode) {
            RedirectionInfo.Redirect(redirectCode, false)
        } else {
            fallback.invoke()
        }
    }
}
