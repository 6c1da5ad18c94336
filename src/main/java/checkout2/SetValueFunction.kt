/*
 * Sets each received discount info on the live data; setValue requires the main thread.
 */
package checkout2

import androidx.lifecycle.MutableLiveData

import discounts.DiscountInfo

class SetValueFunction(
    private val receiver: MutableLiveData<DiscountInfo>
) : (DiscountInfo) -> Unit {
    override fun invoke(info: DiscountInfo) {
        receiver.value = info
    }
}
