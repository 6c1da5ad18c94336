/*
 * Exposes a ProductDetailsMapper supplied by constructor injection and adds no behavior.
 */
package listdetails

import app.cart.mapper.ProductDetailsMapper
import javax.inject.Inject

class ProductMapperHolder @Inject constructor(val productMapper: ProductDetailsMapper)
