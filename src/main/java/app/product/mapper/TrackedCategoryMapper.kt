/*
 * Turns a product category response into an analytics tracked category; map delegates to
 * toTrackedCategory, which replaces a null code or non-localized name with an empty string.
 */
package app.product.mapper

import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.products.models.response.product.ProductCategory
import javax.inject.Inject
import mapping.Mapper

class TrackedCategoryMapper @Inject constructor() : Mapper<ProductCategory, TrackedCategory> {
    internal fun toTrackedCategory(param: ProductCategory): TrackedCategory =
        TrackedCategory(param.code.orEmpty(), param.nameNonLocalized.orEmpty(), productsCount = param.productCount)

    override fun map(o: ProductCategory): TrackedCategory = this.toTrackedCategory(o)
}
