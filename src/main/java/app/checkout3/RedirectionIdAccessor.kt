/*
 * Extracts the id from a redirect, as a singleton function object for stream mapping.
 */
package app.checkout3

import be.dralera.core.model.dto.checkout.RedirectionInfo

object RedirectionIdAccessor : (RedirectionInfo.Redirect) -> Int {
    override fun invoke(redirectionInfo: RedirectionInfo.Redirect) = redirectionInfo.id
}
