package app.orderdetails

import android.graphics.Bitmap
import be.dralera.feature.orders.details.adapter.delegates.OrderDetailsMapViewHolder

/**
 * Shows the map snapshot blurred under the error text; ErrorImageBlurrer does the work.
 */
class ErrorOverlayUpdater(private val holder: OrderDetailsMapViewHolder) : (Any?) -> Any? {
    override fun invoke(snapshot: Any?): Any? = ErrorImageBlurrer(holder).invoke(snapshot as Bitmap)
}
