/*
 * Refreshes the row at the params' position, with payload 1 when state is true and 2 otherwise.
 */
package drarivio.ui

import app.builder.LayoutSpec
import app.model.params.ActionOfferParams

class ItemChangedHandler(val adapter: LayoutSpec) : (ActionOfferParams) -> Unit {
    override fun invoke(item: ActionOfferParams) {
        val index = item.position
        adapter.notifyItemChanged(index, if(item.state) { 1 }else{ 2 })
    }
}
