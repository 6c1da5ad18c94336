/*
 * Holds the state shared by the payment forms: the chosen section in state, the privacy and
 * substitution fields, the amount due and a completeness flag. Every derived value starts from
 * state and the two holders passed in, so both holders must be built before this class.
 * isFormComplete is a mediator that follows one combined source.
 */
package app.payment.form

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.binding.combine.zipSix
import app.binding.combine.zip
import app.form.binder.BindingHolder
import common.CommonUtils.Companion.wrapMapWithName
import app.misc.isTrue
import app.payment.model.AddressSelection
import listitem.ListItem2
import config.livedata.BaseLiveData
import be.dralera.tool.ui.fields.base.CheckBoxUiField
import be.dralera.tool.ui.fields.base.RadioButtonUiField

abstract class PaymentFormBase(
    formFields: Map<String, BaseLiveData<*, *>>,
    val onlineHolder: OnlinePaymentHolder,
    val offlineHolder: OfflinePaymentHolder,
) : BindingHolder<AddressSelection>(formFields) {

    /**
     * Null until a section is chosen; 0 stands for the offline section and 1 for the card, as
     * isInitialState and isPrivacyAccepted read it.
     */
    val state = MutableLiveData<Int?>(null)

    /**
     * The non-null assertion is reached only when state is 1, because && stops before it
     * otherwise.
     */
    val isPrivacyAccepted = zip(state, onlineHolder.isCardSelected) { selection, cardSelected ->
        selection == 1 && cardSelected!!
    }

    val isInitialState = state.map { it == 0 }

    val substitutionChoice = MutableLiveData<Int>()
    val substitutionOptions = MutableLiveData<List<ListItem2>>()
    val substitutionAllowed = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val totalAmount = MutableLiveData<Double>(0.0)

    init {
        zip(totalAmount, isInitialState) { amount, initial -> isTrue(initial) && 0.0 < (amount ?: 0.0) }
    }

    val privacyPolicy: CheckBoxUiField by wrapMapWithName("privacy_policy", formFields)
    val substitutionAllow: RadioButtonUiField by wrapMapWithName("substitution_allow", formFields)
    val substitutionDeny: RadioButtonUiField by wrapMapWithName("substitution_deny", formFields)

    val isSubmitting = MutableLiveData<Boolean>()
    /**
     * Exposed as isFormComplete, whose value is set from the combined source in the init block
     * below.
     */
    private val formCompleteMediator = MediatorLiveData<Boolean>()
    val isFormComplete: MutableLiveData<Boolean> = formCompleteMediator

    init {
        formCompleteMediator.addSource(zipSix(
            onlineHolder.isCardSelected, onlineHolder.selectedPaymentCard, onlineHolder.isSaveCardChecked,
            this.isInitialState, offlineHolder.selectedMethod, totalAmount
        ) { cardSelected, selectedCard, saveCard, initial, offlineMethod, amount ->
            val online = isTrue(cardSelected) && (selectedCard != null || isTrue(saveCard))
            // When both hold, offline takes precedence over online. Example: with an offline
            // method chosen, a totalAmount of 5.0 gives false, and 0.0 or null gives true. A
            // blocked selected card makes the result false in either case.
            val offline =
                isTrue(initial) && offlineMethod != null
            val nothingToPay = 0.0 >= (amount ?: 0.0)

            // A blocked card can never be submitted; offline payment only when nothing is due.
            return@zipSix !isTrue(selectedCard?.isBlocked) && if (offline) nothingToPay else online
        }) { formCompleteMediator.value = it }
    }
}
