package cart2

import androidx.lifecycle.MutableLiveData
import app.cart.gift.ProductItem

/**
 * Posts the received map to the given LiveData
 */
internal class MutableLiveDataPoster(
    private val receiver: MutableLiveData<Map<String, ProductItem?>?>,
) : Function1<Map<String, ProductItem?>?, Unit> {
    override fun invoke(products: Map<String, ProductItem?>?) {
        // postValue may be called from any thread. Android delivers the value later on the main
        // thread, and only the latest pending value is kept.
        receiver.postValue(products)
    }
}
