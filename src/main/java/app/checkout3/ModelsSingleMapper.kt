/*
 * For the given rows, returns a Single of the locally observed checkout info mapped through
 * CartModelsFunction, which is built from the source and those rows.
 */
package app.checkout3

import listitem.ListItem2 as ListItem

import io.reactivex.Single

class ModelsSingleMapper(
    private val source: CartProductsUseCases
) : Function1<List<Any>, @JvmSuppressWildcards Single<out List<ListItem>?>> {
    override fun invoke(models: List<Any>): Single<out List<ListItem>?> {
        // The models arrive as the cart's list rows.
        return source.checkoutDefaultsHelper.observeLocalCheckoutInfo().map(
            CartModelsFunction(
                source,
                models as List<ListItem>
            )
        )
    }
}
