/*
 * Implements the points tab container: it routes navigation into a child fragment container and
 * opens the points screen on first creation. It refreshes the tab's in-app messages whenever the
 * tab becomes visible, when its last child is removed, or when it is first created. Close-flow
 * commands become back presses instead of fragment changes.
 */
package app.points2

import android.os.Bundle
import android.view.View
import app.navigation.screens.CloseFlowScreen
import app.navigation2.FragmentNavigator
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand
import app.ui.base.BaseTabFragment
import io.reactivex.rxkotlin.addTo
import be.dralera.feature.points.R
import points.PointsFragmentScreen

class PointsFragment : BaseTabFragment() {

    /**
     * Lazy so that requireActivity runs only at first use, after the fragment is attached.
     * Accessing it earlier would throw.
     */
    private val childNavigator by lazy { ChildNavigator() }

    private val viewModel: PointsViewModel by lazyViewModel()

    init {
        // Resolves the Kotlin class of the nested points fragment
        PointsBindingFragment::class.toString()
    }

    override val tabTag = "Points"

    override fun onVisible() {
        loadPoints()
    }

    override fun onLastFragmentRemoved() {
        loadPoints()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child fragment manager restores its own screens, so the opening
        // commands run only on first creation. This avoids stacking a second points screen.
        if (savedInstanceState == null) {
            navigator.applyCommands(arrayOf(
                DelegatingSource(null),
                CachingSource(PointsFragmentScreen())
            ))
            loadPoints()
        }
    }

    override val navigator: FragmentNavigator get() = childNavigator

    /**
     * The returned messages are ignored here; only errors are handled, and the subscription is
     * tied to the view model's disposables.
     */
    fun loadPoints(){
        // The points tab's in-app messages, the same trigger the offers overview's points tab uses.
        viewModel.interactor.taldeZoManager.getMessages("on_points")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                viewModel::handleError
            )
            .addTo(viewModel.disposables)
    }

    inner class ChildNavigator : FragmentNavigator(
        requireActivity(),
        childFragmentManager,
        R.id.child_container
    ) {
        /**
         * A close-flow command is turned into a back press, and every other command goes to the
         * base navigator unchanged.
         */
        override fun applyCommand(command: NavigationCommand) {
           if(command is CloseFlowScreen) {
               handleBackPress()
           } else {
               super.applyCommand(command)
           }
        }
    }
}
