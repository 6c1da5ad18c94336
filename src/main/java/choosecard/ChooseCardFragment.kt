/*
 * Builds the loyalty card type screen on top of PersonalInfoBaseFragment. createBinding inflates
 * the layout, binds it to ChooseCardViewModel, installs the toolbar and sends clicks on the
 * stepper and toolbar to back navigation. onCreateView observes the view model's title and copies
 * two optional parcelables from the arguments into the view model. These are later passed on when
 * it navigates. onViewCreated then sets the stepper step, colours and scroll position, and onStart
 * logs an analytics event.
 */
package choosecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.address.manage.ContainerButtonsBinding
import bundles.safelyGetParcelable
import injection.ComponentOwner
import app.binding.combine.observeNonNull
import app.navigation16.LinkNavigation
import personalinfocomponent.PersonalInfoComponent
import analytics.loyalty.LoyaltyCardTypeEvent
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState
import personalinfo.PersonalInfoBaseFragment

class ChooseCardFragment : PersonalInfoBaseFragment() {

    /**
     * Created on first access through the base class's viewModelFactory and scoped to this
     * fragment, so every later access returns the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChooseCardViewModel::class.java)
    }

    /**
     * Assigned only in createBinding; the heading observer and onViewCreated read it, and reading
     * it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContainerButtonsBinding

    override fun injectDependencies() {
        // With no attached activity, injection is skipped. A host that is not a ComponentOwner
        // throws ClassCastException.
        activity?.let {
            ((it as ComponentOwner).provideComponent() as PersonalInfoComponent?)?.inject(this)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ContainerButtonsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            containerViewModel = viewModel
            // Throws ClassCastException if the host activity is not an AppCompatActivity.
            val compatActivity = activity as AppCompatActivity
            compatActivity.setSupportActionBar(this.toolbar)
            // Blanks the support action bar title so the toolbar shows no text of its own.
            compatActivity.supportActionBar?.title = ""
            containerStepper.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            toolbar.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        super.observeViewModel(viewModel)
        // Converts the view model's string resource id into text on each emission, for as long as
        // the view lifecycle is active.
        viewModel.titleRes.observeNonNull(viewLifecycleOwner) { titleId ->
            binding.containerHeading.text = getString(titleId)
        }
        // Yields null when the fragment has no arguments or the key is absent; the view model
        // passes this value on to the navigator unchanged.
        viewModel.linkNavigation = arguments?.safelyGetParcelable(
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.choose.card.fragment.linkNavigation",
            LinkNavigation::class.java
        )
        viewModel.addToListData = arguments?.safelyGetParcelable(
            "be.dralera.feature.ibiza.personal.info.feature.ibiza.choose.card.fragment.addToListData",
            ObneTiaData::class.java
        )
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from the background logs the event
        // again.
        viewModel.analyticsTracker.execute(LoyaltyCardTypeEvent(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.containerStepper.setState(StepperState.CardStep)
        binding.root.setBackgroundColor(requireContext().getColor(R.color.green_200))
        // Jumps to the top at once, then the smooth scroll also targets (0, 0), so the screen
        // always opens at its top.
        binding.containerScrollView.fullScroll(View.FOCUS_UP)
        binding.containerScrollView.smoothScrollTo(DEFAULT_POSITION, DEFAULT_POSITION)
        setStatusBarColor(R.color.green_600)
        showTitle(R.drawable.ic_toolbar_back_arrow_green_v2)
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
