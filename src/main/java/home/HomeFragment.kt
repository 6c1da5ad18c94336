/*
 * Hosts the home tab. It builds a child navigation stack inside child_container and starts content
 * loading through a fragment-scoped view model. It also sends page selection and connection
 * requests to a view model shared with the activity. The first creation reads an action code from
 * the arguments to build the root screen, while a restored instance skips that setup. Activity
 * results go to the visible child fragment, and product-detail callbacks go to the home view model
 * and its navigation.
 */
package home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.navigation13.HomeFragmentScreen
import home3.HomeViewModel as MainViewModel
import app.navigation16.ActivityResultListener
import app.navigation16.FragmentCommandNavigator
import app.navigation.screens.CloseFlowScreen
import empties2.ProductDetailsCallback
import app.ui.base.BaseTabFragment
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.ProductDetails
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand

class HomeFragment : BaseTabFragment(), ProductDetailsCallback, ActivityResultListener {

    /**
     * Scoped to the activity, so every fragment of that activity using this factory gets the same
     * instance.
     */
    internal val sharedViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java] }
    private val homeViewModel by lazy { ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java] }

    override val tabTag: String = "Home"

    /**
     * Lazy because building the navigator calls requireActivity and childFragmentManager, which
     * need the fragment to be attached.
     */
    override val navigator by lazy { HomeNavigator() }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Proxy the activity result to the visible child fragment
        childFragmentManager.fragments
            .firstOrNull { it.isVisible }
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityResult2(
        requestCode: Int,
        data: Intent?
    ) {
        // Request codes 1000 and 1001 both bring the Home page forward with animation; any other
        // code is ignored.
        when (requestCode) {
            1000,
            1001 -> {
                sharedViewModel.selectPage("Home", animated = true)
            }
        }
    }

    override fun onVisible() {
        loadContent()
    }

    override fun onLastFragmentRemoved() {
        // Reload the content
        loadContent()
    }

    /**
     * Each call adds fresh subscriptions in the view model, and it runs on every visibility
     * change, on removal of the last child and once on first creation.
     */
    internal fun loadContent() {
        homeViewModel.loadContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fresh creation builds the root screen and fires the first load; a restored
        // instance applies just the delegating command.
        if (savedInstanceState == null) {
            navigator.applyCommands(
                arrayOf(
                    DelegatingSource(null),
                    // Navigation root
                    CachingSource(
                        HomeFragmentScreen(
                            arguments?.getInt("be.dralera.debug.navigator.home.action", NO_ACTION) ?: NO_ACTION
                        )
                    )
                )
            )

            // Fire the initial load
            loadContent()
            // A missing argument yields NO_ACTION, so only an instance created with newInstance(4)
            // reaches doWifiConnect here.
            if (arguments?.getInt("be.dralera.debug.navigator.home.action", NO_ACTION) == SUPER_PLUS_CARD_ACTION)
                sharedViewModel.doWifiConnect()
        } else {
            navigator.applyCommands(arrayOf(DelegatingSource(null)))
        }
    }

    override fun onProductDetails(details: ProductDetails) {
        homeViewModel.logProductDetails(details)
        homeViewModel.navigation.openProductDetails(details)
    }

    inner class HomeNavigator : FragmentCommandNavigator(
        requireActivity(),
        childFragmentManager,
        R.id.child_container
    ) {

        override fun applyCommand(command: NavigationCommand) {
            // CloseFlowScreen is answered with a back press instead of the default command
            // handling.
            when (command) {

                // Handles closing the flow
                is CloseFlowScreen -> handleBackPress()

                // Handles default commands
                else -> super.applyCommand(command)
            }
        }
    }

    companion object {
        const val NO_ACTION = -1

        const val SUPER_PLUS_CARD_ACTION = 4

        /**
         * The action reaches onViewCreated through the arguments; NO_ACTION opens plain home.
         */
        fun newInstance(action: Int) = HomeFragment().apply {
            arguments = Bundle().apply { putInt("be.dralera.debug.navigator.home.action", action) }
        }
    }
}
