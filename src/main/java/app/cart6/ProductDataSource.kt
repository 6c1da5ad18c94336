package app.cart6

import app.product.model.ProductEntity
import app.sorting.SortAndFilterRequestEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ProductDataSource {
  public abstract fun observeProducts(sortAndFilterRequestEntity: SortAndFilterRequestEntity): Maybe<List<SortAndFilterRequestEntity>>

  /**
   * productId is a Long here, while ProductDaoImpl binds product ids as strings.
   */
  public abstract fun observeProduct(productId: Long): Single<ProductEntity>

  public abstract fun clear(): Completable
}
