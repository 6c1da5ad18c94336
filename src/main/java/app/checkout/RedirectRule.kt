/*
 * Contract that turns a service mode and error code into a redirect or defers to a fallback.
 */
package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo

interface RedirectRule {

    fun resolve(serviceMode: Int, errorCode: Int, fallback: RedirectSupplier): RedirectionInfo.Redirect

}
