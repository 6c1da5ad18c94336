/*
 * Package-part source backed by one deserialized package fragment.
 */
package kotlin.jvm.classfinder

import descriptors.PackagePartSource
import deserialization.DeserializedPackageFragment

class DeserializedPackageProvider(val packageFragment: DeserializedPackageFragment) : PackagePartSource {
    override fun release() = Unit

    /**
     * Prints the fragment followed by the keys of its classes map.
     */
    override fun toString() = packageFragment.toString() + ": " + packageFragment.classes.keys
}
