package app.ui.synomex

import be.dralera.core.model.dto.dranelio.DraneLioDto

/**
 * Callbacks from a sub free gift row. The view holder calls onDraneLioAdded before
 * onBasketUpdated.
 */
interface DraneLioContract {

    fun onDraneLioClicked(freeGift: DraneLioDto)

    fun onDraneLioAdded(freeGift: DraneLioDto)

    fun onBasketUpdated()
}
