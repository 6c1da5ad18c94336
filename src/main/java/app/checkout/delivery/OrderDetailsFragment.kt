/*
 * Hosts a delivery type pager inside a bottom sheet and resolves its view model from the
 * navigation journey stored in the arguments bundle. createBinding must set binding and snackbar
 * before the body of onCreateView reads them. onCreateView then wires LiveData from the view model
 * to the shared snackbar, the pager adapter, the bottom sheet behavior and the view state
 * handlers. Activity results and back presses are passed back into the same view model.
 * Factory.newInstance builds the arguments that every lookup here reads.
 */
package app.checkout.delivery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.binding.combine.observeNonNull
import app.address.error.AppException
import checkout4.BaseCheckoutFragment
import app.checkout.CheckoutBaseViewModel
import checkout4.CheckoutViewModel
import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel
import app.di13.ViewModelFactoriesHolder
import navigation.screens.RedirectionHandler
import timeslot.TimeSlotReservationViewModel
import app.ui.binding2.DeliveryPagerBinding

import be.dralera.core.platform.DraleraApplication
import be.dralera.core.view.SwipelessViewPager
import be.dralera.my.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.ScrollableBottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

class OrderDetailsFragment : BaseCheckoutFragment() {
    /**
     * Built again with each binding, so a recreated view gets its own, and shared by every
     * message. SnackbarMessage.show sets the text for each message.
     */
    internal lateinit var snackbar: Snackbar

    lateinit var binding: DeliveryPagerBinding
    /**
     * Set in onCreateView. onBackPressed and BottomSheetCallback both read it, so they rely on the
     * view having been created first.
     */
    lateinit var bottomSheetBehavior: ScrollableBottomSheetBehavior<SwipelessViewPager>
    /**
     * Kept so the listener attached for the previous headerTitle emission can be removed before a
     * new one is added.
     */
    private var bottomSheetPageListener: ScrollableBottomSheetBehavior.PageChangeListener? = null

    /**
     * Filled by the inject call in onAttach. createJourneyPresenter uses it for journey 1.
     */
    @Inject
    lateinit var viewModelFactoryProvider: ViewModelFactoriesHolder

    /**
     * Journey 2 resolves DeliveryTypeViewModel, and journeys 1 and 3 resolve
     * ChooseDeliveryMethodViewModel, both scoped to the activity. Any other value throws. A
     * missing key reads as 0 and null arguments as null, so both throw.
     */
    override fun getViewModel(): CheckoutBaseViewModel = viewModel

