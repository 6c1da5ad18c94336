package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo

import javax.inject.Inject

/**
 * Never picks a new service mode itself; any other error code is left to the fallback supplier.
 */
class DefaultRedirectRule @Inject constructor() : RedirectRule {
    override fun resolve(serviceMode: Int, errorCode: Int, fallback: RedirectSupplier): RedirectionInfo.Redirect {
        // Error code 4 or a matching code keeps the current service mode
        return when {
            errorCode == 4 -> RedirectionInfo.Redirect(serviceMode, false)
            serviceMode == errorCode -> RedirectionInfo.Redirect(serviceMode, false)
            else -> fallback.invoke()
        }
    }
}
