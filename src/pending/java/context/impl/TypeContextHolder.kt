/*
 * Context marker that reports the receiver type it refers to.
 */
package context.impl

import types.KotlinType

interface TypeContextHolder : ContextMarker {
    fun getReceiverType(): KotlinType
}
