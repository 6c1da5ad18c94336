package app.cart6

import app.sorting.SortAndFilterRequestEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ProductDataSource {
  public abstract fun observeProducts(sortAndFilterRequestEntity: SortAndFilterRequestEntity): Maybe<Long>

  /**
   * The cached request stored under this row id; Room fails the Single when there is none.
   */
  public abstract fun observeProduct(productId: Long): Single<SortAndFilterRequestEntity>

  public abstract fun clear(): Completable
}
