/*
 * Passes its storage manager, metadata finder and module descriptor straight to
 * AbstractDeserializedPackageFragmentProvider and adds no members.
 */
package builtins

import deserialization.AbstractDeserializedPackageFragmentProvider
import impl.ModuleDescriptorImpl
import metadata.MetadataFinder
import storage.StorageManager

class ClassDeclaredMemberScope(
    c: StorageManager,
    jClass: MetadataFinder,
    ownerDescriptor: ModuleDescriptorImpl
) : AbstractDeserializedPackageFragmentProvider(c, jClass, ownerDescriptor)
