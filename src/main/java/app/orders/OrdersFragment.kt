/*
 * Hosts the orders tab as a container whose child fragments are switched by a navigator bound to
 * the child container view. On first creation it reads two flags from its arguments and routes to
 * the orders screen. Afterwards, while its view lives, each false offers value from the
 * activity-scoped home view model resets the stack to that screen. Activity results are passed on
 * to a visible child, and the router handles close and for-result commands itself before deferring
 * to the base navigator.
 */
package app.orders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.misc.isTrue
import app.navigation.screens.CloseFlowScreen
import app.navigation.screens.ForwardResultScreen
import app.navigation2.FragmentNavigator
import app.binding.combine.observeNonNull
import app.ui.base.BaseTabFragment
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand
import orders2.OrdersScreen
import home3.HomeViewModel
import be.dralera.my.R

class OrdersFragment : BaseTabFragment() {

    override val tabTag: String
        get() = title

    private val title = "Orders"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first visible child gets the result. If no child is visible, the result goes no
        // further than this fragment.
        childFragmentManager.fragments.firstOrNull { it.isVisible }?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle both values are null, and a missing key makes getBoolean return
        // false.
        val isBackEnabled = arguments?.getBoolean("be.dralera.my.feature.orders.container.screen.is_back_navigation_enabled")
        val isFromProfile = arguments?.getBoolean("be.dralera.my.feature.orders.container.screen.is_from_profile")

        // Runs on a fresh onCreate only; after recreation the child stack comes back by itself.
        if (savedInstanceState == null) commandRouter.apply {
            val order = OrdersScreen(isBackEnabled.isTrue, isFromProfile.isTrue)
            applyCommands(arrayOf(DelegatingSource(null), CachingSource(order)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        // The view model comes from the activity's provider, so the offers flag is the same
        // instance any other caller of that provider gets.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

        // The observer is tied to the view lifecycle rather than the fragment's, so each new view
        // registers its own observer.
        viewModel.isOffersEnabled.observeNonNull(viewLifecycleOwner) {
            // When the flag turns off, reset to the orders screen without the profile origin
            if (!it) {
                val isBackEnabled = arguments?.getBoolean("be.dralera.my.feature.orders.container.screen.is_back_navigation_enabled")
                commandRouter.apply {
                    // Unlike onCreate, the profile flag is forced to false here, and only the back
                    // flag is reread from the arguments.
                    val order = OrdersScreen(isBackEnabled.isTrue, false)
                    applyCommands(arrayOf(DelegatingSource(null), CachingSource(order)))
                }
            }
        }

        return superView
    }

    override val navigator: FragmentNavigator get() = commandRouter

    /**
     * Lazy, so the router is first built when navigation is used; building it during construction
     * would call requireActivity before attachment and throw.
     */
    private val commandRouter: OrdersCommandRouter by lazy { OrdersCommandRouter() }

    inner class OrdersCommandRouter :
        FragmentNavigator(requireActivity(), childFragmentManager, R.id.child_container) {

        override fun applyCommand(command: NavigationCommand) {
            // A close command acts as a back press. A for-result command needs command.screen to
            // be non-null, or the !! throws. Every other command takes the base navigator's path.
            when (command) {
                is CloseFlowScreen -> onBackPressed()
                // A screen opened for a result (the list picker of an order's product) is an activity.
                is ForwardResultScreen -> activity.startActivityForResult(command.screen!!.createIntent(activity), command.requestCode)
                else -> super.applyCommand(command)
            }
        }
    }

    companion object {
        /**
         * Both flags go into the arguments under the keys that onCreate reads.
         */
        fun newInstance(backNavigationEnabled: Boolean, fromProfile: Boolean) = OrdersFragment().apply {
            arguments = Bundle().apply {
                putBoolean("be.dralera.my.feature.orders.container.screen.is_back_navigation_enabled", backNavigationEnabled)
                putBoolean("be.dralera.my.feature.orders.container.screen.is_from_profile", fromProfile)
            }
        }
    }
}
