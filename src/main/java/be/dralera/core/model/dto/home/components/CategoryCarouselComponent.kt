/*
 * Wraps a CarouselComponent as a category product row, forwarding id, row id, title, products and
 * page count to it. Product updates and totalPages writes change the wrapped carousel, not this
 * object. Equality and hashing compare a string built from the category and carousel fields, and
 * the products are left out of that string.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2
import ui.state.UIState as UiState

data class CategoryCarouselComponent(
    override var carouselComponent: CarouselComponent,
    override val category: String,
) : ProductComponent {

    /**
     * The delegate is the carousel held at construction, so assigning carouselComponent later
     * leaves totalPages bound to the old one.
     */
    override var totalPages: Int by carouselComponent

    override val id: String
        get() = carouselComponent.id

    override val rowId: String
        get() = carouselComponent.id
    override val rowType: Int
        get() = 3507
    override val title: String
        get() = carouselComponent.title
    override val query: String
        get() = ""

    /**
     * Nested rows are the data of the carousel's current product state.
     */
    override fun nestedContent() = products().data

    override fun products(): UiState<ListItem2> = carouselComponent.products

    override fun updateProducts(products: UiState<ListItem2>) {
        carouselComponent.products = products
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CategoryCarouselComponent) {
            compareComponents(other)
        } else super.equals(other)
    }

    override fun hashCode(): Int = fingerprint(this).hashCode()

    private fun compareComponents(other: CategoryCarouselComponent) =
        fingerprint(this) == fingerprint(other)

    /**
     * Two components that differ only in their products produce the same string and so are equal.
     */
    private fun fingerprint(component: CategoryCarouselComponent): String {
        return "{${component.category}" +
                "${component.carouselComponent.id}" +
                "${component.carouselComponent.totalPages}" +
                "${component.carouselComponent.name}" +
                "${component.carouselComponent.title}}"
    }
}
