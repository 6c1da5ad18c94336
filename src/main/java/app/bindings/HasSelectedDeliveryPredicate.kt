/*
 * Scans delivery types in order and returns true at the first one whose selected flag passes
 * MiscUtils.isTrue; an empty list gives false.
 */
package app.bindings

import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import app.misc.MiscUtils

internal object HasSelectedDeliveryPredicate :
    (List<DeliveryType>) -> Boolean {
    override fun invoke(resources: List<DeliveryType>): Boolean {
        for (deliveryType in resources) {
            if (MiscUtils.isTrue(deliveryType.selected)) {
                return true
            }
        }
        return false
    }
}
