/*
 * Shows the card-sent confirmation step of the personal info flow and binds it to a
 * CardSentViewModel. The view model is created lazily from the injected factory, and onCreateView
 * copies the navigation and analytics arguments into it after the base class has run. The binding
 * is assigned only in createBinding, so that must run before onViewCreated styles the stepper,
 * colours, scroll position and title. A screen-tracking event fires on every start.
 */
package loyaltycard.sent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ActionClickListener
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState
import app.address.manage.PhysicalCardConfirmationBinding
import app.campaign.details.ViewClickListener
import app.di13.Provider2
import analytics.events2.LoyaltyTrackedEvent
import injection.PersonalInfoComponent
import app.navigation16.LinkNavigation
import personalinfo.PersonalInfoBaseFragment

import androidx.core.os.BundleCompat
import com.sydalio.android.Sydalio

class CardSentFragment : PersonalInfoBaseFragment() {
    lateinit var binding: PhysicalCardConfirmationBinding
    /**
     * viewModelFactory is read only on the first access to value, so it must already be injected
     * by then; later accesses return the same instance.
     */
    val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(CardSentViewModel::class.java) }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val createView = super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel(viewModelLazy.value)
        // If there are no arguments, or the key is absent, linkNavigation is set to null; the view
        // model later passes it on when tracking navigation from an error dialog.
        viewModelLazy.value.linkNavigation = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.card.sent.fragment.linkNavigation",
                LinkNavigation::class.java
            )
        }
        // As with linkNavigation, a missing bundle or key leaves addToListData null.
        viewModelLazy.value.addToListData = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "be.dralera.feature.ibiza.personal.info.feature.ibiza.card.sent.fragment.addToListData",
                ObneTiaData::class.java
            )
        }
        return createView
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so returning to this screen tracks the event again.
        viewModelLazy.value.analyticsTracker.execute(LoyaltyTrackedEvent(28), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Accessing binding here throws if createBinding has not assigned it yet.
        binding.stepper.setState(StepperState.CardStep)
        binding.root.setBackgroundColor(requireContext().getColor(R.color.green_200))
        // fullScroll followed by smoothScrollTo(0, 0) brings the scroll view back to its top-left
        // origin.
        binding.scrollView.fullScroll(33)
        binding.scrollView.smoothScrollTo(0, 0)
        setStatusBarColor(R.color.green_600)
        showTitle(R.drawable.ic_toolbar_back_arrow_green_v2)

        // The title text is resolved through Sydalio with the fragment's resources rather than set
        // from the layout.
        val physicalCardConfirmationTitle = Sydalio.getString(
            R.string.ibiza_physical_card_address_confirmation_title,
            this@CardSentFragment.resources
        )
        binding.physicalCardConfirmationTitle.text = physicalCardConfirmationTitle

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the caller, not this method, attaches the inflated view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_sent, container, false, null)
        // Giving the binding the view model lets the layout read its fields, such as addressText,
        // and its actions.
        binding.physicalCardViewModel = viewModelLazy.value
        (activity as AppCompatActivity)
            .also { it.setSupportActionBar(binding.toolbar) }
            .also { it.supportActionBar?.setTitle("") }

        // The stepper and toolbar each get a click listener tagged with a different number that
        // identifies the action.
        binding.stepper.setOnClickListener(ActionClickListener(this, 18))
        binding.toolbar.setOnClickListener(ViewClickListener(this, 13))
        return binding
    }

    override fun injectDependencies() {
        // A null activity skips injection, and a null component also skips it; a host that is not
        // a Provider2 makes the cast throw.
        activity?.let { ((it as Provider2<*>).get() as PersonalInfoComponent?)?.inject(this) }
    }

    companion object {
        const val UNSET_FLAG = 0
    }
}
