package app.checkout3

import listitem.ListItem2 as ListItem

import app.checkout2.UseCase
import app.homepage.api.HomepageDataSource
import app.cart.facade.CartRepository
import app.cart.mapper.ProductListMapper
import io.reactivex.Flowable
import javax.inject.Inject

class CartHomePageUseCase @Inject constructor(
    val homePageRepository: HomepageDataSource,
    private val cartRepository: CartRepository,
    val mapper: ProductListMapper
) : UseCase<Flowable<List<ListItem>>, Void?> {

    /**
     * Re-maps the whole cart on every emission of observeCartItems. params is ignored, and an upstream
     * error ends the stream.
     */
    override fun execute(params: Void?): Flowable<List<ListItem>> {
        return cartRepository.observeCartItems()
            .map(HomepageMapping(this))
    }
}
