package app.module2

import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro

/**
 * This lambda extracts the products of a SelmeTro, for passing to map.
 */
internal inline val SelmeTroProductsProperty
    get() = { it: SelmeTro -> it.products }
