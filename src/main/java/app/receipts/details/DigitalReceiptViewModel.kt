/*
 * Loads the account's current receipt type once on creation and exposes it as three selection
 * flags that drive the disclaimer text and whether the user can continue. The load runs on the io
 * scheduler and delivers on the main thread. Subscribing shows loading, and any success or error
 * hides it. A success records the type, tracks an analytics screen state, then sets the matching
 * flag. A load error goes to unifiedErrorHandler, while handleError sends switch errors to dialogs
 * and everything else to unifiedFormErrorHandler.
 */
package app.receipts.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.navigation16.ErrorDialogPresenter
import analytics.core.TrackingKeyProvider
import analytics.core.AsyncAction
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.digital.receipts.R
import app.address.error.AppException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.binding.combine.zip as combine
import app.binding.combine.zip3 as mediatorLiveDataOf
import app.module.LogSink
import app.dralalor.DralaLorUseCases
import app.dralalor.screens.DigitalReceiptView
import app.platform.StringProvider

class DigitalReceiptViewModel @Inject constructor(
    val interactor: DralaLorUseCases,
    val stringRepository: StringProvider,
    val navigator: DigitalReceiptView,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val unifiedFormErrorHandler: UnifiedErrorHandler,
    val alertMessageNavigator: ErrorDialogPresenter,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    logger: LogSink
) : BaseViewModel(logger) {

    var inSeparateActivity: Boolean = false

    /**
     * Null until the load succeeds, after which it holds the loaded type.
     */
    var selectedReceiptType: String? = null

    /**
     * Has no initial value, so observers receive nothing until the load starts.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    val digitalOnlySelected: MutableLiveData<Boolean> = MutableLiveData(false)

    val paperSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    val undecidedSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Digital-only takes precedence when both flags are true. For example, digital false with
     * paper true gives the paper disclaimer, and both false gives an empty string.
     */
    val disclaimerText: MediatorLiveData<String> = combine(digitalOnlySelected, paperSelected) { isDigitalOnlySelected, isPaperSelected ->
        when {
            isDigitalOnlySelected!! -> stringRepository.getString(R.string.digital_receipts_preference_digital_disclaimer)
            isPaperSelected!! -> stringRepository.getString(R.string.digital_receipts_preference_paper_disclaimer)
            else -> ""
        }
    }

    /**
     * For example, undecided true with paper true gives true, and undecided false gives false
     * whatever the receipt flags are.
     */
    val canContinue: MediatorLiveData<Boolean> = mediatorLiveDataOf(
        undecidedSelected,
        digitalOnlySelected,
        paperSelected as LiveData<Boolean?>,
        ReceiptSelectionPredicate
    )

    init {
        disposables.add(
            interactor.currentReceiptTypeUseCase.execute(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadReceiptsAction(this))
                .doOnEvent(RetryAction(this))
                .doOnSuccess(ReceiptTypeSelectedHandler(this))
                .subscribe(SelectReceiptTypeReference(this), ReceiptTypeErrorReference(this))
        )
    }

    override fun handleError(throwable: Throwable) {
        if (throwable is AppException.DralaLorSwitchException) {
            // Only these two reasons show a dialog; a switch error with any other reason shows
            // nothing.
            when (throwable.reason) {
                "featureDisabled" -> alertMessageNavigator.showInfoDialog(
                    R.string.digital_receipts_type_popup_disabled_title,
                    R.string.digital_receipts_type_popup_disabled_description,
                    R.string.digital_receipts_type_popup_disabled_confirm,
                    cancelable = true
                )
                "incorrectReceiptType" -> alertMessageNavigator.showInfoDialog(
                    R.string.digital_receipts_type_popup_incorrect_receipt_title,
                    R.string.digital_receipts_type_popup_incorrect_receipt_description,
                    R.string.digital_receipts_type_popup_incorrect_receipt_confirm,
                    cancelable = true
                )
            }
        } else {
            unifiedFormErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Null or any unknown type maps to the undecided screen state, and the chosen resource id is
     * then resolved to text.
     */
    fun getAnalyticsScreenState(receiptType: String?) = when (receiptType) {
        "DIGITAL_ONLY" -> R.string.digital_receipts_digital_only_analytics_screen_state
        "PAPER" -> R.string.digital_receipts_paper_analytics_screen_state
        else -> R.string.digital_receipts_undecided_analytics_screen_state
    }.let(stringRepository::getString)

    /**
     * A saved receipt type closes the preference screen.
     */
    fun onReceiptTypeSaved() = navigator.stepBack()

    // True only when the first option is selected together with one of the receipt types.
    internal object ReceiptSelectionPredicate : Function3<Boolean?, Boolean?, Boolean?, Boolean> {
        override fun invoke(
            isUndecidedOptionSelected: Boolean?,
            isDigitalOnlySelected: Boolean?,
            isPaperSelected: Boolean?
        ): Boolean {
            // && short-circuits, so when the first flag is false the other two are never read and
            // a null in them cannot throw; any null that is read throws NullPointerException.
            return isUndecidedOptionSelected!! && (isDigitalOnlySelected!! || isPaperSelected!!)
        }
    }
}
