/*
 * Protected-and-package visibility, counted as public API and normalized to public. compare gives
 * 0 for an equal visibility, null for internal, 1 for private or local, and -1 for anything else.
 */
package app.visibility

import descriptors.Visibilities
import descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", isPublicAPI = true) {
    override fun displayName(): String {
        return "protected/*protected and package*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.Public
    }

    override fun compare(visibility: Visibility): Int? {
        return when {
            this == visibility -> 0
            visibility === Visibilities.Internal -> null
            visibility !== Visibilities.Private && visibility !== Visibilities.Local -> -1
            else -> 1
        }
    }
}
