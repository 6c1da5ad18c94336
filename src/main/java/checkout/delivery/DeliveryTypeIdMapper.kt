/*
 * Turns a list of delivery types into a list of numeric type ids looked up by each type's code.
 */
package checkout.delivery

import app.platform.StringProvider
import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import javax.inject.Inject

class DeliveryTypeIdMapper @Inject constructor(val stringProvider: StringProvider) {

    /*
    * Maps code in response to type ID */
    companion object {
        private val typeIdsByCode = mapOf(
            "CLICK_AND_COLLECT" to 2,
            "HOME_DELIVERY" to 1,
            "FAST_DELIVERY" to 0
        )
        /**
         * Keeps size and order; FAST_DELIVERY gives 0, and a code missing from the table gives
         * null.
         */
        fun toTypeIds(list: List<DeliveryType>) = list.mapTo(arrayListOf<Int?>()) { typeIdsByCode[it.code] }
    }
}
