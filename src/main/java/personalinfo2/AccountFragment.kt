/*
 * Shows the account step of a personal info form and connects its views to a PersonalInfoViewModel
 * obtained lazily from the view model factory. createBinding inflates the form and wires the
 * dropdown adapters and listeners. onCreateView then observes view model LiveData to fill the
 * dropdowns, show progress text and open a date picker, and onViewCreated styles the screen and
 * shifts the phone field past the country code. The date picker, its dismiss listener and the
 * static onCountrySelected pass user choices back to the view model, which revalidates the
 * affected field. Results from the SMS verification screen arrive in onActivityResult2, which
 * saves the account data, shows an error or navigates onward.
 */
package personalinfo2

import app.adapter.PrefixDropdownAdapter
import app.adapter.TitleDropdownDelegate
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.marginStart
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ui.base.PostTrueAction
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.personal.info.R
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.StepperState
import app.address.manage.PersonalInfoFormBinding
import datepicker.DatePickerDialogData
import app.campaign.details.ClickHandler
import app.campaign.details.ViewClickListener
import app.di13.Provider2
import app.envconfig.ItemClickDispatcher
import app.data2.Event2 as Event
import app.binding.combine.hide
import app.binding.combine.observeNonNull
import app.binding.combine.show
import app.injection7.EventListener
import app.search.listeners.DismissListener
import app.search.listeners.ItemClickListener
import app.localization.string
import app.misc.isTrue
import app.navigation16.ActivityResultListener
import app.navigation16.LinkNavigation
import personalinfo.PersonalInfoBaseFragment
import app.ui.binding2.EditorActionDispatcher
import app.sms.verification2.VerificationResult

