/*
 * Serves category data from a local DAO and a key-value store as RxJava streams. Multi-step reads
 * and writes (ancestor chains, ancestor maps, tree saves, product-count updates) run through the
 * transaction executor, while single lookups go straight to the DAO. One storage key holds the
 * time of the last full category download: getAllCategories reads it and isUpToDate writes it.
 */
package app.categories2

import android.content.res.Resources
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse
import be.dralera.my.R
import category.model.Category2
import category.model.FullCategoryData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import app.cart6.CartRepository
import app.database.transaction.DatabaseTransactions
import app.scope.DateFormatting
import app.storage.KeyValueStorage
import app.extensions.wrap
import app.localization.getFormattedString
import common.CommonUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.asFlowable

/**
 * Storage key for the last full-download timestamp, shared by getAllCategories and isUpToDate.
 */
private const val ALL_DATA_CATEGORY_LAST_UPDATE = "be.dralera.my.all_data_category.last_update"

class CategoryLocalDataSourceImpl @Inject constructor(
	internal val storage: KeyValueStorage,
	internal val timeFormatter: DateFormatting,
	private val resources: Resources,
	private val transactionExecutor: DatabaseTransactions,
	internal val categoryDao: CartRepository,
) : CategoryRepository.CategoryLocalDataSource {

    /**
     * Null values from the DAO flow are dropped, so the Flowable emits only found categories.
     */
    override fun  getCategory(categoryCode: String) = categoryDao.getCartItemSingle(categoryCode)!!.filterNotNull().asFlowable()

	override fun observeCategory(code: String?): Maybe<Category2> =
		Maybe.fromCallable { categoryDao.getProductDetails(code) }

	/**
	 * The do-while runs at least once, so a null lastCode still looks up "". Example: C's parent
	 * is B, B's parent is A, and A has none; the lookups go C, B, A and the result is [A, B, C],
	 * root first.
	 */
	override fun getCategoryChain(lastCode: String?): Single<List<FullCategoryData>> =
			transactionExecutor.fetchSingle {
				val chain = ArrayList<FullCategoryData>()
				var code: String? = lastCode
				do {
					val category = categoryDao.getProductOffer(code.orEmpty())
					chain.add(category)
					code = category.category?.parentCode
				} while (!code.isNullOrEmpty())
				chain.reversed()
			}.map { it as List<FullCategoryData> }

	/**
	 * Walks from the given code up through each parentCode, keyed by code; an unknown code gives
	 * an empty map.
	 */
	override fun getCategoryMap(code: String): Single<Map<String, Category2>> =
			transactionExecutor.fetchSingle {
				val map = HashMap<String, Category2>()
				var category = categoryDao.getProductDetails(code)
				while (category != null) {
					map[category.code] = category
					val parentCode = category.parentCode
					category = if (parentCode != null) categoryDao.getProductDetails(parentCode) else null
				}
				map
			}.map { it as Map<String, Category2> }

	/**
	 * Emits "" when no download time has been stored yet.
	 */
	override fun getAllCategories(): Single<String> =
			Single.fromCallable {
				storage.getString(ALL_DATA_CATEGORY_LAST_UPDATE, "").orEmpty()
			}

	/**
	 * The children lookup reruns on each emission of the children stream. A copy of the parent,
	 * marked synthetic with zero children and a name built from the "all" string resource, is
	 * appended after the children.
	 */
	override fun getChildCategories(categoryCode: String?): Flowable<List<FullCategoryData>> =
			if (categoryCode != null)
				categoryDao.getProductStatus(categoryCode)!!.asFlowable()
					.map { allCategories ->
						categoryDao.getProductOffer(categoryCode).apply {
							category?.apply {
								localizedName = resources.getFormattedString(arrayOf<Any>(localizedName ?: ""), R.string.browse_search_categories_all_android)
							}
							isSynthetic = true
							countChild = 0
						}
							.wrap()
							.takeIf { allCategories.isNotEmpty() }
							// With no children the list stays empty, without the synthetic "all" row.
							?.let { allCategories + it } ?: allCategories
					}
			else
				categoryDao.getCartStatus()!!.asFlowable()

	/**
	 * Both this and deleteCategories call categoryDao.clear().
	 */
	override fun clearCategories(): Completable = Completable.fromAction { categoryDao.clear() }
	
	override fun deleteCategories(): Completable =
			Completable.fromAction { categoryDao.clear() }

	/**
	 * Special categories are saved before regular ones, flagged true and false, and null lists
	 * count as empty.
	 */
	override fun saveCategoriesResponse(response: CategoriesResponse): Completable =
			transactionExecutor.observeItems {
				CommonUtils.addCategoryTree(categoryDao, response.specialCategories ?: emptyList(), null, true)
				CommonUtils.addCategoryTree(categoryDao, response.categories ?: emptyList(), null, false)
			}

	/**
	 * Returns whatever storage.setString returns.
	 */
	override fun isUpToDate(time: String): Boolean =
		storage.setString(ALL_DATA_CATEGORY_LAST_UPDATE, time)

	/**
	 * A missing or null new count counts as 0. Example: stored A=5 and B=0 with input {A: 7} saves
	 * only A with 7 and emits true; with input {A: 5} nothing is saved and it emits false.
	 */
	override fun updateProductsCount(productsCount: Map<String, Int?>): Single<Boolean> {
		return transactionExecutor.fetchSingle {
			categoryDao.getAllProducts()
				.filter { it.productCount != (productsCount[it.code] ?: 0) }
				.map {
					Category2(it.code, productsCount[it.code] ?: 0, it.isPromoted, it.localizedName, it.nonLocalizedName, it.parentCode) }
				.onEach(categoryDao::saveProductInfo)
				.isNotEmpty()
		}.map { it as Boolean }
	}

}
