/*
 * Shows the divider only while the view reports a checked delivery type, then passes the type
 * mapped from the checked radio button id to the view's onCheckedServiceChanged callback.
 */
package checkout.delivery

import android.view.View
import android.widget.RadioGroup
import be.dralera.feature.checkout.orderdetails.delivery.DeliveryTypesView

class DeliveryTypeSelectionListener(private val deliveryTypesView: DeliveryTypesView) :
RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, radioButtonId: Int) {

        deliveryTypesView.dividerView?.visibility = if (deliveryTypesView.checkedDeliveryType != null) View.VISIBLE else View.GONE
        deliveryTypesView.onCheckedServiceChanged.invoke(deliveryTypesView.deliveryTypesByRadioId[radioButtonId])
    }
}