class AccountFragment : PersonalInfoBaseFragment(), ActivityResultListener {
    /**
     * Created on first access of viewModel and scoped to this fragment, so DateSetListener,
     * DatePickerDismissListener and onCountrySelected, which all read fragment.viewModel, share
     * this one instance.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(PersonalInfoViewModel::class.java) }
    /**
     * Set only in createBinding; any read before that throws UninitializedPropertyAccessException,
     * so onCreateView touches it only after its super call.
     */
    lateinit var binding: PersonalInfoFormBinding
    val viewModel by viewModelLazy
    private val stepperAdapter: TitleDropdownDelegate = TitleDropdownDelegate(null)
    private val dropdownAdapter: PrefixDropdownAdapter = PrefixDropdownAdapter()
    /**
     * Holds the open dialog so a new request is ignored while it shows and onDestroyView can close
     * it; null before any dialog opens and after the view is destroyed.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Handles the SMS verification result; the three checks are independent, so one intent can
     * both save data and navigate. A success extra saves with the second flag true only when a
     * VerificationResult is present and reports not verified: isVerified = false gives true,
     * isVerified = true gives false. A failure extra instead writes the error string into the
     * phone number field's key LiveData.
     */
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SMS_VERIFICATION) {
            if (data?.hasExtra(EXTRA_SUCCESS).isTrue()) {
                val verificationResult: VerificationResult? =
                    data?.let { IntentCompat.getParcelableExtra(it, EXTRA_SUCCESS, VerificationResult::class.java) }
                viewModel.saveAccountData(true, verificationResult?.let { !it.isVerified }.isTrue(), verificationResult)
            } else if (data?.hasExtra(EXTRA_FAILED).isTrue()) {
                viewModel.accountStore.phoneNumber.keyLiveData.value = data?.getStringExtra(EXTRA_ERROR)
            }
        }

        if (requestCode == REQUEST_SMS_VERIFICATION && data?.hasExtra(EXTRA_START_NEXT_SCREEN).isTrue()) {
            viewModel.navigator.navigate(viewModel.navigationTarget, viewModel.analyticsData)
        }

        // A true return flag saves again without a verification result, even if the success branch
        // above already saved.
        if (requestCode == REQUEST_SMS_VERIFICATION && data?.getBooleanExtra(EXTRA_RETURN, false).isTrue()) {
            viewModel.saveAccountData(true, false, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)

        observeViewModel(viewModel)

        // Re-emit a pending date picker request as already handled so the dialog does not reopen
        val resultLiveEvent: MutableLiveData<Event<DatePickerDialogData>> = viewModel.resultEvent
        resultLiveEvent.value?.content?.let { resultLiveEvent.value = Event(it).apply { hasBeenHandled = true } }
        // PostTrueAction runs on every emission, before the check for an open dialog.
        // getContentIfNotHandled returns content only for an unhandled event, so the event
        // re-emitted as handled above opens no dialog.
        resultLiveEvent.observeNonNull(viewLifecycleOwner) { event ->
            PostTrueAction(viewModel).invoke()
            if (datePickerDialog?.isShowing.isTrue()) return@observeNonNull
            event.getContentIfNotHandled()?.let { result ->
                DatePickerDialog(
                    requireContext(),
                    R.style.DatePickerYellow,
                    DateSetListener(this),
                    result.selectedYear,
                    result.selectedMonth,
                    result.selectedDay,
                ).apply {
                    // The picker is bounded by the request's minDate and maxDate, which DatePicker
                    // takes as milliseconds since the epoch.
                    datePicker.maxDate = result.maxDate
                    datePicker.minDate = result.minDate
                    // Every dismissal, whether or not a date was set, triggers validation of the
                    // birth date field.
                    setOnDismissListener(DatePickerDismissListener(this@AccountFragment))
                    show()
                }.also { datePickerDialog = it }
            }
        }

        val store = viewModel.accountStore
        // The adapters are refilled each time the store's title or prefix item lists change, for
        // as long as the view lives.
        store.title.items.observeNonNull(viewLifecycleOwner) { stepperAdapter.setItems(it) }
        store.prefix.items.observeNonNull(viewLifecycleOwner) { dropdownAdapter.setItems(it) }

        // Each progress value is a string resource id, resolved against this fragment and shown in
        // the error text view.
        viewModel.progress.observeNonNull(viewLifecycleOwner) { resId ->
            binding.errorText.text = resId.string(this)
        }

        // Both values are read from the fragment arguments on every view creation and are null
        // when the arguments or the key are missing; onActivityResult2 passes them to the
        // navigator when a result asks to start the next screen.
        viewModel.navigationTarget = arguments?.let {
            BundleCompat.getParcelable(it, EXTRA_NEXT_LINK_NAVIGATION, LinkNavigation::class.java)
        }
        viewModel.analyticsData = arguments?.let {
            BundleCompat.getParcelable(it, EXTRA_ADD_TO_LIST_ANALYTICS_DATA, ObneTiaData::class.java)
        }

        binding.birthDateUnderlineView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The clear button shows only while the birth date text is non-blank, so an empty
            // field offers nothing to remove.
            override fun afterTextChanged(s: Editable?) {
                with(binding) {
                    if (!birthDateUnderlineView.text.isNullOrBlank()) removeDateOfBirth.show() else removeDateOfBirth.hide()
                }
            }

        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the account step in the stepper and scrolls the form back to its top each time the
        // view is created.
        binding.stepperView.setState(StepperState.AccountStep)
        binding.root.setBackgroundColor(requireContext().getColor(R.color.yellow_200))
        binding.formScroll.fullScroll(View.FOCUS_UP)
        binding.formScroll.smoothScrollTo(0, 0)
        setStatusBarColor(R.color.yellow_600)
        showTitle(null)

        // Move the phone number field so that it starts after the country code prefix
        val lp: ViewGroup.MarginLayoutParams = binding.phoneLayout.layoutParams as ViewGroup.MarginLayoutParams
        val paint = binding.stateDropdown.paint
        val phoneCodeOffset = resources.getDimension(R.dimen.dropdown_item_padding_start).toInt()
        val textWidth = paint.measureText(R.string.ibiza_personal_info_phone_code.string(resources))
        // The margin is the measured phone code text width plus padding on both sides plus the
        // layout's current start margin. For example, text 40.6 px becomes 40, padding 16 px and
        // start 8 px, giving 40 + 32 + 8 = 80 px. The text is measured with the state dropdown's
        // paint, so the width follows that view's text style.
        val margin = textWidth.toInt() + 2 * phoneCodeOffset + binding.phoneLayout.marginStart
        MarginLayoutParamsCompat.setMarginStart(lp, margin)
    }

    /**
     * Closes any open date picker before the view goes away and clears the reference, so the next
     * view starts with no dialog tracked.
     */
    override fun onDestroyView() {
        datePickerDialog?.dismiss()
        datePickerDialog = null
        super.onDestroyView()
    }

    /**
     * Inflates fragment_account, stores it in binding, and attaches the adapters, the view model
     * and the click, dismiss and editor listeners.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<PersonalInfoFormBinding>(
            inflater, R.layout.fragment_account, container, false, null
        )
        // Lets LiveData expressions in the layout update only while the view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setStateViewModel(stepperAdapter)
        binding.setCityListener(ItemClickListener(this, 1))
        binding.setCityViewModel(viewModel)
        binding.setPostcodeViewModel(dropdownAdapter)
        binding.setStateListener(ItemClickDispatcher(this, 1))

        binding.nameInput.setOnEditorActionListener(EditorActionDispatcher(this, 3))

        (activity as AppCompatActivity).let { activity ->
            activity.setSupportActionBar(binding.formToolbar)
            activity.supportActionBar?.title = ""
        }

        binding.stepperView.setOnClickListener(ClickHandler(this, 10))
        binding.formToolbar.setOnClickListener(ViewClickListener(this, 9))
        binding.cityDropdown.setOnDismissListener(DismissListener(this, 1))

        return binding
    }

    /**
     * The host activity must implement Provider2, and its get() must yield an EventListener. A
     * null listener or a detached fragment skips injection, while any other host type makes the
     * cast throw.
     */
    override fun injectDependencies() {
        activity?.let { hostActivity ->
            val eventListener = (hostActivity as Provider2<*>).get() as EventListener?
            eventListener?.inject(this)
        }
    }

    companion object {
        /**
         * Request code that every branch of onActivityResult2 checks; results with other codes are
         * ignored.
         */
        private const val REQUEST_SMS_VERIFICATION = 2035
        /**
         * Extra keys are compared as exact strings: the first five against the result intent, the
         * last two against the fragment arguments.
         */
        private const val EXTRA_SUCCESS = "be.dralera.feature.sms.verification.feature.sms.verification.success"
        private const val EXTRA_FAILED = "be.dralera.feature.sms.verification.feature.sms.verification.failed"
        private const val EXTRA_ERROR = "be.dralera.feature.sms.verification.feature.sms.verification.error"
        private const val EXTRA_START_NEXT_SCREEN = "be.dralera.feature.sms.verification.navigator.next.screen.action"
        private const val EXTRA_RETURN = "be.dralera.feature.sms.verification.feature.sms.verification.return"
        private const val EXTRA_NEXT_LINK_NAVIGATION =
            "be.dralera.feature.ibiza.personal.info.account.fragment.nextLinkNavigation"
        private const val EXTRA_ADD_TO_LIST_ANALYTICS_DATA =
            "be.dralera.feature.ibiza.personal.info.account.fragment.addToListData"

        /**
         * Called with the chosen prefix index. It moves focus to the form container, selects that
         * prefix, runs PostTrueAction, then re-runs mobileNumber validation after the prefix
         * change.
         */
        @JvmStatic
        fun onCountrySelected(fragment: AccountFragment, index: Int) {
            fragment.binding.formContainer.requestFocus()
            fragment.viewModel.accountStore.prefix.selectIndex(index)

            PostTrueAction(fragment.viewModel).invoke()

            fragment.viewModel.validateField("mobileNumber")
        }
    }
}
