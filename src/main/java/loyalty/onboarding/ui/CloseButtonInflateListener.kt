/*
 * Reacts when the onboarding's initial-step stub inflates. For one of two layouts it shows the
 * fragment's close button, and for the other it hides it. In both cases it then attaches data
 * binding to the inflated view, and any other layout id throws.
 */
package loyalty.onboarding.ui

import android.view.View
import android.view.ViewStub
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import be.dralera.feature.loyalty.onboarding.R

class CloseButtonInflateListener(
    private val fragment: LoyaltyOnboardingFragment,
    @LayoutRes private val layoutId: Int
) : ViewStub.OnInflateListener {

    /**
     * Runs inside ViewStub.inflate(), so fragment.binding must already be set; otherwise the
     * lateinit read throws.
     */
    override fun onInflate(stub: ViewStub?, inflated: View) {
        when (layoutId) {
            R.layout.loyalty_onboarding_initial_step -> {
                fragment.binding.closeButton.visibility = View.VISIBLE
                DataBindingUtil.bind<ViewDataBinding>(inflated)
            }
            R.layout.loyalty_member_onboarding_initial_step -> {
                fragment.binding.closeButton.visibility = View.GONE
                DataBindingUtil.bind<ViewDataBinding>(inflated)
            }
            else -> throw IllegalArgumentException("The layout doesn't have to be shown")
        }
    }
}
