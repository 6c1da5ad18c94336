/*
 * Hosts the Health tab: a child navigator places screens in the child container, and a view model
 * supplies data and tracks analytics. On first creation, onViewCreated pushes an initial
 * delegating source and a scroll-lock screen, fetches health events and records a screen view. On
 * restore it only applies a delegating source with no screen. Later, each false value from
 * loadingState pushes a scroll-locked delegating source, while onVisible and onLastFragmentRemoved
 * refresh data and analytics when the tab shows or returns to its root.
 */
package app.recipes

import app.source.decorators.CachingSource
import app.source.decorators.NavigationCommand
import app.source.decorators.DelegatingSource
import app.source.decorators.NoOpSource
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import analytics.screen.ScreenEvent
import app.binding.combine.observeNonNull
import app.navigation.screens.CloseFlowScreen
import app.navigation.screens.ResetScreen
import app.navigation16.FragmentCommandNavigator
import app.navigation2.FragmentNavigator
import app.ui.base.BaseTabFragment
import be.dralera.my.R
import nav.routing.ScrollLockTabScreen
import ru.terrakok.cicerone.Navigator

class HealthFragment : BaseTabFragment() {

    /**
     * This is lazy because the adapter's constructor calls requireActivity() and
     * childFragmentManager, which need the fragment to be attached.
     */
    private val adapterLazy = lazy { HealthCommandAdapter() }
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(HealthViewModel::class.java) }
    private val viewModel: HealthViewModel get() = viewModelLazy.value
    private val healthFragmentTag = HealthFragment2::class.toString()
    private val title = "Health"

    override val navigator: FragmentNavigator get() = adapterLazy.value

    override val tabTag: String get() = title

    /**
     * Each time the tab becomes visible, it requests the profile availability, the language and
     * the events, and tracks the screen.
     */
    override fun onVisible() {
        viewModel.fetchNutriScoreProfile()
        viewModel.fetchProfileId()
        viewModel.fetchHealthEvents()
        viewModel.analyticsTracker.track(ScreenEvent("Health"), null)
    }

    /**
     * Once the child stack is empty again, it refreshes events and re-tracks the screen.
     */
    override fun onLastFragmentRemoved() {
        viewModel.fetchHealthEvents()
        viewModel.analyticsTracker.track(ScreenEvent("Health"), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null bundle means a fresh start, so the only fetch and tracking done here happen in
        // this branch.
        if (savedInstanceState == null) {
            adapterLazy.value.applyCommands(
                arrayOf(
                    DelegatingSource(null),
                    CachingSource(ScrollLockTabScreen(false))
                )
            )
            viewModel.fetchHealthEvents()
            viewModel.analyticsTracker.track(ScreenEvent("Health"), null)
        } else {
            adapterLazy.value.applyCommands(
                arrayOf(DelegatingSource(null))
            )
        }

        observeViewModel(viewModel)

        // Every false emission applies the command again, so repeated false values push repeated
        // commands.
        viewModel.loadingState.observeNonNull(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                adapterLazy.value.applyCommands(
                    arrayOf(DelegatingSource(ScrollLockTabScreen(false)))
                )
            }
        }
    }

    inner class HealthCommandAdapter : FragmentCommandNavigator(requireActivity(), childFragmentManager, R.id.child_container) {

        /**
         * Close requests go to the tab's back handling, and a reset re-enters this navigator with
         * a NoOpSource; other commands use the default handling.
         */
        override fun applyCommand(command: NavigationCommand) {
            when {
                command is CloseFlowScreen -> handleBackPress()
                command is ResetScreen -> adapterLazy.value.applyCommands(arrayOf(NoOpSource()))
                else -> super.applyCommand(command)
            }
        }
    }

    private companion object {

        const val DEFAULT_POSITION = 0
    }
}
