/*
 * Defines a product row backed by a replaceable carousel component, whose products are read and
 * replaced through a UI state, with no nested content unless an implementation supplies it.
 */
package be.dralera.core.model.dto.home.components

import ui.state.UIState as UiState

import listitem.ListItem2

interface ProductComponent : ListItem2 {
    val query: String
    var totalPages: Int
    var carouselComponent: CarouselComponent

    val title: String
    val category: String
    val id: String


    fun updateProducts(products: UiState<ListItem2>)

    fun products(): UiState<ListItem2>

    override val rowId: String

    override val rowType: Int

    override fun nestedContent(): List<ListItem2>? = null
}
