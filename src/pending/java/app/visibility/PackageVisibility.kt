package app.visibility

import descriptors.Visibilities
import descriptors.Visibility

object PackageVisibility : Visibility("package", isPublicAPI = false) {
    override fun displayName(): String {
        return "public/*package*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.Public
    }

    override fun compare(visibility: Visibility): Int? {
        // Equal only to itself; ranked one way against all but private and local, the other way
        // against those two.
        return when {
            this === visibility -> 0
            visibility !== Visibilities.Private && visibility !== Visibilities.Local -> -1
            else -> 1
        }
    }
}
