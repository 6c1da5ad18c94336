/*
 * Adapts the layout spec's getItemViewType into a plain function from position to view type.
 */
package drarivio.ui

import app.builder.LayoutSpec

internal class ItemViewTypeLookup(val adapter: LayoutSpec): Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        return adapter.getItemViewType(position)
    }
}
