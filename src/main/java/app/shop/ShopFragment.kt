/*
 * Hosts the shop tab as a child fragment container, driven by an inner router that intercepts
 * close and back commands, and a lazily created view model that loads data and sends analytics. A
 * back press goes to the visible child's own router if it has one. Otherwise it sends
 * DelegatingSource(null), which the router turns into a home fallback screen over product details
 * or a back press over the category list. On first creation the fragment starts a performance
 * trace, sends the two commands that set up its stack, and loads. On recreation it sends only the
 * empty delegating command.
 */
package app.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseTabFragment
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.ProductDetails
import empties2.ProductDetailsCallback
import app.shop.home.CategoriesFragment
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand
import app.navigation.screens.CloseFlowScreen
import app.home.navigation2.HomeFallbackScreen
import app.navigation16.AppRouterProvider
import app.navigation16.FragmentCommandNavigator
import app.navigation2.FragmentNavigator
import selvivik.CyteRaFragment
import app.productdetails.ProductDetailsFragment
import tracking2.ParentEvent
import tracking2.TrackingUtils

class ShopFragment : BaseTabFragment(), ProductDetailsCallback {

    init {
        CategoriesFragment::class.toString()
    }

    /**
     * Created on first access, so viewModelFactory is read only then, and every later call shares
     * one instance.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(ShopViewModel::class.java) }

    /**
     * ShopRouter's constructor calls requireActivity() and childFragmentManager, which throw when
     * the fragment is detached, so creation waits until navigator is first read.
     */
    private val routerLazy = lazy { ShopRouter() }

    override val tabTag: String = "Shop"

    override val navigator: FragmentNavigator
        get() = routerLazy.value

    inner class ShopRouter : FragmentCommandNavigator(requireActivity(), childFragmentManager, R.id.child_container) {
        override fun applyCommand(command: NavigationCommand) {
            if (command is CloseFlowScreen) {
                handleBackPress()
                return
            }
            if (command is DelegatingSource) {
                // True only for a DelegatingSource with a null delegate while the first visible
                // child is a ProductDetailsFragment; with no visible child the check gives null,
                // and "== true" turns that into false.
                val isProductDetails = command.delegate == null &&
                        childFragmentManager.fragments
                                .firstOrNull { it.isVisible }
                                ?.let { fragment -> fragment is ProductDetailsFragment } == true
                if (isProductDetails) {
                    // The empty delegating command is replaced by a cached home fallback screen
                    // instead of being applied.
                    super.applyCommand(CachingSource(HomeFallbackScreen()))
                    return
                }

                val isCategoryList = command.delegate == null &&
                        childFragmentManager.fragments
                                .firstOrNull { it.isVisible }
                                ?.let { fragment -> fragment is CategoriesFragment } == true
                if (isCategoryList) {
                    handleBackPress()
                    return
                }
            }
            // Every other command reaches the base navigator unchanged, including a
            // DelegatingSource with a non-null delegate.
            super.applyCommand(command)
        }
    }

    override fun onVisible() {
        loadShop()
    }

    override fun onLastFragmentRemoved() {
        loadShop()
    }

    /**
     * Only the first visible child is checked; a child that provides its own router handles the
     * back step itself.
     */
    override fun handleBackPress() {
        val activeFragment =
            childFragmentManager.fragments.firstOrNull { it.isVisible }

        if (activeFragment is AppRouterProvider) {
            activeFragment.appRouter.navigateBack()
        } else {
            navigator.applyCommands(arrayOf(DelegatingSource(null)))
        }
    }

    fun loadShop() {
        viewModelLazy.value.loadShop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activeFragment = childFragmentManager.fragments
            .firstOrNull { it.isVisible }

        // With no visible child, the result is dropped.
        activeFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The steps below run only when the tab becomes shown.
        if (hidden) return

        val currentFragment = childFragmentManager.fragments
            .firstOrNull { it.isVisible }

        if (currentFragment is CyteRaFragment) {
            currentFragment.viewModel.onScreenShown()
        }
    }

    override fun onProductDetails(productDetails: ProductDetails) {
        // Null or empty categories give an empty code and name and a null count.
        val category = productDetails.categories?.firstOrNull()

        viewModelLazy.value.onProductDetailsLoaded(
            categoryCode = category?.code.orEmpty(),
            categoryName = category?.nameNonLocalized.orEmpty(),
            categoryProductCount = category?.productCount,
            ean = productDetails.code
        )

        // Analytics is sent first, then details open through the view model's navigator, not this
        // fragment's router.
        viewModelLazy.value.navigator.openProductDetails(productDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null bundle means first creation, not restoration from saved state.
        if (savedInstanceState == null) {
            viewModelLazy.value.analyticsTracker.execute(ParentEvent("[PERF] Overall: Categories", "enter_action")) {
                // The child trace names the same parent event and action that execute was given.
                TrackingUtils.startChildTrace(
                    viewModelLazy.value.analyticsTracker,
                    "[PERF] UI pre-render: Categories",
                    "[PERF] Overall: Categories",
                    "enter_action"
                )
            }
            navigator.applyCommands(arrayOf<NavigationCommand>(DelegatingSource(null), CachingSource(HomeFallbackScreen())))
            loadShop()
        } else {
            navigator.applyCommands(arrayOf(DelegatingSource(null)))
        }
    }
}
