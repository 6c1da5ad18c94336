/*
 * Shows the divider only when the delivery or collect button is checked, then passes the type
 * mapped from that id to onCheckedServiceChanged.
 */
package checkout.delivery

import android.view.View
import android.widget.RadioGroup
import be.dralera.feature.checkout.orderdetails.delivery.DeliveryTypesView

class DeliveryTypeVisibilityListener(private val deliveryTypesView: DeliveryTypesView) :
        RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, radioButtonId: Int) {
        // A cleared group reports id -1, which matches neither button and hides the divider; a
        // null button's branch can never match.
        deliveryTypesView.dividerView?.visibility =
            when(radioButtonId){
                deliveryTypesView.deliveryServiceRadioButton?.id -> View.VISIBLE
                deliveryTypesView.collectServiceRadioButton?.id -> View.VISIBLE
                else -> View.GONE
            }
        deliveryTypesView.onCheckedServiceChanged.invoke(deliveryTypesView.deliveryTypesByRadioId[radioButtonId])
    }
}
