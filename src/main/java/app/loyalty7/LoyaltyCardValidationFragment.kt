/*
 * Shows the loyalty card validation screen: it reads the fields to check, a card id and a
 * navigation strategy from its arguments, wires the data-bound inputs and two dropdown adapters to
 * LoyaltyCardViewModel, and calls validate on retry. The view model drives the UI back through
 * LiveData: prefix items and options fill the adapters, and each dob event opens a date picker
 * whose DateSetListener and DialogDismissListener call back into the same view model.
 * createBinding must run before onCreateView touches binding, and getLoyalty is called only after
 * the observers here are attached.
 */
package app.loyalty7

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.FixNumberPrefixAdapter
import app.adapter.PrefixDropdownAdapter
import app.binding.combine.observeNonNull
import app.data2.EditorActionListener
import app.misc.isTrue
import app.ui.base.PostTrueAction
import app.ui.base.ToolbarFragment
import app.ui.binding2.CheckoutScreenBinding
import datepicker.DatePickerDialogData
import be.dralera.my.R
import loyalty.link2.LoyaltyLinkPresenter
import navigation.strategy.NavigationStrategy
import com.sydalio.android.Sydalio

class LoyaltyCardValidationFragment : ToolbarFragment() {
    /**
     * Set in createBinding; DateSetListener also reads it through this internal property.
     */
    internal lateinit var binding: CheckoutScreenBinding
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Lazy and scoped to this fragment, so every access, including from DateSetListener and
     * DialogDismissListener, gets the same view model instance.
     */
    internal val validationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(LoyaltyCardViewModel::class.java)
    }

    private val secondaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(LoyaltyLinkPresenter::class.java)
    }

    override val toolbarTitle: String
        get() = Sydalio.getString(R.string.loyalty_card_validation_title, resources)

    override val toolbar: Toolbar
        get() = binding.toolbar

    private val itemsAdapter = PrefixDropdownAdapter()

    private val secondaryItemsAdapter = FixNumberPrefixAdapter()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super.onCreateView is expected to have called createBinding, which assigns binding
        // before it is used below.
        val view = super.onCreateView(inflater, parent, savedInstanceState)

        observeViewModel(validationViewModel)
        observeViewModel(secondaryViewModel)

        with(binding) {
            clearInput()
            clickHandler = validationViewModel
        }

        // These keys must match the ones newInstance writes; a missing list becomes an empty
        // mutable list, which is later passed to validate on retry.
        val fields = arguments?.getStringArrayList("be.dralera.debug.loyalty.validation").orEmpty()
            .toMutableList()

        val cardId = arguments?.getString("be.dralera.debug.loyalty.validation.cardId")

        with (validationViewModel) {
            // Each known field name posts true to one view model flag as listed below, and unknown
            // names are ignored; postValue defers each update to the main thread.
            for (field in fields) {
                when (field) {
                    "homeTelephone" -> {
                        isValid.postValue(true)
                    }
                    "dob" -> {
                        isVisible.postValue(true)
                    }
                    "houseNumberName" -> {
                        isSubmitEnabled.postValue(true)
                    }
                    "email" -> {
                        isLoading.postValue(true)
                    }
                    "mobileTel" -> {
                        isSaving.postValue(true)
                    }
                    "postcode" -> {
                        isCompleted.postValue(true)
                    }
                }
            }
        }

        with(validationViewModel) {
            // Observers use viewLifecycleOwner, so they stop when the view is destroyed even if
            // the fragment itself lives on.
            prefixItems.observeNonNull(viewLifecycleOwner) {
                itemsAdapter.setItems(it)
            }

            options.observeNonNull(viewLifecycleOwner) {
                secondaryItemsAdapter.setItems(it)
            }

            dob.observeNonNull(viewLifecycleOwner) {
                showDatePicker(it)
            }
            // Arguments are read again each time retry is clicked; newInstance never sets
            // IS_NAVIGATION_FROM_BOTTOM_MENU, so getBoolean yields false for it unless another
            // caller adds the key.
            binding.setOnRetry {
                validationViewModel.validate(
                    cardId,
                    fields,
                    arguments?.let { BundleCompat.getParcelable(it, "navigation_key", NavigationStrategy::class.java) },
                    arguments?.getBoolean("IS_NAVIGATION_FROM_BOTTOM_MENU").isTrue
                )
            }
        }

        validationViewModel.getLoyalty()

        return view
    }
    /**
     * Inflates the layout without attaching it, stores it in binding, and makes this fragment the
     * lifecycle owner so LiveData expressions in the layout update.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        DataBindingUtil.inflate<CheckoutScreenBinding>(inflater, R.layout.fragment_loyalty_card_validation_page, parent, false)
            .also {
                binding = it
                binding.lifecycleOwner = this
                with(binding) {
                    setSortListener(itemsAdapter)
                    setProductListener(secondaryItemsAdapter)

                    // Both dropdown listeners, like the editor action below, move focus to the
                    // next input, run PostTrueAction, then validate a single field by name.
                    binding.setOnItemClicked(AdapterView.OnItemClickListener { _, _, _, _ ->
                        thirdInputEdit.requestFocus()
                        PostTrueAction(validationViewModel)()
                        validationViewModel.validateField("mobileTel")
                    })

                    binding.setOnItemSelected(AdapterView.OnItemClickListener { _, _, _, _ ->
                        dropdown.requestFocus()
                        PostTrueAction(validationViewModel)()
                        validationViewModel.validateField("mobileTel")
                    })

                    // Reacting to IME_ACTION_NEXT, it jumps to the sixth input and validates the
                    // postcode.
                    binding.setOnEditorAction(EditorActionListener(EditorInfo.IME_ACTION_NEXT, 0) {
                        sixthInputEdit.requestFocus()
                        PostTrueAction(validationViewModel)()
                        validationViewModel.validateField("postcode")
                    })
                }
            }

    private fun showDatePicker(data: DatePickerDialogData) {
        PostTrueAction(validationViewModel)()
        // A new dialog is built only when none is already showing, so repeated dob events do not
        // stack dialogs.
        if (!datePickerDialog?.isShowing.isTrue) {
            datePickerDialog = DatePickerDialog(
                requireContext(),
                be.dralera.core.module.R.style.DatePicker,
                DateSetListener(this),
                data.selectedYear,
                data.selectedMonth,
                data.selectedDay
            ).apply {
                // The date limits are set before the dialog is shown, so the first display already
                // respects them.
                datePicker.maxDate = data.maxDate
                datePicker.minDate = data.minDate
                setOnDismissListener(DialogDismissListener(this@LoyaltyCardValidationFragment))
                show()
            }
        }
    }

    companion object {
        // The argument keys are the ones onCreateView reads back.
        fun newInstance(
            validationFields: List<String>,
            cardId: String,
            navigation: NavigationStrategy?
        ): LoyaltyCardValidationFragment = LoyaltyCardValidationFragment().apply {
            arguments = Bundle().apply {
                // putStringArrayList needs an ArrayList, so the list is copied; a null navigation
                // is stored and read back as null.
                putStringArrayList("be.dralera.debug.loyalty.validation", ArrayList(validationFields))
                putString("be.dralera.debug.loyalty.validation.cardId", cardId)
                putParcelable("navigation_key", navigation)
            }
        }
    }
}
