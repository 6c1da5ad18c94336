/*
 * Type test only: true for any DynamicOpt, whatever its checked flag, and false for null or any
 * other type.
 */
package app.loyalty.request

import app.options.DynamicOpt

object IsCheckedItemPredicate: (Any?) -> Boolean{
    override fun invoke(p1: Any?): Boolean {
        return p1 is DynamicOpt
    }
}
