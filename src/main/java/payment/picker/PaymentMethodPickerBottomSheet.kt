/*
 * Shows a bottom sheet listing payment choices from the parent-scoped
 * DefaultDropinPaymentViewModel. The "pick.payment.method.key" argument chooses between an online
 * list (header, stored cards, then either the entered card with edit and add-another rows or a
 * single add row) and an offline list (header plus offline methods). The rows are written to
 * holder.substitutionOptions, and the adapter is fed by observing that live data, so the view
 * model keeps the current list. Each action lambda handed to a delegate ends by dismissing the
 * sheet.
 */
package payment.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import be.dralera.feature.payment.R
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.BottomSheetExpander
import app.catalog.CatalogActivity as DelegatesAdapter
import payment.dropin2.DefaultDropinPaymentViewModel
import app.di13.Provider2
import common.StaticItemDelegate
import app.payment.binding.RecyclerBinding
import paymentdi.PaymentComponent
import app.payment.model.OfflinePaymentMethodItem
import app.payment.model.PaymentCard
import app.nutriscore.ui.NutriScoreItemDelegate as PaymentPickerActionDelegate
import pickeritems.PaymentPickerItemDelegate
import app.payment.rows.AddNewCardRow
import app.payment.rows.AddedCard
import app.payment.rows.EditNewCardRow
import app.payment.rows.PaymentPickerHeaderRow
import listitem.ListItem2 as ListItem
import app.binding.combine.observeNonNull

class PaymentMethodPickerBottomSheet : BaseBottomSheetFragment() {

    private lateinit var binding: RecyclerBinding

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
    ): View? = super.onCreateView(inflater, container, savedInstanceState).apply {
        // Hands the tapped stored card to the view model, then closes.
        val openSavedCardPicker = { card: PaymentCard ->
            viewModel.selectCard(card)
            dismiss()
        }
        // Clears the entered form, then closes.
        val resetPayment = {
            viewModel.clearForm()
            dismiss()
        }
        // Copies the selected method's card data back into the online form fields so the entered
        // card can be edited again. When nothing is selected, every field receives null.
        val openSavedPaymentPicker = {
            with(viewModel.holder) {
                onlineHolder.apply {
                    cardNumber2.text.value = selectedPaymentMethod.value?.paymentCardData?.number
                    holderName2.text.value = selectedPaymentMethod.value?.paymentCardData?.name
                    addCardCvc2.text.value = selectedPaymentMethod.value?.paymentCardData?.cvv
                    expiryDate2.text.value = selectedPaymentMethod.value?.paymentCardData?.expiry
                    isCardSaveAllowed.value = selectedPaymentMethod.value?.savedCard
                }
                viewModel.setUpPaymentType(onlineHolder.selectedPaymentMethod.value?.onlinePaymentMethod)
                onlineHolder.useSavedCard.value = true
            }
            dismiss()
        }
        val pickOptionItem = { paymentMethod: OfflinePaymentMethodItem ->
            viewModel.holder.offlineHolder.selectPaymentMethod(paymentMethod)
            dismiss()
        }

        // PaymentPickerActionDelegate is registered three times, each time with a different
        // callback: plain dismiss, reset, or reopen of the entered card.
        val adapter = DelegatesAdapter(0, 0)
        adapter.addDelegate(PaymentPickerActionDelegate(3, ::dismiss))
        adapter.addDelegate(PaymentPickerItemDelegate(3, openSavedCardPicker))
        adapter.addDelegate(PaymentPickerActionDelegate(1, resetPayment))
        adapter.addDelegate(PaymentPickerActionDelegate(2, openSavedPaymentPicker))
        adapter.addDelegate(StaticItemDelegate(16))
        adapter.addDelegate(PaymentPickerItemDelegate(2, pickOptionItem))

        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(requireContext())

        // Building is skipped when arguments are null. A missing key reads as 0, which is not 1,
        // so it takes the offline branch.
        arguments?.getInt("pick.payment.method.key")?.also { paymentMethodKey ->
            val emptyList = emptyList<Nothing>()
            with(viewModel.holder) {
                if (paymentMethodKey == 1) {
                    substitutionOptions.value = mutableListOf<ListItem>(
                        PaymentPickerHeaderRow(
                            titleStringId = R.string.payment_method_screen_online_payment_picker_title
                        )
                    ).apply {
                        // Null card entries are dropped, and a null list adds no cards.
                        addAll(onlineHolder.paymentCards.value?.filterNotNull() ?: emptyList)
                        // An entered card adds its summary, an edit row and an add-another-card
                        // row; otherwise only the default add-card row is appended.
                        if (onlineHolder.selectedPaymentMethod.value?.paymentCardData != null) {
                            add(
                                AddedCard(
                                    icon = onlineHolder.selectedPaymentMethod.value?.onlinePaymentMethod?.icon,
                                    // Only the last four digits of the card number are shown
                                    cardNumber = onlineHolder.selectedPaymentMethod.value?.paymentCardData?.number?.let {
                                        // Keeps the last four characters, for example
                                        // "1234567890123456" has length 16, so substring(12) gives
                                        // "3456".
                                        it.substring(it.length - 4)
                                    }
                                )
                            )
                            add(EditNewCardRow())
                            add(
                                AddNewCardRow(
                                    titleStringId = R.string.item_payment_picker_add_another_card_button_title
                                )
                            )
                        } else {
                            add(AddNewCardRow())
                        }
                    }
                } else {
                    // Offline list: the header, then the offline methods, or the header alone when
                    // methods is null.
                    substitutionOptions.value = mutableListOf<ListItem>(
                        PaymentPickerHeaderRow(
                            titleStringId = R.string.payment_method_screen_offline_payment_picker_title
                        )
                    ).apply { addAll(offlineHolder.methods.value ?: emptyList) }
                }
            }
        }

        // Observed after the value is set above, so the freshly built list is delivered once the
        // view lifecycle starts; later changes to substitutionOptions also resubmit.
        viewModel.holder.substitutionOptions.observeNonNull(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().viewTreeObserver.addOnGlobalLayoutListener(BottomSheetExpander(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RecyclerBinding.inflate(inflater, container, false)

        return binding
    }

    override fun injectDependencies() {
        // As in the card picker, injection is skipped without an activity or with a null
        // component, and an activity that isn't a Provider2 makes the cast throw.
        activity?.let { activity ->
            ((activity as Provider2<*>).get() as PaymentComponent?)?.injectMethodPicker(this)
        }
    }
}
