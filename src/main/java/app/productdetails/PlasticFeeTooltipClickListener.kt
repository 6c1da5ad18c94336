/*
 * Shows a centered, content-sized tooltip with the plastic fee message, anchored to the clicked
 * view, and wraps the whole click in enter and exit callback hooks.
 */
package app.productdetails

import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import app.localization.SydalioViews.getString
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper.showTooltip
import be.dralera.my.R
import com.dynatrace.android.callback.Callback

class PlasticFeeTooltipClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        // Opens the click callback before any work, so the finally block always has a matching
        // exit to close.
        Callback.onClickEnter(view)
        try {
            // Resolved in pixels from the clicked view's own resources, so the top and bottom
            // padding follow the device density.
            val smallVerticalOffset = view.resources.getDimensionPixelOffset(R.dimen.small)
            showTooltip(
                PopupBuilder(
                    rootView = view,
                    text = getString(
                        R.string.product_plastic_fee_tooltip_message,
                        view.resources
                    ),
                    gravity = Gravity.CENTER,
                    size = Point(WRAP_CONTENT, WRAP_CONTENT),
                    paddings = Rect(
                        /* left = */ -1,
                        /* top = */ smallVerticalOffset,
                        /* right = */ -1,
                        /* bottom = */ smallVerticalOffset,
                    )
                )
            )
        } finally {
            // Runs even if building or showing the tooltip throws, which keeps every enter call
            // paired with an exit call.
            Callback.onClickExit()
        }
    }
}
