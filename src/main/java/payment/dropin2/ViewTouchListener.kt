/*
 * Touch listener whose step picks the receiver's type: 0 treats it as a PaymentFragment and
 * selects step 1 on finger-up; any other value treats it as a PackageStepperViewHolder.
 */
package payment.dropin2

import android.view.MotionEvent
import android.view.View
import app.productdetails.PackageStepperViewHolder

internal class ViewTouchListener(private val receiver: Any, private val step: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (step) {
            0 -> {
                // Step 0 requires a PaymentFragment receiver, otherwise this cast throws.
                val fragment = receiver as PaymentFragment
            	if (event.action == MotionEvent.ACTION_UP) {
                    fragment.paymentViewModel
                        .setSelectedStep(1)
                }
            }
            else -> {
                val viewHolder = receiver as PackageStepperViewHolder
            	// A focusable view on ACTION_UP reports editing true at the holder's adapter
            	// position, then fires a click.
            	if (view.isFocusable && event.action == MotionEvent.ACTION_UP) {
                    val editing = true
                    val position = viewHolder.adapterPosition
                    viewHolder.onEditStateChanged.invoke(editing, position)
                    view.performClick()
                }
            }
        }
    	// Returning false leaves the event unconsumed, so the view's own handling still runs.
    	return false
    }
}
