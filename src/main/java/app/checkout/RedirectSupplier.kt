package app.checkout

import be.dralera.core.model.dto.checkout.RedirectionInfo

/**
 * Supplies the redirect that a rule falls back to when it has no answer of its own for an error code.
 */
typealias RedirectSupplier = () -> RedirectionInfo.Redirect
