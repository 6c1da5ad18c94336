/*
 * Shows one order's details as a RecyclerView list driven by OrderDetailsViewModel. onCreateView
 * gets the view model and starts nested performance tracking. It then builds a ListingSetup
 * adapter with its row delegates, reads the order id from the arguments and starts the load.
 * Finally it wires LiveData observers that push screen state, scroll position, selection, cart and
 * cancellation changes into the adapter. The binding and view model are lateinit fields, so
 * reading them before createBinding and onCreateView have run throws. onPause disposes the load
 * and flushes orders, and onStop cancels the overall tracking event.
 */
package orderdetails2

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemDelegate
import app.ui.base.ToolbarFragment
import be.dralera.my.R
import app.ui.binding2.CoordinatorRecyclerBinding
import app.campaign.details.ViewHolderFactory
import app.cart.gift.CartProduct2
import cart.rows.ExpandableSectionTitle as CartSectionRow
import app.binding.combine.observeNonNull
import app.adapter.delegate.MixedItemDelegate
import app.adapter.delegate.OrderDetailsPurchaseDelegate
import app.adapter.delegate.ItemViewHolderFactory as SimpleRowDelegate
import app.divider.SectionDividerDecoration
import app.address.error.AppException
import home3.HomeViewModel
import app.listing.ListingSetup
import app.misc.MiscUtils
import app.orderdetails.AddAllProductsDelegate
import app.orderdetails.BindingViewHolderFactory
import app.orderdetails.EmptyBindingInitializer
import app.orderdetails.PlaceholderViewHolderFactory
import app.orders.OrderViewModel
import app.sollaro.ContractDelegate
import rows.ItemResourceHeader as HeaderRow
import ui.state.ScreenState
import tracking2.ParentEvent
import tracking2.TrackingUtils
import app.adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory
import com.google.android.material.snackbar.Snackbar

abstract class OrderDetailsFragment : ToolbarFragment() {

    /**
     * Assigned in onCreateView; getViewModel returns this field directly.
     */
    internal lateinit var viewModel: OrderDetailsViewModel
    internal lateinit var binding: CoordinatorRecyclerBinding
    lateinit var orderAdapter: ListingSetup

    /**
     * Lazily yields an empty string, so toolbarTitle always resolves to "".
     */
    val screenName = lazy { "" }

    override val toolbarTitle: String get() = screenName.value

    override val toolbar: Toolbar get() = requireBinding().toolbar

    // True when the screen was opened from another tab's flow; back then returns to the Home tab.
    var isNonDirectNavigation = false

    /**
     * Returns the lateinit field set in createBinding and throws if that has not run.
     */
    fun requireBinding() = binding

    fun getViewModel(): OrderDetailsViewModel = viewModel

    /**
     * Both branches navigate back. The non-direct branch first selects the Home page through the
     * activity-scoped HomeViewModel.
     */
    override fun onBackPressed(): Boolean {
        if (isNonDirectNavigation) {
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java).selectPage("Home", true)
            navigateBack()
        } else {
            navigateBack()
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // observeRetry is also called when the fragment becomes visible again in onHiddenChanged.
        getViewModel().observeRetry()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderDetailsViewModel::class.java)

        // Tracking page loading
        getViewModel().analyticsTracker.execute(ParentEvent("[PERF] Overall: Order details", "enter_action")) {
            TrackingUtils.trackAction(getViewModel().analyticsTracker, "[PERF] UI pre-render: Order details", "[PERF] Overall: Order details", "enter_action") {
                TrackingUtils.trackActionSimple(getViewModel().analyticsTracker, "[PERF] HTTP: Order details", "[PERF] Overall: Order details", "enter_action")
            }
        }

        // Init adapter
        val orderAdapter = ListingSetup(
            presenter = getViewModel(),
            interactor = getViewModel(),
            isPurchaseHistory = true,
            productLayoutId = R.layout.item_product_purchase
        )
        orderAdapter.addDelegates(
            listOf(
                ItemDelegate(getViewModel()),
                ViewHolderFactory(lifecycle),
                AddAllProductsDelegate(getViewModel()),
                PlaceholderViewHolderFactory(R.layout.item_history_order_section_title, 0),
                ItemViewHolderFactory(14),
                ViewHolderFactory(getViewModel()),
                BindingViewHolderFactory(R.layout.item_order_details, EmptyBindingInitializer),
                ContractDelegate(getViewModel()),
                ItemViewHolderFactory(2),
                OrderDetailsPurchaseDelegate(),
                SectionViewHolderFactory(22),
                SectionViewHolderFactory(0, 0),
                SectionViewHolderFactory(4),
                MixedItemDelegate(getViewModel()),
                SimpleRowDelegate(28),
                SectionViewHolderFactory(6)
            )
        )
        // Stored in the field because the divider lambda reads this.orderAdapter rather than the
        // local.
        this.orderAdapter = orderAdapter
        // Scoped to the parent fragment; requireParentFragment throws if this fragment has no
        // parent.
        val orPar = ViewModelProvider(requireParentFragment(), viewModelFactory).get(OrderViewModel::class.java)

        // Every non-null isAmending value, true or false, posts true to the parent's orderUpdated.
        getViewModel().isAmending.observeNonNull(viewLifecycleOwner) {
            orPar.orderUpdated.postValue(true)
        }
        requireBinding().setPresenter(getViewModel())
        observeViewModel(getViewModel())

