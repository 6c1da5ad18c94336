/*
 * Reads the code string of a DynamicOpt, for use as a selector function.
 */
package prirotro

import app.options.DynamicOpt

object CodeProperty : (DynamicOpt) -> String {
    override fun invoke(item: DynamicOpt): String {
        return item.code
    }
}
