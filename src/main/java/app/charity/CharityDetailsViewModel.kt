/*
 * Drives a charity details screen. It loads the rows for `charityCode` off the main thread and
 * publishes them, with the disclaimer and loading state, through LiveData. It keeps the donation
 * presenter's section, offer state and selected amount in step with each load. Donation taps go to
 * the presenter, and the listener callbacks become navigation. Errors become dialogs or go to the
 * retry handler, whose retry reloads. A successful donation shows a message for four seconds and
 * reloads the details.
 */
package app.charity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.error.ApiException
import app.address.error.ServerGenericException
import app.analytics.events7.TrackedEventPreset
import app.charity.donation.CharityDonationActions
import app.charity.donation.CharityDonationPresenter
import app.charity2.CharityDetailsDisclaimer
import app.charity2.CharityDetailsDonationSection
import app.charity2.CharityOfferDonationInfo
import app.charity2.CharitySearchResult
import app.charity2.CharitySearchSection
import app.charity4.CharityDetailsDependencies
import app.listeners2.MessageListener
import app.listeners2.NameListener
import app.listeners2.ProductListener
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import a9.LoyaltyErrorHandler
import utils.simpleClassName
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.ibiza.offers_overview.R
import offers.overview.navigation.CharityDetailsNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.internal.disposables.SequentialDisposable
import io.reactivex.schedulers.Schedulers
import listitem.ListItem2
import javax.inject.Inject
import java.util.concurrent.TimeUnit

