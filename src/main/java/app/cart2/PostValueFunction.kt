/*
 * Publishes each package-size map, keyed by String, into the given LiveData through postValue, so
 * it may run off the main thread.
 */
package app.cart2

import androidx.lifecycle.MutableLiveData
import app.cart.gift.ProductPackageSize

class PostValueFunction(val data: MutableLiveData<Map<String, ProductPackageSize>>) : (Map<String, ProductPackageSize>) -> Unit {

    override fun invoke(map: Map<String, ProductPackageSize>) {
        data.postValue(map)
    }
}
