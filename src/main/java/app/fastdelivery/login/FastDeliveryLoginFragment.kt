/*
 * Fragment whose only logic inflates its data binding and ties it to the view lifecycle.
 */
package app.fastdelivery.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseFragment
import app.ui.binding2.IndexedBinding

class FastDeliveryLoginFragment : BaseFragment() {

    /**
     * Set only in createBinding; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: IndexedBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = IndexedBinding.inflate(layoutInflater, container, false)
        // Using the view lifecycle lets bound observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }
}
