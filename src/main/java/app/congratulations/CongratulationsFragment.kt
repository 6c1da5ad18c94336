/*
 * Fragment that shows a success screen whose message depends on a point count passed in its
 * arguments. createBinding inflates the layout and hands it the view model. onCreateView then
 * fills the view model's message and copies two optional parcelables from the arguments into it.
 * onViewCreated hides the stepper, paints the background and status bar green and scrolls to the
 * top. onStart sends two tracking events each time the fragment starts, and a back press sends one
 * more.
 */
package app.congratulations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState
import app.address.manage.CongratulationsBinding
import analytics.events2.HomeScreenTrackedEvent
import analytics.events.ScreenTrackingEvent
import app.campaign.details.ViewClickListener
import app.di13.Provider2
import app.injection7.EventListener
import app.navigation16.LinkNavigation
import androidx.core.os.BundleCompat
import personalinfo.PersonalInfoBaseFragment

class CongratulationsFragment : PersonalInfoBaseFragment() {
    /**
     * Created lazily on first access and scoped to this fragment through the factory, so
     * viewModelFactory must already be injected before anything touches this property, including
     * createBinding.
     */
    val viewModel: CongratulationsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CongratulationsViewModel::class.java)
    }

    /**
     * Assigned only in createBinding; onViewCreated reads it, so createBinding has to run before
     * the view is created or this throws an uninitialized-property error.
     */
    private lateinit var binding: CongratulationsBinding

    /**
     * Each back press records the home-screen registration event before returning false.
     */
    override fun onBackPressed(): Boolean {
        viewModel.personalInfoNavigator.trackHomeScreenRegistration()

        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)

        observeViewModel(viewModel)
        // Null when there are no arguments, -1 when the key is missing; both values fall into the
        // new-card branch below.
        val transferredPoints = arguments?.getInt(
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.congratulations.ui.points",
            -1
        )
        val stringRes = viewModel.stringRepository
        // Counts at or below NO_POINTS show the plain new-card text. For example, 0 or -1 gives
        // that text, while 250 is inserted into the points-transferred format string.
        viewModel.message.value = if (transferredPoints == null || transferredPoints <= NO_POINTS) {
            stringRes.getString2(R.string.ibiza_congratulations_new_card_body_text)
        } else {
            String.format(
                stringRes.getString2(R.string.ibiza_congratulations_points_transferred_body_text_format_ios),
                transferredPoints
            )
        }

        // Stays null when there are no arguments or no parcelable under this key; the view model
        // just stores whatever is found.
        viewModel.linkNavigation = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.congratulations.ui.linkNavigation",
                LinkNavigation::class.java
            )
        }
        viewModel.addToListData = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.congratulations.ui.addToListData",
                ObneTiaData::class.java
            )
        }

        return onCreateView
    }

    override fun onStart() {
        super.onStart()
        // Both events fire on every start, so returning to this screen records them again.
        viewModel.analyticsTracker.execute(ScreenTrackingEvent(null), null)
        viewModel.analyticsTracker.execute(HomeScreenTrackedEvent(29, 0), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stepper.setState(StepperState.HiddenStep)

        val green200 = R.color.green_200
        val color = requireContext().getColor(green200)
        binding.root.setBackgroundColor(color)

        // Jumps to the top and also animates to (0, 0), so the screen opens scrolled to its start
        // whatever offset the scroll view had.
        binding.scrollView.fullScroll(View.FOCUS_UP)
        binding.scrollView.smoothScrollTo(0, 0)
        setStatusBarColor(R.color.green_600)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_congratulations,
            container,
            false
        )
        // Using the view's lifecycle lets LiveData bindings such as message update only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.stepper.setOnClickListener(ViewClickListener(this, 15))

        // Return binding
        return binding
    }

    /**
     * Skips injection silently when no activity is attached. An activity that is not a Provider2
     * throws ClassCastException, and so does a non-null provided object that is not an
     * EventListener; a null one skips inject.
     */
    override fun injectDependencies() {
        val holderActivity = activity
        if (holderActivity != null) {
            ((holderActivity as Provider2<*>).get() as EventListener?)?.inject(this)
        }
    }

    private companion object {
        /**
         * Threshold for the point count in onCreateView: values at or below it count as no
         * transferred points.
         */
        const val NO_POINTS = 0
    }

}
