/*
 * Predicate that keeps only DynamicOpt items. Null and every other type give false.
 */
package prirotro

import app.options.DynamicOpt

object CheckedItemFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return item is DynamicOpt
    }
}
