/*
 * Combines remote category fetches with local storage and delegates the plain reads to the local
 * source. fetchCategories sends the stored download time, saves the current time after a success,
 * and turns an HTTP 304 into an empty response. refreshProductCounts maps the base-info response
 * to a code-to-count map and hands it to the local update. saveCategories drops the "v2WEB"
 * categories and traces the save.
 */
package app.categories2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse
import category.model.Category2
import category.model.FullCategoryData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import app.performance.trace.PerformanceTracer
import app.scope.DateFormatting
import retrofit2.HttpException
import javax.inject.Inject

class CategoryRepositoryImpl @Inject constructor(
	private val remoteDataSource: CategoryRepository.CategoryRemoteDataSource,
	private val localDataSource: CategoryRepository.CategoryLocalDataSource,
	private val timeFormatter: DateFormatting,
	private val performanceMonitor: PerformanceTracer,
) : CategoryRepository {

    override fun getCategoryChain(lastCode: String?): Single<List<FullCategoryData>> = localDataSource.getCategoryChain(lastCode)
    override fun getCategoryMap(code: String): Single<Map<String, Category2>> = localDataSource.getCategoryMap(code)

	override fun findCategory(categoryCode: String): Flowable<Category2> = localDataSource.getCategory(categoryCode)
	override fun observeCategory(code: String?) = localDataSource.observeCategory(code)

	/**
	 * With CategoryLocalDataSourceImpl both sources call the same DAO clear; mergeWith completes
	 * once both are done.
	 */
	override fun syncCategories(): Completable = localDataSource.clearCategories()
			.mergeWith(localDataSource.deleteCategories())

	/**
	 * Response, then category list (throws if it is null), then a code-to-count map, then the
	 * local update, which emits true only if some count changed.
	 */
	override fun refreshProductCounts(userCart: UserCart): Single<Boolean> =
		remoteDataSource.fetchCategoriesBaseInfo(
			userCart,
			timeFormatter.formatMillis("dd/MM/yyyy HH:mm:ss", 1, System.currentTimeMillis()))
			.map(CategoriesBaseInfoProperty)
			.map(ProductsCountMapper)
			.flatMap(localDataSource::updateProductsCount)

	override fun observeCategoryChildren(code: String?) = localDataSource.getChildCategories(code)

	override fun saveCategories(response: CategoriesResponse): Completable {
		// The "v2WEB" categories are not stored
		val srcSpecialCategories = response.specialCategories?.filter { it.code != "v2WEB" }
		val srcCategories = response.categories?.filter { it.code != "v2WEB" }
		// Lists that were null stay null in the copy.
		val categoriesResponse = response.copy(specialCategories = srcSpecialCategories, categories = srcCategories)

		// The trace starts when the save is subscribed and stops when it completes.
		return localDataSource.saveCategoriesResponse(categoriesResponse)
			.doOnSubscribe { performanceMonitor.startTrace("SAVE CATEGORIES", null) }
			.doOnComplete { performanceMonitor.stopTrace("SAVE CATEGORIES", null) }
	}

	/**
	 * doOnSuccess sits before the 304 recovery, so the download time is saved only after a real
	 * response and not after a 304.
	 */
	override fun fetchCategories(userCart: UserCart): Single<CategoriesResponse> =
		localDataSource.getAllCategories()
			.flatMap { lastUpdate -> remoteDataSource.fetchCategoriesFull(userCart, lastUpdate) }
			.doOnSuccess { localDataSource.isUpToDate(timeFormatter.formatNow(1, "dd/MM/yyyy HH:mm:ss")) }
			.onErrorResumeNext(::handleError)

	// 304 Not Modified: nothing new since the last update
	private fun handleError(e: Throwable): Single<CategoriesResponse> =
		if (e is HttpException && e.code() == 304) Single.just(CategoriesResponse(emptyList(), emptyList()))
		else Single.error(e)
}
