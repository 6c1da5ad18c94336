/*
 * Detailed app exception signalling that 3DS verification is required; it has a null message and
 * carries MelnolioAuthData as its property.
 */
package app.payment.error

import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import app.address.error.AppException

data class Required3dsVerificationException(
    val melnolioAuthData: MelnolioAuthData
) : AppException.DetailedException(null)
