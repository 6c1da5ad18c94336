/*
 * Context for a class descriptor that passes its receiver type to ContextBase with no marker and
 * exposes an optional Name.
 */
package context.impl

import descriptors.ClassDescriptor
import name.Name
import types.KotlinType

class ClassContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    private val data: Name?
) : ContextBase(receiverType, null),
    DataContextHolder {

    override fun getData(): Name? = data

    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
