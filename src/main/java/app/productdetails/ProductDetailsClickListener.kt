/*
 * Routes a click on a package stepper row to one holder action, chosen by the clickType fixed at
 * construction, inside trace hooks.
 */
package app.productdetails

import android.view.View
import tracing.ApmHooks

class ProductDetailsClickListener(
    val holder: PackageStepperViewHolder,
    val clickType: Int,
) : View.OnClickListener {

    /**
     * The finally block closes the click's trace even when a click handler throws.
     */
    override fun onClick(view: View) {
        ApmHooks.onClickEnter(view)
        try {
            // 0 opens the main image, 1 the info action, 2 quantity entry, and any other value the
            // header click; every case except 2 does nothing when the binding has no header.
            when (clickType) {
                0 -> {
                    val header = holder.binding.header
                    if (header != null) {
                        holder.onMainImageClick(header)
                    }
                }
                1 -> {
                    val header = holder.binding.header
                    if (header != null) {
                        // Info is only offered for headers that have a campaign offer, and
                        // onInfoClick may be null, in which case the click does nothing.
                        if (header.campaignOffer != null) {
                            holder.onInfoClick?.invoke(header)
                        }
                    }
                }
                2 -> holder.onQuantityEntered()
                else -> {
                    val header = holder.binding.header
                    if (header != null) {
                        holder.onHeaderClick(header)
                    }
                }
            }
        } finally {
            ApmHooks.onClickExit()
        }
    }
}
