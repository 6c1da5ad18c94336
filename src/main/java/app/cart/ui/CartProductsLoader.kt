package app.cart.ui

import app.checkout3.CartModelsMapper
import app.checkout3.CheckFullProductDataFunction
import app.checkout3.GiftItemFilterFunction
import app.checkout3.ModelsSingleMapper
import app.list.ListItem2

class CartProductsLoader(private val model: CartSnackbarViewModel) :
    (List<ListItem2>) -> aw0.h_2<*> {
    override fun invoke(products: List<ListItem2>): aw0.h_2<*> {
        val interactor = model.missingInteractor
        val missingProducts = mr0.b_2.D(interactor.observeMissingProductsUseCase) as aw0.h_2<*>
        // Missing products are checked for full data first, then passed through
        // GiftItemFilterFunction before mapping.
        val filtered: aw0.h_2<*> = lw0.e0_2(
            lw0.o_2(missingProducts, CheckFullProductDataFunction(interactor)).l().l(),
            GiftItemFilterFunction
        )
        // The default buffer size is passed for both size arguments of the mapping step.
        val bufferSize = aw0.h_2.d
        return filtered
            .p(ModelsSingleMapper(interactor))
            .n(CartModelsMapper(interactor), bufferSize, bufferSize)
            .l()
    }
}
