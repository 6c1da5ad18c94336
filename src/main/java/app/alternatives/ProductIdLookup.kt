/*
 * Maps any list of items to a new alternatives request for the product id it was built with.
 */
package app.alternatives

import listitem.ListItem2 as ListItem

class ProductIdLookup(val owner: CartProductsViewModel, val productId: String) :
    Function1<List<ListItem>, Any> {
    override fun invoke(it: List<ListItem>) = owner.interactor.getAllProductAlternativesUseCase.execute(productId)


}
