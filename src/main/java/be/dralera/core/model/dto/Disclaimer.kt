/*
 * A stateless product-details item of type 8. Because the class is final and equality checks the
 * exact class and type, all Disclaimer instances are equal and hash to 8.
 */
package be.dralera.core.model.dto

import be.dralera.core.model.dto.shop.product.ProductDetailsItem

class Disclaimer : ProductDetailsItem {
    override val type: Int = 8

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != Disclaimer::class.java) {
            return false
        }

        other as Disclaimer

        return type == other.type
    }

    override fun hashCode(): Int = type
}
