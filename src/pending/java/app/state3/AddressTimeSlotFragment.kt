/*
 * Shows a list of addresses with a postcode search field, linking the inherited address list view
 * model with an activity-scoped delivery-method view model. onCreateBinding inflates the layout,
 * and onCreateView binds both view models into it. onCreateView then observes each view model:
 * filtered addresses feed the adapter and button title, and the selected id becomes the pending
 * address. Reload requests, address limits and save results also flow between the two view models.
 * The binding field must already be set by onCreateBinding when onCreateView reads it after the
 * super call.
 */
package app.state3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import address4.AddressListFragment
import be.dralera.my.R
import combine.observeNonNull
import databinding.FragmentSelectAddressTimeSlotReservationBinding
import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel
import app.manageaddress.EditorActionListener
import app.misc.MiscUtils

/**
 * A fragment dealing with addresses and timeslots.
 */
class AddressTimeSlotFragment : AddressListFragment() {

    /**
     * Both getters read binding, so they work only after onCreateBinding has assigned it.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.addressList
    }

    override fun getAnchorView(): View {
        return binding.root
    }

    lateinit var binding: FragmentSelectAddressTimeSlotReservationBinding

    /**
     * Scoped to the activity, so every fragment there that asks the provider for this class gets
     * one shared instance; it is created on first access.
     */
    val viewModel: ChooseDeliveryMethodViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ChooseDeliveryMethodViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val view: View? = super.onCreateView(inflater, container, bundle)

        getAddressListViewModel().showAll = true
        binding.addressListViewModel = getAddressListViewModel()
        binding.viewModel = viewModel
        // Only the postcode editor listener is set and the other holder fields stay null; the
        // listener runs ReloadAction, which confirms the postcode.
        binding.uiInteractionHolder = UiInteractionHolder(
                postCodeEditorActionListener = EditorActionListener(
                        5,
                        1,
                        ReloadAction(ViewModelHolder(binding, viewModel, resources))
                )
        )

        binding.postCodeSearch.postCodeInput.requestFocus()

        getAddressListViewModel().apply {
            allowEditing = false
            // These observers use the view lifecycle, so they stop when the fragment's view is
            // destroyed.
            filteredAddresses.observeNonNull(viewLifecycleOwner) {
                addressAdapter.submitList(it)
                viewModel.apply {
                    // The count is stored first; the title is reposted only if a limit value
                    // already exists, otherwise it stays unchanged.
                    addressCount = it.size
                    // force invalidate the title
                    addressLimit.value?.let { limit -> buttonTitle.postValue(getButtonTitle(limit)) }
                }
            }
            errorEvents.observeNonNull(viewLifecycleOwner) { error -> viewModel.handleError(error) }
            selectedId.observeNonNull(viewLifecycleOwner) {
                viewModel.pendingFreeTypedAddress = it
            }
        }
        viewModel.apply {
            observeViewModel(this)
            // Only true triggers a reload; false is ignored.
            reloadAddresses.observeNonNull(viewLifecycleOwner) { if (it) getAddressListViewModel().loadAddresses() }
            // set the max addresses
            addressLimit.observeNonNull(viewLifecycleOwner) {
                // Each new limit is copied into the address list's maximum.
                getAddressListViewModel().maxAddresses.value = it
            }
            // clear the flag
            saveResult.observe(viewLifecycleOwner, ResetFlagHandler(this))
        }
        return view
    }

    /**
     * Save-result observer: when the value is a Pair whose first element passes MiscUtils.isTrue,
     * it posts Pair(false, 4) to saveResultState; a null value, or any other first element, does
     * nothing.
     */
    private class ResetFlagHandler(
            private val viewModel: ChooseDeliveryMethodViewModel
    ) : ((kotlin.Any?) -> kotlin.Unit) {
        override fun invoke(up: Any?) {
            (up?.let { it as Pair<*, *> })?.takeIf { MiscUtils.isTrue(it.first as Boolean?) }?.apply {
                viewModel.saveResultState.postValue(kotlin.Pair(false, 4))
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // Not attached to the parent here; the result is kept in binding for onCreateView and the
        // getters.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_time_slot_reservation, parent, false)
        // The lifecycle owner lets LiveData used in the layout's binding expressions update the
        // views.
        binding.apply {
            setLifecycleOwner(this@AddressTimeSlotFragment)
        }
        return binding
    }
}
