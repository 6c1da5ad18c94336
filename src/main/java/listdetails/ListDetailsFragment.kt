/*
 * Shows the products of one list in a RecyclerView, with a cart view and swipe-to-delete.
 * newInstance packs the list id, name, flags and an optional tab value into the arguments, and the
 * fragment reads them back later. onCreate obtains ListDetailsViewModel, onCreateOptionsMenu
 * copies the arguments into it and starts loading, and onCreateView connects the view model's
 * LiveData to the adapter, the cart view and navigation. onHiddenChanged and onResume subscribe to
 * time slot streams on the io scheduler and deliver results on the main thread. The injected
 * component is built by hand from the application's provisionComponent.
 */
package listdetails

import adapters.ListDetailsAdapter
import tracking2.ParentEvent as DefaultActionTrackViewData
import analytics.trackActionSimple
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import authentication.AuthenticationComponent
import badge.BadgeComponent
import address.manage.ComponentHost as HomeTab
import be.dralera.core.platform.BaseApplication
import be.dralera.core.view.DisabledPredictiveAnimationsLayoutManager
import be.dralera.feature.lists.R
import cart.factory.CartComponent
import componentmap.ComponentMapComponent
import app.di.components.ConfigProvider
import app.lists.binding.ListDetailsBinding
import app.divider.DrawableItemDecoration
import address.manage.DaggerListDetailsComponent
import app.di9.ListDetailsComponent
import app.binding.combine.hide
import be.dralera.core.view.cart.CartView
import extensions.observeValue
import ui.databinding.bindViewModel
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.binding.combine.showStringResource
import filtertype.FilterTypeComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import loyalty.LoyaltyComponent
import machineid.MachineIdComponent
import market.MarketComponent
import offers.OffersComponent
import provision.ComponentProvider
import provision.FeatureFlipComponent
import provision.HomeComponent
import provision.PlatformComponent
import provision.ProductBundleComponent
import provision.ProfileComponent
import provision.SensorsComponent
import app.screens.factory.ScreenComponent
import swipe.SwipeToDeleteCallback
import tracking.LeaveListDetailsTracking
import app.ui.base.ToolbarFragment
import ui.state.ScreenState
import app.usecase.requireValue

/**
 * Also implements HomeTab, and getComponent exposes the injected component to other code.
 */
class ListDetailsFragment : ToolbarFragment(), HomeTab {
    // Lazy initialisation
    private val listName by lazy { arguments?.getString("be.dralera.debug.feature.productdetails.listdetailsfragment.list_name") ?: "" }

    /**
     * An absent list_name argument gives an empty title.
     */
    override val toolbarTitle: String get() = listName
    override val toolbar: Toolbar get() = binding.toolbar

