/*
 * Shows the user's orders in a list, with a cart view and a collapsible app bar. onCreateView gets
 * a fragment-scoped OrdersViewModel, sets up its observers and the lastOrder subscription, and
 * builds the adapter. onViewCreated then attaches that adapter and sends contentState to
 * OrderStateHandler, so it relies on onCreateView having run first. Two boolean arguments hide the
 * cart and set the up arrow. Page requests go to a HomeViewModel held at activity scope.
 */
package orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.ItemDelegate
import app.ui.base.AppBarAware
import app.ui.base.BaseActivity
import app.ui.base.ToolbarFragment
import be.dralera.my.R
import app.ui.binding2.CartBinding
import app.binding.combine.hide
import app.binding.combine.observeNonNull
import app.campaign.details.ViewHolderFactory
import app.catalog.CatalogActivity
import app.divider.PaymentDividerDecoration
import app.misc.isTrue
import home3.HomeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.localization.string
import app.sollaro.ContractDelegate
import app.adapter.delegate.ItemViewHolderFactory as SimpleRowDelegate
import shopping.lists.ui.ShoppingListsBinder
import app.adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory

/**
 * Fragment listing the user's orders.
 */
class OrdersFragment : ToolbarFragment(), AppBarAware {
    internal lateinit var binding: CartBinding
    override val toolbar: Toolbar
        get() = requireBinding().toolbar

    /**
     * Resolved once, on first read, so it needs the fragment to have resources by then.
     */
    override val toolbarTitle
        by lazy { R.string.my_orders_title.string(resources) }


    /**
     * Reading binding before createBinding has set it throws UninitializedPropertyAccessException.
     */
    internal fun requireBinding(): CartBinding = binding
    internal lateinit var viewModel: OrdersViewModel
    /**
     * Assigned in onCreateView and read in onViewCreated and by OrderStateHandler.
     */
    internal lateinit var ordersAdapter: CatalogActivity

    private val errorBinder = ShoppingListsBinder();
    /**
     * Scoped to the activity, so every fragment in the same activity gets this same HomeViewModel.
     */
    private val sharedViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false)
        binding.setLifecycleOwner(this)
        return requireBinding()
    }

    /**
     * Orders are reloaded on every resume, not only the first time.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val divider = PaymentDividerDecoration(requireContext())
        requireBinding().itemList.addItemDecoration(divider)
        requireBinding().itemList.adapter = ordersAdapter
        viewModel.contentState.observeNonNull(viewLifecycleOwner, OrderStateHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must come before the observers and bindings below, which all read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrdersViewModel::class.java)
        observeViewModel(viewModel)
        bindCartView(requireBinding().cartView)
        requireBinding().setCartState(viewModel)

        viewModel.retryVisible.observe(viewLifecycleOwner, ErrorTitleHandler(this))

        // Opened from the profile: the cart is not shown
        val isFromProfile = arguments?.getBoolean("be.dralera.my.be.dralera.feature.orders.is_navigated_from_profile").isTrue
        // getBoolean with no such key returns false, so the cart stays visible unless the flag was
        // set.
        if (isFromProfile) requireBinding().cartView.hide()

        // With no arguments bundle, the action bar is left as it is. A bundle without this key
        // reads as false, which turns off the up button and clears its icon.
        arguments?.getBoolean("be.dralera.my.be.dralera.feature.orders.is_back_navigation_enabled")?.let { isBackNavigationEnabled ->
            val appCompatActivity = activity as BaseActivity
            appCompatActivity.supportActionBar?.apply {
                this.setDisplayHomeAsUpEnabled(isBackNavigationEnabled)

                if (isBackNavigationEnabled) {
                    this.setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                } else {
                    this.setHomeAsUpIndicator(null)
                }
            }
        }

        // Loads on the io scheduler and delivers to the view model on the main thread. The
        // disposable goes into the view model's own disposables, not the fragment's.
        viewModel.lastOrder
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel::setOrder, viewModel::onLastOrderError)
            .also { viewModel.disposables.add(it) }

        // Built here so that onViewCreated, which runs after onCreateView, can attach it.
        ordersAdapter = CatalogActivity(6, 0).apply {
            addDelegate(ContractDelegate(viewModel))
            addDelegate(ItemDelegate(viewModel))
            addDelegate(ViewHolderFactory(viewModel))
            addDelegate(SectionViewHolderFactory(24))
            addDelegate(ItemViewHolderFactory(15))
            addDelegate(SimpleRowDelegate(20))
            addDelegate(SectionViewHolderFactory(23))
            addDelegate(SectionViewHolderFactory(0, 0))
            addDelegate(ViewHolderFactory(viewModel, 0))
        }

        // Each page action selects that page on the shared HomeViewModel with animation.
        viewModel.pageActions.observeNonNull(viewLifecycleOwner, {
            sharedViewModel.selectPage(it.page, animated = true)
        })

        val errorBinding = requireBinding().cartItemSummary
        errorBinder.bind(errorBinding, viewModel, viewLifecycleOwner)

        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracking fires only when the fragment becomes visible, not when it is hidden.
        if (!hidden) viewModel.trackContentShown()
    }


    /**
     * findFirstCompletelyVisibleItemPosition gives -1 when no row is fully visible, so an empty
     * list counts as not expanded.
     */
    override fun isExpanded(): Boolean = (requireBinding().itemList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0

    override fun expandAppBar() {
        // Scrolls the list to the top first, so it matches the app bar that is expanded next.
        requireBinding().itemList.scrollToPosition(0)
        requireBinding().appBar.setExpanded(true, true)
    }


    /**
     * Sets the toolbar title from retryVisible: true shows the error title, false restores
     * toolbarTitle.
     */
    private class ErrorTitleHandler(private val fragment: OrdersFragment) : (Boolean?) -> Unit {
        override fun invoke(show: Boolean?) {
            if (show!!) {
                // A missing error item or an unknown type falls back to toolbarTitle.
                val title = when (fragment.viewModel.errorItemLiveData.value?.type) {
                    "connectionErrorItem" -> R.string.connection_error_title.string(fragment.resources)
                    "serverErrorItem" -> R.string.server_error_title.string(fragment.resources)
                    "genericErrorItem" -> R.string.generic_error_title.string(fragment.resources)
                    else -> fragment.toolbarTitle
                }
                fragment.requireBinding().toolbar.title = title;
            } else {
                fragment.requireBinding().toolbar.title = fragment.toolbarTitle;
            }
        }
    }

    companion object {
        /**
         * Both flags go into the arguments under the keys that onViewCreated reads.
         */
        fun newInstance(backNavigationEnabled: Boolean, navigatedFromProfile: Boolean) = OrdersFragment().apply {
            arguments = Bundle().apply {
                putBoolean("be.dralera.my.be.dralera.feature.orders.is_back_navigation_enabled", backNavigationEnabled)
                putBoolean("be.dralera.my.be.dralera.feature.orders.is_navigated_from_profile", navigatedFromProfile)
            }
        }
    }
}
