package cart2

import app.cart.facade.CartRepository
import javax.inject.Inject

/**
 * Holds the cart repository for the cart checks of the cart screens; RepositoryProviderFactory
 * builds it in its slot 10 and no caller reads more than the instance.
 */
class CartValidator @Inject constructor(val cartRepository: CartRepository)
