/*
 * Wraps a header listener lambda in a named (ProductDetailsHeader) -> Unit class that calls it
 * unchanged with each header.
 */
package app.productdetails

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader

class HeaderListenerReference(private val listener: (header: ProductDetailsHeader) -> Unit) :
        (ProductDetailsHeader) -> Unit {

    override fun invoke(header: ProductDetailsHeader) {
        listener(header)
    }
}
