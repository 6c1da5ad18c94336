/*
 * Shared default dispatcher for flow code, set to Dispatchers.IO.
 */
package app.flow

import kotlinx.coroutines.Dispatchers

internal object FlowConstants {
    val defaultDispatcher = Dispatchers.IO
}
