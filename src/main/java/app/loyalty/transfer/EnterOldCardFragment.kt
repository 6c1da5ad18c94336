/*
 * Shows the step where the user types an old loyalty card number, with the layout bound to a
 * TransferPointsViewModel scoped to this fragment. createBinding inflates the layout and wires the
 * toolbar, stepper and keyboard action. onCreateView reads binding right after super.onCreateView,
 * so createBinding must have run by then. onCreateView then attaches the view model, its error
 * messages and any card number passed in arguments. onViewCreated styles the screen and scrolls it
 * to the top, and onStart logs an analytics event each time the screen starts.
 */
package app.loyalty.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import analytics.loyalty.LoyaltyCardOldNumberEvent
import app.address.manage.LoyaltyCardBindingBase
import app.binding.combine.EditorActionHandler
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.di13.Provider
import app.injection7.EventListener
import localization.LocalizedStrings
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState
import app.usp.ActionClickListener
import personalinfo.PersonalInfoBaseFragment

class EnterOldCardFragment : PersonalInfoBaseFragment() {

    /**
     * Created on first access through the base class's viewModelFactory; with this fragment as
     * owner, the instance belongs to the fragment rather than the activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TransferPointsViewModel::class.java)
    }

    /**
     * Assigned only in createBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: LoyaltyCardBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        observeViewModel(viewModel)

        viewModel.errorMessage.observeNonNull(viewLifecycleOwner) { errorMessage ->
            binding.showMessage(errorMessage)
        }

        // A card number passed in arguments fills the form once; removing the key means a later
        // onCreateView on the same fragment finds nothing and leaves what the user typed alone.
        arguments?.getString(EXTRA_CARD_NUMBER)?.let { cardNumber ->
            viewModel.onCardNumberChanged(cardNumber)
            arguments?.remove(EXTRA_CARD_NUMBER)
        }
        return view
    }

    override fun onBackPressed(): Boolean {
        // Clears the view model's error text, attempt limit, loading flag and form fields, and
        // returns false in every case.
        viewModel.resetState()
        return false
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the event is logged again each time the screen comes back to the
        // foreground.
        viewModel.analyticsTracker.execute(LoyaltyCardOldNumberEvent(1), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stepperView.setState(StepperState.CardStep)
        val color = requireContext().getColor(R.color.green_200)
        binding.root.setBackgroundColor(color)
        binding.descriptionView.text = LocalizedStrings.getString(R.string.ibiza_loyalty_enter_yor_number_title, this)
        // Both calls move the scroll view to its top, so the screen opens at the title even if it
        // was scrolled before.
        binding.scrollView.fullScroll(View.FOCUS_UP)
        binding.scrollView.smoothScrollTo(0, 0)
        setStatusBarColor(R.color.green_600)
        showTitle(R.drawable.ic_toolbar_back_arrow_green_v2)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the inflated root is not added to container here.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_enter_old_card_manually,
            container,
            false
        )
        binding.cardNumberEdit.setOnEditorActionListener(EditorActionHandler(this, 3))

        (activity as AppCompatActivity).apply {
            // The cast just above throws if the host activity is not an AppCompatActivity; the
            // empty string clears the toolbar's title text.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = ""
        }
        // Tapping the stepper returns to the transfer-my-points step.
        binding.stepperView.setOnClickListener { viewModel.navigateToTransferMyPoints() }

        binding.toolbar.setOnClickListener(ActionClickListener { requireActivity().onBackPressed() })

        return binding

    }

    /**
     * Nothing is injected when activity is null or get() returns null; an activity that is not a
     * Provider makes the cast throw.
     */
    override fun injectDependencies() {
        ((activity as Provider<*>?)?.get() as EventListener?)
            ?.inject(this)
    }

    companion object {
        /**
         * Arguments key for a card number to prefill; onCreateView reads it and then removes it.
         */
        const val EXTRA_CARD_NUMBER =
            "be.dralera.feature.sms.verification.feature.ibiza.old.card.number.key"
        const val INITIAL_STEP = 0
    }
}
