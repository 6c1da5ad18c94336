/*
 * Declares the category repository together with its local and remote data sources. The repository
 * combines a remote fetch with local storage, and the local side also stores the last-download
 * time that the remote calls send as lastUpdate.
 */
package app.categories2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.category.basic.CategoriesBaseInfoResponse
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse
import category.model.Category2
import category.model.FullCategoryData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface CategoryRepository {
	/**
	 * Local storage of the category tree, its product counts and the last download time.
	 */
	interface CategoryLocalDataSource {
		fun clearCategories(): Completable
		fun deleteCategories(): Completable
		/**
		 * Emits the stored last-download time, which becomes lastUpdate for the full fetch.
		 */
		fun getAllCategories(): Single<String>
		fun getCategory(categoryCode: String): Flowable<Category2>
		fun getChildCategories(categoryCode: String?): Flowable<List<FullCategoryData>>
		fun getCategoryChain(lastCode: String?): Single<List<FullCategoryData>>
		fun getCategoryMap(code: String): Single<Map<String, Category2>>
		/**
		 * Stores the given download time.
		 */
		fun isUpToDate(time: String): Boolean
		/**
		 * Emits true only when at least one stored count changed.
		 */
		fun updateProductsCount(productsCount: Map<String, Int?>): Single<Boolean>
		fun observeCategory(code: String?): Maybe<Category2>
		fun saveCategoriesResponse(response: CategoriesResponse): Completable
	}

	/**
	 * Network calls that take the user's cart and the last-update time.
	 */
	interface CategoryRemoteDataSource {
		fun fetchCategoriesBaseInfo(userCart: UserCart, lastUpdate: String): Single<CategoriesBaseInfoResponse>
		fun fetchCategoriesFull(userCart: UserCart, lastUpdate: String): Single<CategoriesResponse>
	}

	fun getCategoryChain(lastCode: String?): Single<List<FullCategoryData>>
	fun getCategoryMap(code: String): Single<Map<String, Category2>>
	fun fetchCategories(userCart: UserCart): Single<CategoriesResponse>
	fun refreshProductCounts(userCart: UserCart): Single<Boolean>
	fun saveCategories(response: CategoriesResponse): Completable
	fun findCategory(categoryCode: String): Flowable<Category2>
	fun observeCategory(code: String?): Maybe<Category2>
	fun observeCategoryChildren(code: String?): Flowable<List<FullCategoryData>>
	fun syncCategories(): Completable
}
