/*
 * Shows the shop home: a categories list fed by ShopHomeViewModel, a cart view, a search box, and
 * a nested flow of child screens that ChildNavigator places in R.id.shop_container. createBinding
 * inflates the layout and sets binding, and onCreateView then wires that binding to two view
 * models: its own ShopHomeViewModel and the ShopViewModel scoped to the parent fragment. viewModel
 * and shopContainerViewModel are assigned only in onCreateView, so onHiddenChanged, onStop and the
 * permission callback depend on it having run. ChildNavigator turns a CloseFlowScreen command into
 * app bar expansion instead of passing it to the base navigator.
 */
package app.shop.home

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.navigation.ValueHolder
import app.ui.base.AppBarAware
import app.ui.base.ToolbarFragment
import app.navigation16.AppRouterProvider
import app.navigation2.FragmentNavigator
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand
import app.navigation.screens.CloseFlowScreen
import app.home.navigation2.HomeScreen
import app.home.rows.QuantityListener
import app.shop.ShopViewModel
import app.shop.adapter.DelegatesAdapter
import app.ui.binding2.ShopBinding
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.analytics.screens.TrackingEvent
import tracking2.ParentEvent
import app.sollaro.ContractDelegate
import app.adapter.delegate.ItemViewHolderFactory
import adapter.ItemDelegate
import app.campaign.details.ViewHolderFactory
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import transition.SharedViews
import pelmeto.WebNavigator

class CategoriesFragment : ToolbarFragment(), AppRouterProvider, AppBarAware {
    /**
     * Lazy because resources needs an attached fragment; it is read only through toolbarTitle.
     */
    private val shopTitle: String by lazy {
        SydalioViews.getString(R.string.shop_title, resources)
    }
    /**
     * Lazy so requireActivity() and childFragmentManager are first reached in onCreate; reading it
     * before attach would make requireActivity() throw.
     */
    private val childNavigator by lazy {
        ChildNavigator()
    }

    /**
     * Both view models are set in onCreateView; reading either earlier throws for an uninitialized
     * lateinit.
     */
    private lateinit var viewModel: ShopHomeViewModel
    private lateinit var shopContainerViewModel: ShopViewModel

    /**
     * Assigned only in createBinding.
     */
    private lateinit var binding: ShopBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, before onCreate and onCreateView.
        DraleraApplication.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on a fresh onCreate only, applying the two commands in this order.
        if (savedInstanceState == null) {
            childNavigator.applyCommands(
                arrayOf<NavigationCommand>(
                    DelegatingSource(null),
                    CachingSource(HomeScreen()),
                ),
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstance)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ShopHomeViewModel::class.java)
        // Sent on every view creation; onHiddenChanged sends the same event when the fragment is
        // shown again.
        viewModel.tracker.track(TrackingEvent(9), null)

        // Variable 223 takes the home view model; the layout binds nothing to it.
        binding.setVariable(223, viewModel)

        bindCartView(binding.cartView)

