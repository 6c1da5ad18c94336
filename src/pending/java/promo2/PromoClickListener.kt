/*
 * Handles promo taps: expandable widgets clear their DEFAULT_STATE flag, others run the widget's
 * listener callback.
 */
package promo2

import android.view.View
import be.dralera.feature.shop.listing.widget.PromoWidget

class PromoClickListener(
    private val isExpandable: Boolean,
    private val widget: PromoWidget,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (isExpandable) {
            widget.DEFAULT_STATE = false
        } else {
            widget.listener.invoke()
        }
    }

}