    /**
     * Resolved on first access and then reused. For example, journey 3 yields
     * ChooseDeliveryMethodViewModel with slotIndex 3 and forceReservation true, while journey 1
     * yields the same class with forceReservation false.
     */
    val viewModel: DeliveryTypeBaseViewModel by lazy {
        val navigationType = arguments?.getInt("be.dralera.debug.navigation.journey")
        val viewModel: DeliveryTypeBaseViewModel = when (navigationType) {
            2 ->
                ViewModelProvider(requireActivity(), viewModelFactory).get(DeliveryTypeViewModel::class.java)
            3,
            1 ->
                ViewModelProvider(requireActivity(), viewModelFactory).get(ChooseDeliveryMethodViewModel::class.java)
            else -> throw AppException.UnknownException("Invalid navigation type: ${arguments?.getInt("be.dralera.debug.navigation.journey")}")
        }
        arguments?.run {
            // slotIndex takes the journey number itself, so it is 1, 2 or 3 once the when above
            // has passed.
            viewModel.slotIndex = getInt("be.dralera.debug.navigation.journey")
            viewModel.forceReservation = viewModel.slotIndex == 3
        }
        viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every result, before the request and result codes are checked.
        viewModel.onCloseActivity()
        if (resultCode == Activity.RESULT_OK && requestCode == 899) {
            viewModel.observeAddressChanges()
        }
        // Only when the result is OK. isServiceChanging is posted whether or not an address id
        // came back.
        if ((requestCode == 998 || requestCode == 997 || requestCode == 343) && resultCode == Activity.RESULT_OK) {
            val addressId = data?.getStringExtra("be.dralera.core.module.feature.address.address.id")
            if (addressId != null) {
                viewModel.pendingMessage.postValue(addressId)
            }
            viewModel.isServiceChanging.postValue(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs at attach time, so the factory holder is ready before any view or
        // presenter code reads it.
        DraleraApplication.applicationComponent.inject(this)
    }

    /**
     * Only an expanded sheet consumes the back press, by collapsing and reporting the banner as
     * abandoned. Any other state returns false so the caller handles it.
     */
    override fun onBackPressed(): Boolean =
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            viewModel.onBannerAbandoned()
            true
        } else {
            false
        }

    /**
     * The grouping differs from viewModel: here journey 3 goes with 2 (CheckoutViewModel), but there
     * it goes with 1.
     */
    override fun createJourneyPresenter(navigationJourney: Int): RedirectionHandler =
        when (navigationJourney) {
            // The factory comes from the holder's map, and getValue throws if
            // TimeSlotReservationViewModel has no entry. Only this branch passes the result to
            // observeViewModel.
            1 ->
                ViewModelProvider(
                    requireActivity(),
                    viewModelFactoryProvider.factories.getValue(TimeSlotReservationViewModel::class.java).get()
                ).get(TimeSlotReservationViewModel::class.java).apply {
                    observeViewModel(this)
                }
            2,
            3 ->
                ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutViewModel::class.java)
            else -> throw AppException.UnknownException("Invalid navigation type: $navigationJourney")
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        viewModel.onHelpMenuCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Needed for onCreateOptionsMenu, and so onHelpMenuCreated, to be called.
        setHasOptionsMenu(true)

        binding.setDeliveryState(viewModel)

        // Both event streams show on the one shared snackbar, so a later message replaces the text
        // of an earlier one.
        viewModel.snackbarEvents.observeNonNull(viewLifecycleOwner) {
            it.show(snackbar)
        }

        viewModel.navigationEvents.observeNonNull(viewLifecycleOwner) {
            it?.show(snackbar)
        }

        // Each title emission rebuilds the pager adapter and re-links the page listener to the
        // bottom sheet.
        viewModel.headerTitle.observeNonNull(viewLifecycleOwner) {
            val navigationJourney = arguments?.getInt("be.dralera.debug.navigation.journey")
                ?: throw AppException.UnknownException("Invalid navigation type")

            // The adapter receives the isAddressCovered LiveData itself, not its current value.
            binding.pager.adapter =
                DeliveryTypePagerAdapter(navigationJourney, childFragmentManager, viewModel.isAddressCovered)

            // Walk up from the pager to the view whose layout params carry the BottomSheetBehavior
            val pager = binding.pager
            var bottomSheetParent: View? = pager
            while (bottomSheetParent != null) {
                val layoutParams = bottomSheetParent.layoutParams
                if (layoutParams is CoordinatorLayout.LayoutParams && layoutParams.behavior is BottomSheetBehavior<*>) {
                    break
                }
                bottomSheetParent = bottomSheetParent.parent as? View
            }
            // If no ancestor carries a BottomSheetBehavior, nothing is attached and any listener
            // from an earlier emission stays in place.
            if (bottomSheetParent != null) {
                // Removing first keeps a single listener on the pager across repeated emissions.
                bottomSheetPageListener?.let { pager.removeOnPageChangeListener(it) }
                bottomSheetPageListener = ScrollableBottomSheetBehavior.PageChangeListener(pager, bottomSheetParent)
                    .also { pager.addOnPageChangeListener(it) }
            }

            // Clears the title once it has been handled.
            viewModel.headerTitle.postValue(null)
        }
        viewModel.isAddressCovered.observeNonNull(viewLifecycleOwner) {
            // Only refreshes the current adapter; nothing happens while none is set.
            binding.pager.adapter?.notifyDataSetChanged()
        }

        // BottomSheetBehavior.from throws unless the pager's layout params hold a
        // BottomSheetBehavior, and the cast throws unless that behavior is a
        // ScrollableBottomSheetBehavior.
        bottomSheetBehavior = (BottomSheetBehavior.from(binding.pager)
                as ScrollableBottomSheetBehavior<SwipelessViewPager>).apply {
            // The sheet starts hidden. The callback's first state change then turns hiding off.
            setState(BottomSheetBehavior.STATE_HIDDEN)
            setBottomSheetCallback(BottomSheetCallback(this@OrderDetailsFragment))
        }
        viewModel.selectedServiceType.observeNonNull(viewLifecycleOwner, BottomSheetPageSwitcher(this))
        viewModel.pendingServiceChange.observeNonNull(viewLifecycleOwner, BottomSheetStateFunction(this))
        viewModel.observeAddressChanges()

        viewModel.onViewCreated()

        viewModel.pendingMessage.postValue("")

        // A missing key reads as 0. newInstance always writes it, using 3 when no service is
        // given.
        val preselectedService = arguments?.getInt("be.dralera.debug.preselected.delivery.type")
        // false when the arguments are null or the flag was never written.
        val fromUSP = arguments?.getBoolean("be.dralera.debug.from.usp.screen") ?: false
        viewModel.deliveryTypeState.observeNonNull(viewLifecycleOwner,
            ApplyViewStateFunction(this, fromUSP, preselectedService))

        val errorForPresentation = arguments?.getString("be.dralera.debug.error.delivery.type")
        if (errorForPresentation != null) {
            // Set synchronously, unlike the posted values above, and only when an error key was
            // passed.
            viewModel.pendingErrorKey.setValue(errorForPresentation)
        }

        viewModel.onViewCreated3(arguments?.getString("be.dralera.debug.new.postal.code.for.guest"))

        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so the fragment framework adds the view later. The snackbar is
        // built against this binding's coordinator layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false)
        snackbar = Snackbar.make(binding.coordinatorLayout, "", Snackbar.LENGTH_LONG)
            .apply {
                setActionTextColor(ContextCompat.getColor(context, R.color.snackbar_action_text_color))
            }
        // Uses the fragment as lifecycle owner, whereas the observers above use
        // viewLifecycleOwner.
        binding.lifecycleOwner = this
        return binding
    }

    class Factory {
        companion object {
            /**
             * Every lookup in the fragment reads its keys from the bundle built here.
             */
            fun newInstance(
                navigationType: Int, preselectedDeliveryServiceType: Int?,
                errorDeliveryServiceType: String?, fromUspScreen: Boolean,
                newPostalCodeForGuest: String? = null
            ) =
                OrderDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putInt("be.dralera.debug.navigation.journey", navigationType)
                        // A null preselected type is stored as 3.
                        putInt("be.dralera.debug.preselected.delivery.type", preselectedDeliveryServiceType ?: 3)
                        // A null string is stored as null, so the error branch in onCreateView is
                        // skipped.
                        putString("be.dralera.debug.error.delivery.type", errorDeliveryServiceType)
                        putString("be.dralera.debug.new.postal.code.for.guest", newPostalCodeForGuest)
                        putBoolean("be.dralera.debug.from.usp.screen", fromUspScreen)
                    }
                }
        }
    }
}
