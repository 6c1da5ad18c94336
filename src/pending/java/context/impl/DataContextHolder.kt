/*
 * Context marker that can carry an optional Name as its data.
 */
package context.impl

import name.Name

interface DataContextHolder : ContextMarker {
    fun getData(): Name?
}