        viewModel.loadCategories()
        // The interactor runs on the io scheduler and its result reaches setPackages, or onError
        // on failure, on the main thread; the subscription is kept in the view model's
        // disposables, not by the fragment.
        viewModel.disposables.add(
            viewModel.shopInteractor.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    viewModel::setPackages,
                    viewModel::onError,
                ),
        )
        val delegateAdapter = DelegatesAdapter()
        // ViewHolderFactory appears twice with the same view model, once passed as its own type
        // and once as QuantityListener.
        delegateAdapter.setDelegates(
            listOf(
                ItemViewHolderFactory(5),
                ContractDelegate(viewModel),
                ItemDelegate(viewModel),
                ViewHolderFactory(viewModel),
                ViewHolderFactory(viewModel as QuantityListener),
            ),
        )

        // Each emitted category list replaces the adapter's items; observing through
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.categories.observeNonNull(viewLifecycleOwner) { items ->
            delegateAdapter.setItems(items)
        }

        binding.recyclerView.adapter = delegateAdapter

        // Scoped to the parent fragment, so ViewModelProvider hands the same ShopViewModel to any
        // code using that parent as owner; requireParentFragment() throws if this fragment is not
        // nested.
        shopContainerViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(ShopViewModel::class.java)
        binding.setViewModel(shopContainerViewModel)

        // Only a false value asks for the camera permission; the answer comes back in
        // onPermissionStatusesReady under the same code.
        shopContainerViewModel.spinnerVisible.observeNonNull(viewLifecycleOwner) {
            if (it == false) {
                // 4236 is the request code of the camera permission
                requestPermissionsIfNeeded(4236, *arrayOf(Manifest.permission.CAMERA))
            }
        }
        // The transition name from R.string.shared_toolbar_id is paired with searchBox and passed
        // to the search action along with viewModel.
        val sharedViewTransitionName = SydalioViews.getString(R.string.shared_toolbar_id, this)
        binding.setSearchCallback(
            ShopNavigationAction(
                viewModel,
                SharedViews().apply {
                    views = arrayOf(sharedViewTransitionName to binding.searchBox)
                },
            ),
        )

        return root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the switch to visible is tracked, with the same event as onCreateView.
        if (!hidden) {
            viewModel.tracker.track(TrackingEvent(9), null)
        }
    }

    /**
     * Re-read through stateHolder on each access.
     */
    override val appRouter: WebNavigator get() {
        return stateHolder?.router as WebNavigator
    }

    override val toolbar: Toolbar get() {
        return binding.toolbar
    }

    override val toolbarTitle: String get() {
        return shopTitle
    }

    /**
     * Inflated without attaching to container; its lifecycle owner is the fragment itself, not
     * viewLifecycleOwner.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false, null)
        binding.setLifecycleOwner(this)
        return binding
    }

    override fun onStop() {
        // The event is sent before super.onStop().
        viewModel.tracker.track(ParentEvent("[PERF] Overall: Categories", "cancel_action"), null)
        super.onStop()
    }

    /**
     * Resets three scroll states in turn: the list to DEFAULT_INDEX, the nested scroll view to its
     * top, then the app bar expanded, the last two animated.
     */
    override fun expandAppBar() {
        binding.recyclerView.scrollToPosition(DEFAULT_INDEX)
        binding.nestedScrollView.smoothScrollTo(0, 0)
        binding.appBar.setExpanded(true, true)
    }

    override fun isExpanded(): Boolean {
        val appBarExpanded = AppBarAware.AppBarUtils.isAppBarExpanded(binding.appBar.layoutParams as CoordinatorLayout.LayoutParams)
        // True only when the app bar is expanded and item 0 is the first fully visible row; a list
        // scrolled so item 2 comes first, or an empty list where NO_POSITION (-1) is returned,
        // gives false.
        return appBarExpanded && (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
    }

    /**
     * Only request code 4236 is handled; if CAMERA is missing from the map, null is passed on.
     */
    override fun onPermissionStatusesReady(requestCode: Int, permissionStatus: HashMap<String, Int>) {
        when (requestCode) {
            // camera permission request
            4236 -> shopContainerViewModel.onLoadStatusChanged(permissionStatus[Manifest.permission.CAMERA])
        }
    }

    /**
     * Looked up anew on each read, so appRouter follows whatever the holder stores for this key at
     * that moment.
     */
    override val stateHolder: ValueHolder<WebNavigator>? get() {
        // navigation holder of the nested shop flow
        return nestedNavigationHolder.getTabState("Shop_nested")
    }

    override val navigator: FragmentNavigator get() {
        return childNavigator
    }

    /**
     * Routes through childFragmentManager, so nested screens live inside this fragment.
     */
    private inner class ChildNavigator : FragmentNavigator(
        requireActivity(),
        childFragmentManager,
        R.id.shop_container,
    ) {
        override fun applyCommand(command: NavigationCommand) {
            // With a visible AppBarAware child, an expanded child leads to expanding only this
            // fragment, otherwise the child is expanded first and then this fragment; with no
            // visible child (firstOrNull gives null) or one that is not AppBarAware,
            // DelegatingSource(null) is applied instead.
            if (command is CloseFlowScreen) {
                val currentFragment = this@CategoriesFragment.childFragmentManager.fragments.firstOrNull { it.isVisible }
                if (currentFragment is AppBarAware) {
                    if (currentFragment.isExpanded()) {
                        this@CategoriesFragment.expandAppBar()
                    } else {
                        currentFragment.expandAppBar()
                        this@CategoriesFragment.expandAppBar()
                    }
                } else {
                    childNavigator.applyCommands(arrayOf(DelegatingSource(null)))
                }
                return
            }
            super.applyCommand(command)
        }
    }

    companion object {
        /**
         * The list position expandAppBar scrolls back to.
         */
        private const val DEFAULT_INDEX = 0
    }
}
