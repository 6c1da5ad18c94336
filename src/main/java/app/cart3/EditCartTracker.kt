/*
 * Ignores the request it is given and starts the owner's "edit_cart" trace with a null second
 * argument.
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchRequest

class EditCartTracker(private val owner: FetchCartProcessor) : Function1<FetchRequest, Unit> {
    override operator fun invoke(view: FetchRequest) {
        owner.eventTracker.startTrace("edit_cart", null)
    }
}
