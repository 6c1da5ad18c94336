/*
 * Serves ProductDataSource from the sort_and_filter_cache table with Rx types. It offers a lookup
 * by id through a Single, a Maybe built from GroupedImageFilter, and a Completable built from
 * DiscountRepository. Each one hands this DAO to the wrapped object, and its work runs when it is
 * subscribed.
 */
package app.cart6

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.sorting.SortAndFilterRequestEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

public class SortAndFilterCacheDao(
  database: RoomDatabase,
) : ProductDataSource {
  public val __db: RoomDatabase

  public val __insertAdapterOfSortAndFilterRequestEntity: SortAndFilterCacheInsert

  public val __clearAdapterOfSortAndFilterCacheClear: SortAndFilterCacheClear

  init {
    this.__db = database
    __insertAdapterOfSortAndFilterRequestEntity = SortAndFilterCacheInsert(database)
    // The delete adapter is created but not kept.
    SortAndFilterCacheDelete(database)
    __clearAdapterOfSortAndFilterCacheClear = SortAndFilterCacheClear(database)
  }

  public override fun observeProduct(id: Long): Single<SortAndFilterRequestEntity> {
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM sort_and_filter_cache WHERE id = ?", 1)
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, id)
    return RxRoom.createSingle(SortAndFilterCacheQuery(this, _stmt))
  }

  public override fun observeProducts(params: SortAndFilterRequestEntity):
      Maybe<Long> = Maybe.fromCallable(GroupedImageFilter(this,
      params))

  /**
   * The callable's return value is dropped, so the Completable only signals completion or an
   * error.
   */
  public override fun clear(): Completable = Completable.fromCallable(DiscountRepository(this))

}
