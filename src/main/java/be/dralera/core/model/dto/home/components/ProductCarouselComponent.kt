/*
 * Wraps a carousel component as a product row, reading title, id and products from it and writing
 * new product states into it. Equality and hash code both come from one string built from the
 * query and the carousel's id, name and title. Two instances with different products or page
 * counts therefore still compare equal.
 */
package be.dralera.core.model.dto.home.components

import ui.state.UIState as UiState

import listitem.ListItem2

data class ProductCarouselComponent(
    override var carouselComponent: CarouselComponent, override val query: String
    ) : ProductComponent {

    override fun equals(other: Any?): Boolean {
        return if (other is ProductCarouselComponent)
            compareComponents(other)
        else
            super.equals(other)
    }

    override fun hashCode(): Int {
        return fingerprint(this).hashCode()
    }

    private fun compareComponents(other: ProductCarouselComponent): Boolean {
        return fingerprint(this) == fingerprint(other)
    }

    /**
     * For query "q", id "7", name "n" and title "t" this yields "{q7nt}".
     */
    private fun fingerprint(component: ProductCarouselComponent): String {
        return StringBuilder()
            .append("{")
            .append(component.query + component.carouselComponent.id + component.carouselComponent.name + component.carouselComponent.title)
            .append("}")
            .toString()
    }

    override val title get() = carouselComponent.title
    override val category get() = ""
    override val id get() = carouselComponent.id

    /**
     * Changes the carousel object itself, so any other reference to that same instance sees the
     * new state.
     */
    override fun updateProducts(products: UiState<ListItem2>) {
        carouselComponent.products = products
    }

    override fun products() = carouselComponent.products

    override val rowId
        get() = carouselComponent.id

    override val rowType
        get() = 3508

    override fun nestedContent() = products().data

    // Delegates to the carousel component held at construction time
    override var totalPages: Int by carouselComponent

}
