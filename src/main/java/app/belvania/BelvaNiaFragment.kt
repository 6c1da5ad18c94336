/*
 * Shows the fragment_link_congratulations layout through data binding and, during injection, hands
 * itself to the ResultCallbacks supplied by the host activity.
 */
package app.belvania

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.callbacks4.ResultCallbacks
import app.di13.Provider2
import app.ui.base.BaseFragment
import be.dralera.feature.ibiza.viewhousehold.R
import ui.householdview.BelvaNiaBinding

class BelvaNiaFragment : BaseFragment() {
    /**
     * attachToRoot is false because the returned root is attached by the fragment machinery; the
     * null argument means no custom binding component is used.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<BelvaNiaBinding>(
                inflater,
                R.layout.fragment_link_congratulations,
                container,
                false,
                null
        )
    }

    /**
     * Nothing is injected while detached. The host activity must implement Provider2, or the cast
     * throws.
     */
    override fun injectDependencies() {
        val activity = activity
        if (activity != null) {
            // get() may return null, and a value that is not a ResultCallbacks throws on the cast;
            // when the result is null, handleUpdate is not called.
            val provider = (activity as Provider2<*>).get() as ResultCallbacks?
            provider?.handleUpdate(this)
        }
    }
}
