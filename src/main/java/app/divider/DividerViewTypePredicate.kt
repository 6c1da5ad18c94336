/*
 * Passes when the current view type is among the given types; position and next type are ignored.
 */
package app.divider

class DividerViewTypePredicate(private val types: IntArray) : (Int, Int?, Int?) -> Boolean {
    override operator fun invoke(position: Int, viewType: Int?, nextViewType: Int?) = viewType != null && viewType in types
}
