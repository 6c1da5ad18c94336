package drarivio.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.navigation.screens.CloseFlowScreen
import app.navigation16.FragmentCommandNavigator
import offers.overview.navigation.PointsScreen
import app.ui.base.BaseTabFragment
import be.dralera.feature.points.R
import rxactions.ActionAdapter
import rxconsumers.ConsumerAdapter

internal class OffersOverviewFragment : BaseTabFragment(){

    override val tabTag: String = "OffersOverview"

    /**
     * Lazy because `requireActivity()` and `childFragmentManager` throw before the fragment is
     * attached. The navigator is built on first use, which is after attachment.
     */
    private val childRouter = lazy<OffersChildNavigator>( { OffersChildNavigator() })
    private val offersViewModel = lazy<OffersViewModel>({ ViewModelProvider(this, viewModelFactory).get<OffersViewModel>(OffersViewModel::class.java) })

    /**
     * Child navigator that draws into `child_container`.
     */
    inner class OffersChildNavigator : FragmentCommandNavigator(this@OffersOverviewFragment.requireActivity(), this@OffersOverviewFragment.childFragmentManager, R.id.child_container) {
        override fun b(command: c21.c_2) {
            // A CloseFlowScreen command becomes the fragment's own back handling. Every other
            // command goes to the base navigator.
            if (command is CloseFlowScreen) {
                this@OffersOverviewFragment.handleBackPress()
            } else {
                super.b(command)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any error from the in-app message stream is swallowed by IgnoreErrorCallback.
        val disposable = jw0.f_2(ActionAdapter(17), ConsumerAdapter(15, IgnoreErrorCallback))
        // Loads in-app messages for the "on_points" trigger.
        this.offersViewModel.value.interactor.taldeZoRepository.initTaldeZo("on_points").n(yw0.a_2.c).k(bw0.a_2.a()).a(disposable)
        // The disposable is registered with the ViewModel, so its lifetime follows the ViewModel's
        // and not this fragment's view.
        this.offersViewModel.value.disposables.b(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the child stack only on first creation. After recreation the child fragment
        // manager restores its own stack, and seeding again would stack a second copy.
        if (savedInstanceState == null) {
            // The two commands are applied in order. The second one carries PointsScreen.
            this.childRouter.value.a(arrayOf<c21.c_2>(c21.b_2(null), c21.e_2(PointsScreen())))
        }
    }

    override fun getNavigator(): b21.a_2 {
        return this.childRouter.value
    }
}
