/*
 * Reads the checked flag of a DynamicOpt, for use as a selector function.
 */
package prirotro

import app.options.DynamicOpt

object CheckedProperty : (DynamicOpt) -> Boolean {
    override fun invoke(item: DynamicOpt): Boolean {
        return item.checked
    }
}