public class CharityDetailsViewModel @Inject constructor(
    logger: LogSink,
    private val charityDetailsInteractor: CharityDetailsDependencies,
    internal val charityOfferDonationManager: CharityDonationPresenter,
    private val retryErrorHandler: LoyaltyErrorHandler,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val charityDetailsNavigation: CharityDetailsNavigator,
    private val stringRepository: StringProvider,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : CharityDonationActions, ProductListener, NameListener, BaseViewModel(logger), MessageListener {

    /**
     * Internal so helpers in this package can rewrite the list; the UI observes it only through
     * `rowsView`.
     */
    internal val rows = MutableLiveData<List<ListItem2>>()
    val rowsView: LiveData<List<ListItem2>> = rows

    /**
     * Starts as an empty default disclaimer and is replaced by the loaded one on each successful
     * load.
     */
    @JvmField internal val summary = MutableLiveData(CharityDetailsDisclaimer())

    /**
     * Set by the load's subscribe and finally hooks, and by the retry handler through
     * `onLoadingChanged`.
     */
    private val loading = MutableLiveData(false)
    val isLoadingView: LiveData<Boolean> = loading

    /**
     * Filled only by the retry handler's `onErrorItem` callback.
     */
    val errorItem = MutableLiveData<ErrorItem>()

    private val donationMessage = MutableLiveData<String>()
    val donationMessageView: LiveData<String> = donationMessage

    /**
     * True from a successful donation until its four-second timer fires.
     */
    private val showDonationMessage = MutableLiveData(false)
    val showDonationMessageView: LiveData<Boolean> = showDonationMessage

    /**
     * Holds only the latest hide timer: `update` disposes the previous one, so a second donation
     * restarts the four-second window instead of hiding the message early.
     */
    internal val hideTimer = SequentialDisposable()
    /**
     * Must be assigned before `loadCharityDetails`; reading it unset throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var charityCode: String

    /** Set once a donation succeeds; CharityDetailsActivity returns it as its result. */
    var charityUpdate = false

    /**
     * The three donation actions only forward to the presenter, which owns the amount and
     * submission logic.
     */
    override fun donate() {
        charityOfferDonationManager.donate()
    }

    override fun increment() {
        charityOfferDonationManager.increment()
    }

    override fun decrement() {
        charityOfferDonationManager.decrement()
    }

    /**
     * The callbacks use `postValue`, so the handler may invoke them from any thread; a retry
     * clears loading and then starts a fresh load.
     */
    init {
        retryErrorHandler.onRetry = {
            loading.postValue(false)
            loadCharityDetails()
        }
        retryErrorHandler.onErrorItem = {
            errorItem.postValue(it)
        }
        retryErrorHandler.onLoadingChanged = {
            loading.postValue(it)
        }
    }

    /**
     * The argument is opened as a web page under a fixed title.
     */
    override fun onNameChanged(url: String) {
        charityDetailsNavigation.openWebPage(url, stringRepository.getString(R.string.points_charity_web_view_title))
    }

    /**
     * Only two cases get a dialog: an ApiException with reason "unknownIdentifier", or a
     * ServerGenericException whose first error is "AccessDeniedError". Both dialogs lead back to
     * the offers. Anything else goes to the retry handler, for example a ServerGenericException
     * with an empty errors list, where `firstOrNull` yields null.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is ApiException -> {
                if (throwable.reasonCode == "unknownIdentifier") {
                    alertMessageNavigator.showCustomDialog(
                        R.string.points_charity_details_unknown_identifier_error_dialog_title,
                        R.string.points_charity_details_unknown_identifier_error_dialog_message,
                        R.string.points_charity_details_unknown_identifier_error_dialog_action_title,
                        positiveAction = {
                            charityDetailsNavigation.navigateBackToOffers()
                        }
                    )
                } else {
                    retryErrorHandler.handle(throwable, null)
                }
            }
            is ServerGenericException -> {
                val error = throwable.errors.firstOrNull()
                when (error?.type) {
                    "AccessDeniedError" -> {
                        alertMessageNavigator.showCustomDialog(
                            R.string.points_charity_details_generic_error_dialog_title,
                            R.string.points_charity_details_generic_error_dialog_message,
                            R.string.points_charity_details_generic_error_dialog_action_title,
                            positiveAction = {
                                charityDetailsNavigation.navigateBackToOffers()
                            }
                        )
                    }
                    else -> {
                        retryErrorHandler.handle(throwable, null)
                    }
                }
            }
            else -> {
                retryErrorHandler.handle(throwable, null)
            }
        }
    }

    /**
     * Loading is shown on subscribe and hidden in `doFinally`, so it clears on success, on error
     * or on disposal. The subscription joins `disposables` so it ends with the view model.
     */
    fun loadCharityDetails() {
        charityDetailsInteractor
            .getCharityDetails(charityCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .subscribe(
                { (charityRows, disclaimer, donationSection) ->
                    val searchSection = charityRows.filterIsInstance<CharityDetailsDonationSection>().firstOrNull()

                    if (searchSection != null) {
                        charityOfferDonationManager.donationOfferState = searchSection.donationInfo
                    }

                    summary.value = disclaimer
                    charityOfferDonationManager.donationSection = donationSection
                    charityOfferDonationManager.donationOfferState = donationSection.donationInfo
                    // The current selection is read before the rows are replaced and reapplied
                    // afterwards, so a reload keeps the chosen amount.
                    val selectedItem = charityOfferDonationManager.selectedAmountLiveData.value

                    rows.value = charityRows

                    selectedItem?.let { listItem ->
                        updateDonationRow(listItem)
                    }
                    // 1004 is the row type of the donation selection row
                    if (charityRows.any { it.rowType == 1004 }) {
                        // Tracked on every load whose rows contain the selection row, including
                        // reloads after a donation.
                        analyticsTracker.execute(TrackedEventPreset(16), null)
                    }
                },
                this::handleError,
            ).also { disposables.add(it) }
    }

    /**
     * Marks the screen as changed, shows the message, schedules its hide on the main thread and
     * reloads the details; an error in the timer is only logged.
     */
    fun onSuccessfulDonation(donationMessage: String) {
        charityUpdate = true
        this.donationMessage.value = donationMessage
        showDonationMessage.value = true
        Completable.timer(4, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            showDonationMessage.value = false
        }, {
            log.e(this.simpleClassName)
        }).also { hideTimer.update(it) }
        loadCharityDetails()
    }

    /**
     * Stores the selection first, even if rows are not loaded yet. It then swaps the first
     * selection row for a search row showing the name, and appends the presenter's section values
     * when they are not already present by equality. Example: [A, selection, B] with section S
     * absent gives [A, search(name), B, S].
     */
    internal fun updateDonationRow(n: CharitySearchResult) {
        charityOfferDonationManager.selectedAmountLiveData.value = n
        val donationSection = CharitySearchSection(text = n.name)
        val yourData = rows.value ?: return
        val temp = ArrayList(yourData)
        val donationRowPosition = temp.indexOfFirst { it.rowType == 1004 }
        if (donationRowPosition != -1) {
            temp[donationRowPosition] = donationSection
        }
        val s = charityOfferDonationManager.donationSectionLiveData.value
        if (s != null) {
            if (!temp.contains(s)) {
                temp.add(s)
            }
        }
        if (!temp.contains(charityOfferDonationManager.donationSection)) {
            temp.add(charityOfferDonationManager.donationSection)
        }

        rows.value = temp
    }

    /**
     * Puts the new state of the donation section in place of the section's row, and keeps it as
     * the manager's current section. Without loaded rows only the section is kept.
     */
    internal fun updateDonationSection(section: CharityDetailsDonationSection) {
        charityOfferDonationManager.donationSection = section
        // Every row with the same rowType is replaced, not only the first; a null list stays null.
        rows.value = rows.value?.map { if (it.rowType == section.rowType) section else it }
    }

    /** A failure of the donation section's streams is handled like any other error of the screen. */
    fun onDonationSelectedFailed(throwable: Throwable) = handleError(throwable)

    /**
     * Shows the info for the chosen donation offer.
     */
    override fun onProductSelected(info: CharityOfferDonationInfo) {
        charityDetailsNavigation.showDonationInfo(info)
    }

    /**
     * Opens the charity search with the received text.
     */
    override fun onMessageReceived(charityAssociation: String) {
        charityDetailsNavigation.openSearch(charityAssociation)
    }

    /**
     * Closes the presenter and disposes the hide timer, so a pending timer cannot write to
     * LiveData after clearing.
     */
    override fun onCleared() {
        super.onCleared()
        charityOfferDonationManager.close()
        hideTimer.dispose()
    }
}
