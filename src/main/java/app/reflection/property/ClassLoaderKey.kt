/*
 * Map key for a class loader that does not keep the loader alive. Equality compares the referenced
 * loaders by identity, and the hash is the identity hash taken at construction.
 */
package app.reflection.property

import java.lang.ref.WeakReference

/** Holds weak reference to classloader **/
internal class ClassLoaderKey(
    loader: ClassLoader,
) {
    val classLoaderRef = WeakReference<ClassLoader>(loader)
    val identityHash: Int = System.identityHashCode(loader)
    override fun equals(other: Any?): Boolean {
        // Once both referents are collected, get() returns null on each side, so two cleared keys
        // compare equal.
        return other is ClassLoaderKey && classLoaderRef.get() === other.classLoaderRef.get()
    }

    override fun hashCode() = identityHash
    override fun toString() = classLoaderRef.get()?.toString() ?: "<null>"
}
