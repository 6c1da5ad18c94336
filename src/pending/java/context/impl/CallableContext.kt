/*
 * Context for an optional callable descriptor that passes receiver type and marker to ContextBase
 * and exposes an optional Name as data.
 */
package context.impl

import descriptors.CallableDescriptor
import name.Name
import types.KotlinType

class CallableContext(
    private val callableDescriptor: CallableDescriptor?,
    receiverType: KotlinType,
    private val data: Name?,
    contextMarker: ContextMarker?
) : ContextBase(receiverType, contextMarker),
    DataContextHolder {

    override fun getData(): Name? = data

    override fun toString(): String = "Cxt { $callableDescriptor }"
}
