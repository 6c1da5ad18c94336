/*
 * Protected static visibility, counted as public API and normalized to public, keeping the
 * inherited comparison.
 */
package app.visibility

import descriptors.Visibilities
import descriptors.Visibility

object ProtectedStaticVisibility : Visibility("protected_static", isPublicAPI = true) {

    override fun displayName(): String {
        return "protected/*protected static*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.Public
    }
}
