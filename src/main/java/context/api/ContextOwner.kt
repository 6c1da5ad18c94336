/*
 * Declares one contract for objects that can supply a LocalContext.
 */
package context.api

import localcontext.LocalContext

interface ContextOwner {
    fun getLocalContext(): LocalContext
}
