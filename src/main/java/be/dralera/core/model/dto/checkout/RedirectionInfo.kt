/*
 * Sealed set of checkout navigation outcomes: redirect by id, force-open a screen, or the
 * argument-free Next.
 */
package be.dralera.core.model.dto.checkout

sealed class RedirectionInfo {
        data class Redirect(val id: Int, val invalidateNavigation: Boolean) : RedirectionInfo()
        data class ForceOpen(val screenId: Int) : RedirectionInfo()
        object Next : RedirectionInfo()
}