        // Without this argument the fragment throws. Loading starts before orderCode is set.
        val orderId = arguments?.getString("be.dralera.my.be.dralera.feature.orders.details_id")
        orderId?.let {
            getViewModel().loadOrderDetails(it, SetLoadingStateAction(getViewModel()), RefreshOrdersAction(getViewModel()))
            getViewModel().orderCode.value = it
        } ?: throw AppException.UnknownException("be.dralera.my.be.dralera.feature.orders.details_id argumentsId is null")

        // Defaults to false when arguments are null; a missing key also yields false from
        // Bundle.getBoolean.
        isNonDirectNavigation = arguments?.getBoolean("be.dralera.my.be.dralera.feature.home.non_direct_navigation") ?: false
        requireBinding().swipeRefresh.setOnRefreshListener(getViewModel()::refresh)

        getViewModel().searchQuery.observeNonNull(viewLifecycleOwner) {
            Snackbar.make(requireBinding().coordinatorLayout, it, SNACKBAR_DURATION).show()
        }

        // Decides per position whether a divider is drawn above the row
        requireBinding().recyclerView.addItemDecoration(SectionDividerDecoration(requireContext()) { position: Int ->
            val item = this.orderAdapter.items.getOrNull(position)
            val itemCount = this.orderAdapter.items.size
            var shouldDraw = true
            // A divider is drawn only for 0 < position < itemCount, and then only if one holds:
            // the row is a CartSectionRow, it and the previous row are both grouped CartProduct2,
            // or the previous row is a HeaderRow. For example, position 0 gives false, and
            // position 3 after a HeaderRow gives true.
            if (position <= itemCount - 1 && position > 0) {
                val previous = this.orderAdapter.items[position - 1]
                if (item !is CartSectionRow &&
                    !(item is CartProduct2 && item.isGrouped && previous is CartProduct2 && previous.isGrouped) &&
                    previous !is HeaderRow
                ) {
                    shouldDraw = false
                }
            } else {
                shouldDraw = false
            }
            shouldDraw
        })
        // Removing the item animator disables RecyclerView's change and move animations.
        requireBinding().recyclerView.setItemAnimator(null)
        val rv = requireBinding().recyclerView
        val adapter = orderAdapter

        // CONTENT submits the loaded rows and LOADING rebinds the rows shown. Other states leave
        // the adapter as it is.
        getViewModel().orderDetailsState.observeNonNull(viewLifecycleOwner) {
            when (it.state) {
                ScreenState.LOADING -> orderAdapter.updateLoadingItems(0)
                ScreenState.CONTENT -> orderAdapter.submitList(it.data)
                else -> {}
            }
        }
        getViewModel().scrollPosition.observeNonNull(viewLifecycleOwner) {
            // If the layout manager is not a LinearLayoutManager, firstVisibleItem falls back to
            // 0.
            val lm = rv.layoutManager as? LinearLayoutManager
            val firstVisibleItem = lm?.findFirstVisibleItemPosition() ?: 0
            // Scrolls only to positions at or after the first visible row. With the first visible
            // row at 5, target 3 is ignored and target 8 scrolls.
            if (it >= firstVisibleItem)
                rv.scrollToPosition(it)
        }
        getViewModel().promotionInfo.observeNonNull(viewLifecycleOwner) { pair ->
            (pair.first as CartProduct2).let {
                adapter.updateProductSelection(it, pair.second as Boolean)
            }
        }

        getViewModel().shoppingListsTile.observeNonNull(viewLifecycleOwner) { tile ->
            adapter.updateCart(tile.quantities, tile.packageSizes)
        }

        // Uses observe rather than observeNonNull, so a null selection still reaches the adapter
        // with a null product.
        getViewModel().productHandler.selectedProduct.observe(viewLifecycleOwner) {
            adapter.setFocusedProduct(it?.productDto, MiscUtils.isTrue(it?.implicitCancel))
        }

        // Runs only when cancelling turns false. It notifies the first row with that rowType and
        // does nothing if none exists.
        getViewModel().isCancelling.observeNonNull(viewLifecycleOwner) {
            if (it.not()) {
                val idx = adapter.items.indexOfFirst { it.rowType == 383 }
                if (idx >= 0) adapter.notifyItemChanged(idx, 2)
            }
        }

        // Attached after all observers are registered.
        requireBinding().recyclerView.setAdapter(orderAdapter)
        requireBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a drag resets state; idle and settling changes are ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ResetStateAction(getViewModel())()
                }
            }
        })

        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-arms retry observation and refreshes tracking each time the fragment is shown again.
        if (!hidden) {
            getViewModel().observeRetry()
            getViewModel().refreshTracking()
        }
    }

    override fun onPause() {
        // The running load is disposed before orders are flushed and before the superclass pause.
        getViewModel().loadDisposable.dispose()
        getViewModel().flushOrders()
        super.onPause()
    }

    override fun onStop() {
        // Sends the overall event's "cancel_action" with no callback block.
        getViewModel().analyticsTracker.execute(ParentEvent("[PERF] Overall: Order details", "cancel_action"), null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes the pre-render action opened inside onCreateView's tracking chain.
        TrackingUtils.trackAction(getViewModel().analyticsTracker, "[PERF] UI pre-render: Order details", "[PERF] Overall: Order details", "leave_action") {}
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container. The lifecycle owner is the view's, so bound
        // LiveData stops with the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_order_details, container, false, null)
        requireBinding().setLifecycleOwner(viewLifecycleOwner)
        return requireBinding()
    }

    companion object {
        const val SNACKBAR_DURATION = Snackbar.LENGTH_LONG
    }
}
