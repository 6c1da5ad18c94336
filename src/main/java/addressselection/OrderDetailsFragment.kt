/*
 * Shows the address list inside a checkout delivery flow and links the inherited address view
 * model with an activity-scoped delivery view model. The delivery view model is picked from a
 * navigation argument. Data runs both ways through LiveData: a service change reloads addresses,
 * the chosen service type sets maxAddresses, and pending messages run a search. In the other
 * direction, default-address presence and the selected id are pushed back to the delivery view
 * model. binding is set only in createBinding, so onCreateView, getRecyclerView and getAnchorView
 * need that call to have run first.
 */
package addressselection

import address4.AddressListFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import be.dralera.my.R
import app.ui.binding2.LinearListBinding
import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel
import app.address.error.AppException
import app.binding.combine.observeNonNull
import app.checkout.delivery.DeliveryTypeViewModel
import app.checkout.delivery.DeliveryTypeBaseViewModel as OrderDetailsViewModel

class OrderDetailsFragment : AddressListFragment() {

    /**
     * Lazy, so initViewModel first runs when onCreateView touches it, after arguments are
     * available.
     */
    private val viewModelLazy by lazy {
        initViewModel()
    }
    lateinit var binding: LinearListBinding

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment machinery adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address, container, false)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        viewModel.showAll = true
        binding.setState(viewModel)

        viewModelLazy.let { viewModelLazy ->
            viewModelLazy.isServiceChanging.observeNonNull(viewLifecycleOwner) {
                if (it) viewModel.loadAddresses()
            }
            viewModelLazy.selectedServiceType.observeNonNull(viewLifecycleOwner) {
                viewModel.maxAddresses.value = it
            }
            viewModel.hasDefaultAddress.observeNonNull(viewLifecycleOwner) {
                viewModelLazy.isAddressCovered.value = it
            }
            viewModelLazy.pendingMessage.observeNonNull(viewLifecycleOwner) {
                viewModel.search(it)
            }
            viewModel.allowsEditing = false
            // While adapter is null, emitted lists are dropped.
            viewModel.filteredAddresses.observeNonNull(viewLifecycleOwner) { adapter?.updateList(it) }
            viewModel.selectedId.observeNonNull(viewLifecycleOwner) {
                viewModelLazy.pendingFreeTypedAddress = it
            }
        }
        return view
    }

    private fun initViewModel(): OrderDetailsViewModel {
        // A journey of 2 gives DeliveryTypeViewModel, and 1 or 3 gives
        // ChooseDeliveryMethodViewModel. Null arguments or any other value, including the 0 that
        // getInt returns for a missing key, throws.
        return when (arguments?.getInt("be.dralera.debug.navigation.journey")) {
            2 ->
                ViewModelProvider(requireActivity(), viewModelFactory).get(DeliveryTypeViewModel::class.java)
            3, 1 ->
                ViewModelProvider(requireActivity(), viewModelFactory).get(ChooseDeliveryMethodViewModel::class.java)
            else -> throw AppException.UnknownException("Invalid navigation type: ${arguments?.getInt("be.dralera.debug.navigation.journey")}")
        }.also {
            // slotIndex receives the same journey value that chose the class.
            arguments?.let { args -> it.slotIndex = args.getInt("be.dralera.debug.navigation.journey") }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun getAnchorView(): View = binding.root
}
