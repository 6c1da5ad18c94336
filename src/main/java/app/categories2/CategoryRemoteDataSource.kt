/*
 * Implements the repository's remote category source by forwarding each fetch to ShopApi with the
 * cart's customer id, cart id and the lastUpdate string, and returns the API's Single unchanged,
 * so errors and threading come from ShopApi.
 */
package app.categories2

import be.dralera.core.data.network.retrofit.ShopApi
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.category.basic.CategoriesBaseInfoResponse
import be.dralera.core.model.retrofit.response.category.full.CategoriesResponse
import io.reactivex.Single
import javax.inject.Inject

class CategoryRemoteDataSource @Inject constructor(val shopApi: ShopApi) :
    CategoryRepository.CategoryRemoteDataSource {

    /**
     * Calls loadRefreshCategoriesData; the response is neither cached nor mapped here.
     */
    override fun fetchCategoriesBaseInfo(
        userCart: UserCart,
        lastUpdate: String
    ): Single<CategoriesBaseInfoResponse> =
        shopApi.loadRefreshCategoriesData(userCart.customerId, userCart.cartId, lastUpdate)

    /**
     * Unlike the base-info fetch, this loads every field of the categories changed since
     * lastUpdate.
     */
    override fun fetchCategoriesFull(
        userCart: UserCart,
        lastUpdate: String
    ): Single<CategoriesResponse> =
        shopApi.loadAllDataCategories(userCart.customerId, userCart.cartId, lastUpdate)


}
