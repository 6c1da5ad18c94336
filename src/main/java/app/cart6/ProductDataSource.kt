package app.cart6

import app.product.model.ProductEntity
import app.sorting.SortAndFilterRequestEntity

interface ProductDataSource {
  public abstract fun observeProducts(sortAndFilterRequestEntity: SortAndFilterRequestEntity): mw0.o_2

  /**
   * productId is a Long here, while ProductDaoImpl binds product ids as strings.
   */
  public abstract fun observeProduct(productId: Long): pw0.a_2<ProductEntity>

  public abstract fun clear(): kw0.h_2
}
