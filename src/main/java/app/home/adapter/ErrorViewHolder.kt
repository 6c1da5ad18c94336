/*
 * Holder for error rows that can be built from a plain view or from a card binding; the
 * constructor used fixes which model type bind expects.
 */
package app.home.adapter

import android.view.View
import be.dralera.core.model.dto.home.components.BoostConnectComponentError
import app.ui.binding2.CardViewBindingBase
import listitem.ListItem2
import viewholder.BaseProductViewHolder

class ErrorViewHolder : BaseProductViewHolder<Any> {
    private val type: Int

    constructor(view: View) : super(view) {
        type = 1
    }

    constructor(cardViewBinding: CardViewBindingBase) : super(cardViewBinding.root) {
        type = 0
    }

    /**
     * Type 0 requires a BoostConnectComponentError and type 1 a ListItem2; the cast fails with
     * ClassCastException when the model does not match the constructor that was used.
     */
    override fun bind(model: Any) {
        when (type) {
            0 -> model as BoostConnectComponentError
            else -> model as ListItem2
        }
    }
}
