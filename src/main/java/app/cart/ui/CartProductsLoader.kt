/*
 * Turns the interactor's missing-products stream into a Flowable of cart models: it filters with
 * CheckFullProductDataFunction, skips repeated lists, applies GiftItemFilterFunction, builds
 * models per emission and expands them through CartModelsMapper.
 */
package app.cart.ui

import app.checkout3.CartModelsMapper
import app.checkout3.CheckFullProductDataFunction
import app.checkout3.GiftItemFilterFunction
import app.checkout3.ModelsSingleMapper
import listitem.ListItem2
import app.usecase.invoke
import io.reactivex.Flowable

class CartProductsLoader(private val model: CartSnackbarViewModel) :
    (List<ListItem2>) -> Flowable<*> {
    override fun invoke(products: List<ListItem2>): Flowable<*> {
        val interactor = model.missingInteractor
        val missingProducts = interactor.observeMissingProductsUseCase()
        val filtered: Flowable<List<ListItem2>> = missingProducts.filter(CheckFullProductDataFunction(interactor)::invoke).distinctUntilChanged().distinctUntilChanged().map(GiftItemFilterFunction::invoke)
        val bufferSize = Flowable.bufferSize()
        return filtered
            .flatMapSingle(ModelsSingleMapper(interactor)::invoke)
            .flatMap({ models -> CartModelsMapper(interactor).invoke(models.orEmpty()) }, false, bufferSize, bufferSize)
            .distinctUntilChanged()
    }
}
