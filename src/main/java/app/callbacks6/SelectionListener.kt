/*
 * Callback pair notified when a carousel item is selected or deselected.
 */
package app.callbacks6

import uimodel.CarouselItemUiModel

interface SelectionListener {
    fun onSelected(item: CarouselItemUiModel)
    fun onDeselected(item: CarouselItemUiModel)
}
