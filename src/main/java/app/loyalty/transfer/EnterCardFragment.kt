/*
 * Screen for typing a loyalty card number: it inflates the manual-entry layout, binds it to
 * LoyaltyCardLinkViewModel, shows that view model's error messages and can prefill the number from
 * its arguments. createBinding must assign binding before onCreateView reads it, and onBackPressed
 * clears the view model state.
 */
package app.loyalty.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import analytics.loyalty.ProfileVerificationEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.address.manage.CardNumberBinding
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.campaign.details.ClickHandler
import app.campaign.details.ViewClickListener
import app.di13.Provider2
import app.injection7.EventListener
import app.ui.binding2.EditorActionDispatcher
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState
import personalinfo.PersonalInfoBaseFragment

class EnterCardFragment : PersonalInfoBaseFragment() {
    internal lateinit var binding: CardNumberBinding
    /**
     * Created on first use from the injected viewModelFactory, so injection must already have
     * happened by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[LoyaltyCardLinkViewModel::class.java]
    }

    override fun injectDependencies() {
        // The host activity must implement Provider2, or the cast throws; a null from get() skips
        // injection.
        activity?.let { ((it as Provider2<*>).get() as EventListener?)?.inject(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        // binding is only assigned in createBinding, so that must have run inside
        // super.onCreateView or this lateinit read throws.
        binding.setViewModel(viewModel)
        observeViewModel(viewModel)

        viewModel.errorMessage.observeNonNull(viewLifecycleOwner) { message ->
            binding.showMessage(message)
        }

        // The number is applied once and then removed from the arguments, so a recreated view
        // keeps the user's edit instead of restoring the old value. It goes through
        // onCardNumberChanged, which pads and validates it.
        arguments?.getString("be.dralera.feature.sms.verification.feature.ibiza.card.number.key")?.let {
            viewModel.onCardNumberChanged(it)
            arguments?.remove("be.dralera.feature.sms.verification.feature.ibiza.card.number.key")
        }

        return layout
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including a return from the background.
        viewModel.analyticsTracker.execute(ProfileVerificationEvent(1), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stepper.setState(StepperState.CardStep)
        binding.root.setBackgroundColor(requireContext().getColor(R.color.green_200))
        binding.titleView.text =
            getString(R.string.ibiza_loyalty_enter_yor_number_title)
        // Both calls move the scroll view to its top.
        binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
        binding.scrollView.smoothScrollTo(0, 0)
        setStatusBarColor(R.color.green_600)
        showTitle(R.drawable.ic_toolbar_back_arrow_green_v2)
    }

    override fun onBackPressed(): Boolean {
        viewModel.resetState()
        // Returns false after clearing the form, so the press is not reported as consumed.
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_enter_card_manually,
            container,
            false
        )
        // Done on the card field validates the number and hides the keyboard.
        binding.cardNumberInput.setOnEditorActionListener(EditorActionDispatcher(this, 4))

        (activity as AppCompatActivity).let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            // The title is left blank because the heading text goes into titleView.
            activity.supportActionBar?.title = ""
        }

        binding.stepper.setOnClickListener(ViewClickListener(this, 16))
        binding.toolbar.setOnClickListener(ClickHandler(this, 13))
        return binding
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