    /**
     * Assigned only in createBinding; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListDetailsBinding
    internal lateinit var listDetailsAdapter: ListDetailsAdapter
    internal lateinit var viewModel: ListDetailsViewModel

    /**
     * The view model is obtained here because onCreate runs before onCreateView and
     * onCreateOptionsMenu, and both of those read it without checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory has to be ready before this line, and ViewModelProvider returns the
        // same instance for this fragment when it is created again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ListDetailsViewModel::class.java)
    }

    /**
     * Set the list id
     * */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This runs every time the options menu is created, so the arguments are copied again and
        // loadListProducts is called again each time. Without arguments nothing is loaded.
        arguments?.let {
            // A missing id becomes an empty string, and the read_only flag is stored in hasLoaded
            // as it stands.
            viewModel.listId = it.getString("be.dralera.debug.feature.productdetails.listdetailsfragment.list_id", "")
            viewModel.hasLoaded = it.getBoolean("be.dralera.debug.feature.productdetails.listdetailsfragment.read_only")
            viewModel.mealTileShown = it.getBoolean("be.dralera.debug.feature.productdetails.listdetailsfragment.is_meal_shopping_list_shown")
            viewModel.loadListProducts()
        }
        // Each menu creation also sends these performance and leave events.
        viewModel.analyticsTracker.trackActionSimple(
            "[PERF] UI pre-render: List details",
            "[PERF] Overall: List details",
            "leave_action"
        )
        viewModel.analyticsTracker.execute(LeaveListDetailsTracking(0), null)
    }

    /**
     * Wires every observer to viewLifecycleOwner, so the observers are dropped with the view and
     * added again when the view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding used below is assigned only in createBinding, so that method must have run
        // by the time super.onCreateView returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Starts the overall performance trace with enter_action only while isFirstRender is true.
        // onStop later sends cancel_action under the same name.
        if (viewModel.isFirstRender) viewModel.analyticsTracker.execute(DefaultActionTrackViewData("[PERF] Overall: List details", "enter_action"), PreRenderTraceAction(this@ListDetailsFragment))
        // Makes the system call onCreateOptionsMenu, which is where the list is actually loaded.
        setHasOptionsMenu(true)
        binding.bindViewModel(217, viewModel) // 217 is the layout's viewModel variable
        // Only a true value hides the cart view. False does not show it again here.
        viewModel.progressVisible.observeNonNull(viewLifecycleOwner) { progressVisible ->
            if (progressVisible) {
                binding.cartView.hide()
            }
        }
        // A null tab value is still written to pendingListId, and in that case no navigation
        // happens.
        val tabValue = arguments?.getString("tab_value")
        viewModel.pendingListId = tabValue
        // Both the view model and its product handler navigate to the same value, on every view
        // creation.
        tabValue?.let {
            viewModel.listDetailsNavigation.navigateTo(it)
            viewModel.productHandler.listDetailsNavigation.navigateTo(it)
        }
        bindCartView(binding.cartView)
        // The view model serves as all six callback parameters of the adapter.
        listDetailsAdapter =
            ListDetailsAdapter(
                viewModel,
                viewModel,
                viewModel,
                viewModel,
                viewModel,
                viewModel
            )
        val divider = DrawableItemDecoration(requireContext(), R.drawable.divider, arrayOf(1001))
        binding.recyclerView.apply {
            adapter = listDetailsAdapter
            addItemDecoration(divider)
            layoutManager = DisabledPredictiveAnimationsLayoutManager(requireContext())
            // A swipe on a row is handled by RemoveProductAction bound to this fragment. The
            // integer array is passed to the callback as given.
            val swipeHandler = SwipeToDeleteCallback(
                requireContext(),
                arrayOf(2, 0, 1000, 7862, 1001),
                RemoveProductAction(this@ListDetailsFragment)
            )
            ItemTouchHelper(swipeHandler).attachToRecyclerView(this)
        }

        // Each non-null refreshing value selects the Shop bottom tab, whatever the value is.
        viewModel.refreshing.observeNonNull(viewLifecycleOwner) { viewModel.bottomTabStateSingleton.selectByType("Shop") }
        // Any non-null errorVisible value closes the list details navigation, including values set
        // by the onResume subscription.
        viewModel.errorVisible.observeNonNull(viewLifecycleOwner) { viewModel.listDetailsNavigation.close() }

        // Cart quantities and package sizes are pushed to the adapter on every combined update.
        viewModel.combinedCartInfo.observeNonNull(viewLifecycleOwner) {
            listDetailsAdapter.updateCart(
                quantities = it.quantities,
                packageSizes = it.packageSizes
            )
        }
        with(viewModel.productHandler) {
            // Plain observe lets null through: a null selection calls setFocusedProduct(null,
            // false), and a missing implicitCancel also counts as false.
            selectedProduct.observe(viewLifecycleOwner) { product ->
                listDetailsAdapter.setFocusedProduct(product?.productDto, product?.implicitCancel == true)
            }
            // Each add-to-cart event replays the cart bounce animation.
            addToCartSnackbarEvents.observeNonNull(viewLifecycleOwner) { binding.cartView.bounceAnimator.start() }
        }
        // The cart view is always updated to the Hide state, carrying the count as text, for
        // example 3 becomes "3".
        viewModel.itemCount.observe(viewLifecycleOwner) { itemCount -> binding.cartView.update(CartView.State.Hide(itemCount.toString())) }
        // CONTENT passes the loaded rows to the adapter. LOADING and EMPTY only switch the adapter
        // state, and other states change nothing.
        viewModel.productsState.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState.state) {
                ScreenState.LOADING -> listDetailsAdapter.showState(0)
                ScreenState.CONTENT -> listDetailsAdapter.submitList(uiState.data)
                ScreenState.EMPTY -> listDetailsAdapter.showState(2)
                else -> {
                    /* ignore */
                }
            }
        }
        // The pair's first and second values go to the adapter's selection update in that order.
        viewModel.productAddedEvent.observeNonNull(viewLifecycleOwner) {
            listDetailsAdapter.updateProductSelection(it.first, it.second)
        }
        viewModel.fastDeliveryEnabled.observeNonNull(viewLifecycleOwner) { listDetailsAdapter.setPromotionExpanded(it) }
        // Writes straight into the item delegate, so later bindings use the new maximum.
        viewModel.maxProductQuantity.observeNonNull(viewLifecycleOwner) { listDetailsAdapter.itemDelegate.maxQuantity = it }
        // A new listener is added with each view creation, and all of them forward to the same
        // view model.
        binding.recyclerView.addOnScrollListener(ScrollStateListener(viewModel))
        viewModel.titleLiveData.observeNonNull(viewLifecycleOwner) { binding.showMessage(it) }
        return view
    }

    /**
     * Subscribes again each time the fragment becomes visible, and onPause clears these
     * subscriptions.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) { // on entering frag
            // Adds to compositeDisposable, which is the container onPause clears.
            viewModel.timeSlotDeliveryTypeStateHandler.observeState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnTrueConsumer(viewModel))
                .addTo(viewModel.compositeDisposable)
        }
    }

    override fun onPause() {
        // Clears only compositeDisposable. The subscription made in onResume goes into
        // viewModel.disposables, which this fragment never clears.
        viewModel.compositeDisposable.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Checks on every resume whether a time slot reservation has to be launched. Values that
        // pass the filter are written into errorVisible, and errors go to ErrorHandlerRef.
        viewModel.interactor.checkIfTimeslotReservationToLaunchUseCase.execute(null)
            .filter(NegateBoolean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                BooleanLiveDataSetter(viewModel.errorVisible),
                ErrorHandlerRef(viewModel)
            )
            .addTo(viewModel.disposables)
    }

    /**
     * Ends the overall trace with cancel_action whenever the fragment stops.
     */
    override fun onStop() {
        viewModel.analyticsTracker.execute(
            DefaultActionTrackViewData(
                "[PERF] Overall: List details",
                "cancel_action"
            ),
            null
        )
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request code 991 is handled here. Other codes and results that are
        // not OK go to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == 991) {
            // A missing extra counts as false, so no message is shown.
            if (data?.getBooleanExtra("be.dralera.debug.navigator.extra.data.key", false) == true) {
                showStringResource(binding, R.string.time_slot_reservation_success)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Inflates without attaching to the container and sets the fragment, not the view lifecycle,
     * as the binding's lifecycle owner.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<ListDetailsBinding>(inflater, R.layout.fragment_list_details, container, false)
            .apply { lifecycleOwner = this@ListDetailsFragment }
        return binding
    }

    /**
     * Set only by injectDependencies, so getComponent throws if it is called earlier.
     */
    private lateinit var component: ListDetailsComponent

    override fun getComponent(): Any = component

    override fun injectDependencies() {
        // Expects an attached activity whose application is a BaseApplication. Every cast below
        // expects the same provisionComponent object to implement each listed interface, otherwise
        // a ClassCastException is thrown.
        val application = activity?.application as BaseApplication
        component = DaggerListDetailsComponent.builder()
            .baseComponent(application.baseComponent)
            .platformComponent(application.provisionComponent as PlatformComponent)
            .sensorsComponent(application.provisionComponent as SensorsComponent)
            .profileComponent(application.provisionComponent as ProfileComponent)
            .authenticationComponent(application.provisionComponent as AuthenticationComponent)
            .badgeComponent(application.provisionComponent as BadgeComponent)
            .cartComponent(application.provisionComponent as CartComponent)
            .componentProvider(application.provisionComponent as ComponentProvider)
            .componentMapComponent(application.provisionComponent as ComponentMapComponent)
            .filterTypeComponent(application.provisionComponent as FilterTypeComponent)
            .homeComponent(application.provisionComponent as HomeComponent)
            .machineIdComponent(application.provisionComponent as MachineIdComponent)
            .marketComponent(application.provisionComponent as MarketComponent)
            .offersComponent(application.provisionComponent as OffersComponent)
            .productBundleComponent(application.provisionComponent as ProductBundleComponent)
            .screenComponent(application.provisionComponent as ScreenComponent)
            .configProvider(application.provisionComponent as ConfigProvider)
            .featureFlipComponent(application.provisionComponent as FeatureFlipComponent)
            .loyaltyComponent(application.provisionComponent as LoyaltyComponent)
            .build()
        // Injection fills the fragment's injected members, viewModelFactory among them, which
        // onCreate reads.
        component.inject(this)
    }

    class ScrollStateListener(private val viewModel: ListDetailsViewModel) :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Fires once per drag start, when the user touches and drags. Settling and idle
            // transitions are ignored.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                ScrollStartedAction(viewModel).invoke()
            }
        }
    }

    companion object {
        const val defaultIndex = 0

        // The argument keys are the ones onViewCreated and listName read back.
        fun newInstance(
            listId: String,
            listName: String,
            readOnly: Boolean,
            tabValue: String?,
            isMealShoppingListShown: Boolean
        ): ListDetailsFragment = ListDetailsFragment().apply {
            // The keys must match the strings read in listName, onCreateOptionsMenu and
            // onCreateView. A null tabValue is stored as a null string.
            arguments = Bundle().apply {
                putString("be.dralera.debug.feature.productdetails.listdetailsfragment.list_id", listId)
                putString("be.dralera.debug.feature.productdetails.listdetailsfragment.list_name", listName)
                putBoolean("be.dralera.debug.feature.productdetails.listdetailsfragment.read_only", readOnly)
                putString("tab_value", tabValue)
                putBoolean("be.dralera.debug.feature.productdetails.listdetailsfragment.is_meal_shopping_list_shown", isMealShoppingListShown)
            }
        }
    }
}
