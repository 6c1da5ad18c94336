package checkout.paymentmethods

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.analytics.cardevents.MyPaymentCardsListOpened
import app.analytics.cardevents.RemovePaymentCard
import app.checkout.payment2.PaymentMethodTypeListener
import app.checkout.payment2.SavedCardDeletionListener
import app.data2.SingleLiveEvent
import app.di.factory.StoreActions
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import be.dralera.core.model.dto.checkout.paymentmethods.SavedCardPaymentMethod
import be.dralera.my.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentMethodsPresenter
    @Inject
    constructor(
        private val paymentMethodNavigator: StoreActions,
        private val interactor: PaymentCardsUseCases,
        private val loadingErrorHandler: UnifiedErrorHandler,
        private val submittingErrorHandler: UnifiedErrorHandler,
        private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
        logger: LogSink,
        private val alertMessageNavigator: ErrorDialogPresenter
    ) : BaseViewModel(logger),SavedCardDeletionListener, PaymentMethodTypeListener
    {

    /**
     * List of payment methods.
     */
    val paymentMethods: SingleLiveEvent<List<PaymentMethodTypeModel>> = SingleLiveEvent()

    /**
     * Currently selected payment method.
     */
    val selectedPaymentMethod: MutableLiveData<PaymentMethodTypeModel> = MutableLiveData()

    /**
     * Error message to show to the user.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()


    /**
     * Updates the screen with a new list of Payment Methods.
     */
    private fun showPaymentMethods(paymentMethods: List<PaymentMethodTypeModel>) {
        // Selected Payment Method should always be the default one
        if (paymentMethods.size >= 1) {
            // Selection comes from the loaded list's default flag. If no entry is default, the
            // selection is null even when the list is not empty.
            this.selectedPaymentMethod.value = paymentMethods.firstOrNull { it.isDefault }

        } else if (paymentMethods.size < 1) {
            // An empty list clears any earlier selection.
            this.selectedPaymentMethod.value  = null
        }

        // Posted after the selection is set synchronously, so observers see the new selection
        // before the list arrives.
        this.paymentMethods.postValue(paymentMethods)
    }

    /**
     * Updates the screen to indicate that a new Payment Method has been selected, clearing all
     * other Payment Methods.
     */
    public override fun onPaymentMethodSelected(paymentMethodTypeModel: PaymentMethodTypeModel) {
        // Ignored until a list has been loaded; nothing is selected before then.
        paymentMethods.value?.let {
            // The flags are changed on the existing model objects, and an entry counts as chosen
            // only when both paymentCode and code match.
            val updatedSelection = it.map {paymentMethod ->
                paymentMethod.apply { isDefault = paymentMethod.paymentCode == paymentMethodTypeModel.paymentCode && paymentMethod.code == paymentMethodTypeModel.code }

            }

            // Re-posted so observers redraw with the updated default flags.
            paymentMethods.postValue(updatedSelection)
        }
    }
        /**
         * Loads the Payment Methods and shows them on the screen.
         */
        fun loadPaymentMethods() {
            // Loading shows on subscribe and hides on success or error. The list-opened event is
            // tracked only after a successful load.
            interactor
                .getPaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .doOnSuccess { analyticsTracker.track(MyPaymentCardsListOpened(), null) }
                .subscribe(
                    { x -> this.showPaymentMethods(x) },
                    { x -> this.loadingErrorHandler.onHandle(x) }
                )
                .apply {
                    // Kept in disposables so the request can be cancelled together with the view
                    // model.
                    disposables.add(this)
                }
        }

    // The delete request runs only from the alert's confirm callback.
    override fun onCardDeleted(paymentMethod: SavedCardPaymentMethod) {

        // The card is only deleted once the user confirms the alert
        alertMessageNavigator.showAlertDialog(R.string.my_payment_cards_delete_card_alert_title,
            R.string.my_payment_cards_delete_card_alert_message,
            R.string.my_payment_cards_delete_card_alert_confirm_button,
            R.string.my_payment_cards_delete_card_alert_cancel_button,
            {
         // The reload starts only after the delete completes. A failed delete skips the reload and
         // goes to handleError. The removal event is tracked only after the reload succeeds.
         interactor
            .deletePaymentCard(paymentMethod)
            .andThen(interactor.getPaymentMethods())
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .doOnSubscribe { showLoading() }
             .doOnEvent { _, _ -> hideLoading() }
             .doOnSuccess { analyticsTracker.track(RemovePaymentCard(), null) }
             .subscribe(
                 { x -> this.showPaymentMethods(x) },
                 { x -> this.handleError(x) }
             ).apply { disposables.add(this) }

        })

    }

    /**
     * Opens the add-card screen for request 29381; a card added there brings the screen back with
     * RESULT_OK, and onResultAvailable reloads the list.
     */
    fun onAddNewCardClicked() = paymentMethodNavigator.showDialog()

    /**
     * Saves the selected card as the customer's default and leaves the screen. With nothing
     * selected the check fails with the not-selected message, which handleError shows on screen.
     */
    fun onSaveClicked() {
        interactor.checkPaymentMethodIsSelectedUseCase.execute(selectedPaymentMethod.value)
            .flatMapCompletable { interactor.savePaymentMethodUseCase.execute(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doOnTerminate { hideLoading() }
            .subscribe({ paymentMethodNavigator.openStore() }, { x -> this.handleError(x) })
            .apply { disposables.add(this) }
    }

    override fun handleError(throwable: Throwable) {
        // Only CheckoutException with type 2 shows its own message on screen; everything else goes
        // to the submitting handler.
        if (throwable is AppException.CheckoutException && throwable.type ==2 ) {
            this.errorMessage.postValue(throwable.message)
        } else {
            submittingErrorHandler.onHandle(throwable)
        }
    }


}
