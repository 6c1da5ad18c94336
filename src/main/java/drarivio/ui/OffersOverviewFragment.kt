/*
 * Hosts the offers tab as a container whose child screens live in child_container, driven by an
 * inner navigator that the base class reaches through navigator. When the activity is created, the
 * fragment subscribes to in-app messages and hands the subscription to the view model's
 * disposables. On the first view creation, it seeds the child stack with the points screen. A
 * CloseFlowScreen command becomes a back press instead of a fragment change.
 */
package drarivio.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.navigation.screens.CloseFlowScreen
import app.navigation16.FragmentCommandNavigator
import offers.overview.navigation.PointsScreen
import app.ui.base.BaseTabFragment
import be.dralera.feature.points.R
import app.navigation2.FragmentNavigator
import home3.ConsumerAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand

class OffersOverviewFragment : BaseTabFragment(){

    override val tabTag: String = "OffersOverview"

    /**
     * Lazy because requireActivity and childFragmentManager can only be used once the fragment is
     * attached.
     */
    private val childRouter = lazy<OffersChildNavigator>( { OffersChildNavigator() })
    /**
     * Lazy so that viewModelFactory is read on first use rather than when the fragment is
     * constructed.
     */
    private val offersViewModel = lazy<OffersViewModel>({ ViewModelProvider(this, viewModelFactory).get<OffersViewModel>(OffersViewModel::class.java) })

    inner class OffersChildNavigator : FragmentCommandNavigator(this@OffersOverviewFragment.requireActivity(), this@OffersOverviewFragment.childFragmentManager, R.id.child_container) {
        override fun applyCommand(command: NavigationCommand) {
            if (command is CloseFlowScreen) {
                this@OffersOverviewFragment.handleBackPress()
            } else {
                super.applyCommand(command)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any error from the in-app message stream is swallowed by IgnoreErrorCallback.
        // Loads in-app messages for the "on_points" trigger.
        val disposable = this.offersViewModel.value.interactor.taldeZoManager.getMessages("on_points").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({}, IgnoreErrorCallback::invoke)
        // Storing the subscription in the view model's disposables ties its lifetime to the view
        // model, not to this view.
        this.offersViewModel.value.disposables.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped on restore, when the child fragment manager brings back its own stack.
        if (savedInstanceState == null) {
            this.childRouter.value.applyCommands(arrayOf<NavigationCommand>(DelegatingSource(null), CachingSource(PointsScreen())))
        }
    }

    override val navigator: FragmentNavigator get() {
        return this.childRouter.value
    }
}
