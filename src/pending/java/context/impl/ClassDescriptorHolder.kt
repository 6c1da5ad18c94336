/*
 * Wraps a class descriptor as a context marker that reports the descriptor and its default type,
 * with equality and hashing following the wrapped descriptor alone.
 */
package context.impl

import classdescriptors.ClassDescriptorSource
import descriptors.ClassDescriptor
import types.KotlinType

class ClassDescriptorHolder(
    classDescriptor: ClassDescriptorSource
) : ContextMarker,
    ClassDescriptorProvider {
    private var currentDescriptor: ClassDescriptor? = null
    private val classDescriptor: ClassDescriptor = classDescriptor

    override fun getClassDescriptor(): ClassDescriptor = classDescriptor
    override fun getType(): KotlinType = classDescriptor.getDefaultType()

    /**
     * Any argument that is not a holder compares the descriptor against null, so it is unequal.
     */
    override fun equals(other: Any?): Boolean =
        classDescriptor ==
                (other as? ClassDescriptorHolder)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()
    override fun toString(): String = "Class{${classDescriptor.getDefaultType()}}"

}
