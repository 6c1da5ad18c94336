package cart3

import aw0.x_2
import pw0.o_2

/**
 * The mini basket stream is star-projected; CartViewModel reads its items as Triple values.
 */
interface MiniBasketInteractor {
    fun observeMiniBasket(): o_2<*>
    fun observeFeatureToggle(): x_2<Boolean>
}
