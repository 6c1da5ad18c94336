/*
 * Routes clicks on a package stepper row to its PackageStepperViewHolder; the action code fixed at
 * construction picks the handler. Each branch wraps its work in ApmHooks.onClickEnter and
 * onClickExit. The finally block makes the exit hook run even when the handler throws.
 */
package app.productdetails

import android.view.View
import app.misc.isTrue
import tracing.ApmHooks

/**
 * action 0 drives the package stepper, 1 to 3 its minus, add and plus buttons. Any other value
 * toggles the offer.
 */
class ClickListener(
    private val owner: PackageStepperViewHolder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                ApmHooks.onClickEnter(view)
                try {
                    owner.selectAvailablePackage()
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            // 1 to 3 are the stepper's minus, add and plus buttons.
            1, 2, 3 -> {
                ApmHooks.onClickEnter(view)
                try {
                    when (action) {
                        1 -> owner.onMinusClicked()
                        2 -> owner.onAddClicked()
                        else -> owner.onPlusClicked()
                    }
                } finally {
                    ApmHooks.onClickExit()
                }
            }
            else -> {
                ApmHooks.onClickEnter(view)
                try {
                    val offer = owner.firstActionItem
                    // Nothing happens when the row has no first action item or isTrue does not
                    // accept its actionButtonActive.
                    if (offer != null && isTrue(offer.actionButtonActive)) {
                        val active = offer.active
                        // Deactivation is told whether the row holds a positive quantity: quantity
                        // 0 passes false, 2 passes true.
                        val hasQuantity = owner.currentQuantity > 0
                        if (active) {
                            owner.onDeactivateOffer(offer, hasQuantity)
                        } else {
                            owner.onActivateOffer(offer)
                        }
                    }
                } finally {
                    ApmHooks.onClickExit()
                }
            }
        }
    }
}
