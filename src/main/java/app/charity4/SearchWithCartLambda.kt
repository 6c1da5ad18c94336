/*
 * Runs the charity search for the cart that CharitySearchDependencies.searchCharities reads. It
 * pairs that cart with the query it was built with and returns the search use case's Single of
 * list items.
 */
package app.charity4

import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import listitem.ListItem2

class SearchWithCartLambda(private val searchDependencies: CharitySearchDependencies, private val query: String) : Function1<UserCart, Single<List<ListItem2>>> {
    override fun invoke(userCart: UserCart): Single<List<ListItem2>> =
        searchDependencies.searchCharitiesUseCase.execute(
            SearchCharitiesUseCase.Params(
                cart = userCart,
                query = query
            )
        )
}
