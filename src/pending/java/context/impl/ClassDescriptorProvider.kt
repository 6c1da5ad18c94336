/*
 * Context marker that can report the class descriptor it represents.
 */
package context.impl

import descriptors.ClassDescriptor

interface ClassDescriptorProvider : ContextMarker {
    fun getClassDescriptor(): ClassDescriptor
}
