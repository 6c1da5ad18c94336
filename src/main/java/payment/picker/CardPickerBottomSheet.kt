/*
 * Shows a bottom sheet where a new card is typed in, sharing a DefaultDropinPaymentViewModel
 * scoped to the parent fragment so the typed values land in the holder the rest of the payment
 * flow reads. onCreateView pushes field edits into the holder, watches holder live data to enable
 * the add button, show CVC error tooltips and close the sheet, and sends both the add button and
 * the keyboard Done action on the CVC field to validateAndSubmit. validateAndSubmit checks the
 * four card fields off the main thread and stores the card only after they all pass.
 */
package payment.picker

import app.usecase.invoke
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import be.dralera.feature.payment.R
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.BottomSheetExpander
import payment.dropin2.DefaultDropinPaymentViewModel
import payment.dropin2.HandleErrorFunction
import payment.dropin2.ReturnCompleteProvider
import app.di13.Provider2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import localization.LocalizedStrings
import app.payment.binding.CardPickerBinding
import paymentdi.PaymentComponent
import app.binding.combine.PopupBuilder
import app.binding.combine.TooltipHelper
import app.binding.combine.bindTextChanges
import app.binding.combine.observeNonNull
import form.validation.validateFlatMap

class CardPickerBottomSheet : BaseBottomSheetFragment() {

    /**
     * Assigned in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: CardPickerBinding

    /**
     * Scoped to the parent fragment, so any sibling under the same parent gets this same instance;
     * requireParentFragment throws if the sheet has no parent fragment.
     */
    private val viewModel: DefaultDropinPaymentViewModel by lazy {
        ViewModelProvider(requireParentFragment(), viewModelFactory)
            .get(DefaultDropinPaymentViewModel::class.java)
    }

    override fun getTheme(): Int {
        return R.style.PaymentPickerBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Back presses and outside taps do nothing, so the sheet closes only through the close
            // image or the saved-card signal below.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)

            // Each edit of the card number is sent as a string into the view model's fieldChanges
            // subject.
            binding.cardNumberLayout.editText?.bindTextChanges(
                viewLifecycleOwner,
                viewModel.holder.onlineHolder.cardBrand
            ) {
                viewModel.fieldChanges.onNext(it.toString())
            }

            binding.expiryDateLayout.editText?.bindTextChanges(
                owner = viewLifecycleOwner,
                liveData = viewModel.holder.onlineHolder.expiryDate2.text
            ) {
                // The raw expiry input goes through maskDateUseCase, and the result is stored in
                // the same live data the field is bound to, so the field shows the masked form.
                viewModel.holder.onlineHolder.expiryDate2.text.value =
                    viewModel.interactor.maskDateUseCase(it.toString())
            }

            binding.imageView.setOnClickListener { dismiss() }

            binding.addCardButton.setOnClickListener {
                validateAndSubmit(this@CardPickerBottomSheet)
            }

            with(viewModel.holder) {
                // Treated as a one-shot signal: true closes the sheet and resets the flag to
                // false, so a later observer doesn't see true and close again; false is ignored.
                onlineHolder.isSaveCardEnabled.observeNonNull(viewLifecycleOwner) { enabled ->
                    if (enabled) {
                        dismiss()
                        onlineHolder.isSaveCardEnabled.value = false
                    }
                }
            }

            // A touch on the background moves focus onto the layout; returning false leaves the
            // touch to normal handling.
            binding.constraintLayout.setOnTouchListener { view, _ ->
                view.requestFocus()
                view.tag = false
                false
            }

            // Done on the CVC keyboard acts like the add button and consumes the action; other
            // actions return false and keep their default behaviour.
            binding.cvcInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAndSubmit(this@CardPickerBottomSheet)
                    true
                } else {
                    false
                }
            }

            // The event carries a string id resolved through LocalizedStrings; the tooltip is
            // anchored below the CVC input, with Rect paddings in left, top, right, bottom order.
            viewModel.holder.onlineHolder.cvcErrorEvents.observeNonNull(viewLifecycleOwner) { id ->
                val errorMessage = LocalizedStrings.getString(id, resources)

                TooltipHelper.showTooltip(
                    PopupBuilder(
                        rootView = binding.cvcInput,
                        text = errorMessage,
                        gravity = Gravity.BOTTOM,
                        paddings = Rect(
                            resources.getDimensionPixelSize(R.dimen.big),
                            resources.getDimensionPixelSize(R.dimen.half),
                            resources.getDimensionPixelSize(R.dimen.medium),
                            resources.getDimensionPixelOffset(R.dimen.medium)
                        ),
                    )
                )
            }

            viewModel.holder.onlineHolder.isNewCardComplete.observeNonNull(viewLifecycleOwner) { enabled ->
                binding.addCardButton.isEnabled = enabled
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().viewTreeObserver.addOnGlobalLayoutListener(BottomSheetExpander(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CardPickerBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe live data only while the view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding
    }

    override fun injectDependencies() {
        // Injection is skipped when there is no activity or its component is null; an activity
        // that isn't a Provider2 makes the cast throw.
        activity?.let { activity ->
            ((activity as Provider2<*>).get() as PaymentComponent?)?.injectCardPicker(this)
        }
    }

    companion object {
        // Validates every card field in the background and stores the card once all of them pass
        private fun validateAndSubmit(dropInFragment: CardPickerBottomSheet) {
            val vm = dropInFragment.viewModel
            val fields = listOf(
                "cardNumber",
                "cardHolderName",
                "cvc",
                "expirationDate"
            )
            // One validation result per field name, combined by validateFlatMap with
            // ReturnCompleteProvider into the single stream subscribed below.
            val result =
                fields.map { vm.validator.validateWithGarviTecSection(vm.holder, it) }
                    .validateFlatMap(ReturnCompleteProvider)
            // Added to the view model's disposables, so the subscription is tied to the view model
            // rather than the sheet's view. Validation runs on the io scheduler, emitted items go
            // to selectNewStoredCard on the main thread, completion calls onCardFieldsValidated,
            // and errors go to HandleErrorFunction.
            vm.disposables.add(
                result
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { vm.onCardFieldsValidated() }
                    .subscribe(vm::selectNewStoredCard, HandleErrorFunction(vm))
            )
        }
    }
}
