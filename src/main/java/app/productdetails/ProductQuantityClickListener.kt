/*
 * Passes a click to the adapter's infoListener with the item at the position fixed at creation.
 * The finally keeps onClickExit paired with onClickEnter even when the lookup or listener throws.
 */
package app.productdetails

import android.view.View
import tracing.ApmHooks as ClickCallback

class ProductQuantityClickListener(
    private val  owner: ProductDetailsAdapter,
    private val  position: Int
    ) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickCallback.onClickEnter(view)
        try {
            val product = owner.items[position]
            owner.infoListener.invoke(product)
        } finally {
            ClickCallback.onClickExit()
        }
    }
}
