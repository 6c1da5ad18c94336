/*
 * Holds the donation amount for one charity offer, changes it in steps of basicPointsToDonate and
 * sends the donation request. donationOfferState must be set before any action runs. increment,
 * decrement and updateAmount rebuild that state and push a freshly mapped section through
 * stateSubject, while donate pushes sections with the loading flag on and then off around the
 * request. The selected charity and the anonymity checkbox are read from the two LiveData fields
 * at the moment donate runs. Success text leaves through messageSubject, the close signal through
 * dismissSubject, and failures open dialogs or go to the unified error handler; close cancels a
 * request still in flight.
 */
package app.charity.donation

import analytics.charity.DonateClickEvent
import analytics.charity.TrooperDonateClickEvent
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.ApiException
import app.address.error.ServerGenericException
import app.charity.mapping.CharityDonationSectionMapper
import app.charity.mapping.CharityDonationValueFormatter
import app.charity2.CharityDetailsCheckBoxSection
import app.charity2.CharityDetailsDonationSection
import app.charity2.CharityOfferDonationInfo
import app.charity2.CharitySearchResult
import app.charity4.DonateToCharityUseCase
import app.checkout2.SupportPhoneNumberUseCase
import app.misc.MiscUtils
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import androidx.lifecycle.MutableLiveData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.offers.overview.data.model.request.DonateToCharityRequest
import be.dralera.feature.ibiza.offers_overview.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.SequentialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.Closeable
import javax.inject.Inject
import kotlin.properties.Delegates
import offers.overview.navigation.CharityDetailsNavigator
import utils.StringUtils

/** Charity donation presenter. */
class CharityDonationPresenter
    /**
     * Callers that start donations should call close when done, because the presenter keeps the
     * running request in a disposable container.
     */
    @Inject
    constructor(
        internal val mapper: CharityDonationSectionMapper,
        private val donateToCharityUseCase: DonateToCharityUseCase,
        private val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
        private val stringRepository: StringProvider,
        private val charityDonationValueFormatter: CharityDonationValueFormatter,
        private val alertMessageNavigator: ErrorDialogPresenter,
        private val charityDetailsNavigation: CharityDetailsNavigator,
        private val unifiedErrorHandler: UnifiedErrorHandler,
        private val analyticsTracker: AsyncAction<TrackingKeyProvider>
    ) : CharityDonationActions, Closeable {
        /**
         * State on charity donation section object.
         */
        var donationOfferState: CharityOfferDonationInfo by Delegates.notNull()

        /**
         * State of donation section object.
         */
        var donationSection: CharityDetailsDonationSection by
            Delegates.notNull<CharityDetailsDonationSection>()

        /**
         * State of the donation section. It returns an Observable stream of state changes.
         */
        val stateSubject = PublishSubject.create<CharityDetailsDonationSection>()

        /**
         * Subject with donation messages.
         */
        val messageSubject = PublishSubject.create<String>()

        // Holds at most one running donation request: update disposes the previous one, so a
        // second donate call cancels the first request's callbacks, and update(null) in close
        // cancels the last one.
        private val disposable = SequentialDisposable()

        /**
         * Subject with a signal to dismiss the donation screen.
         */
        val dismissSubject = PublishSubject.create<Unit>()

        /**
         * LiveData containing the section with the checkbox determining whether the donation should
         * be anonymous or not.
         */
        val donationSectionLiveData = MutableLiveData(CharityDetailsCheckBoxSection(checked = false))

        /**
         * LiveData with the charity that was selected for donation.
         */
        val selectedAmountLiveData = MutableLiveData<CharitySearchResult?>()

        /**
         * Donate to a charity. On success, the donation is tracked and a message is published.
         */
        override fun donate() {
            // Reading donationOfferState before it was assigned throws IllegalStateException
            // through Delegates.notNull, so donate, increment and decrement all need the state set
            // first.
            val charityOffer = donationOfferState
            // Turns points into a count of basic units for the request, for example 300 current
            // points with a basic amount of 100 gives 3.
            val requestAmount =
                charityOffer.currentPointsToDonate / charityOffer.basicPointsToDonate
            val selectedCharity = selectedAmountLiveData.value
            val selectedCharityId = selectedCharity?.id?.toInt()
            // The anonymity flag is sent only when a charity was picked; with no selection both
            // the charity id and the flag go out as null.
            val isAnonymous =
                if (selectedCharity != null) donationSectionLiveData.value?.checked else null

            val donationDisposable =
                donateToCharityUseCase.execute(
                        DonateToCharityUseCase.Params(
                            charityOffer.code,
                            DonateToCharityRequest(
                                requestAmount,
                                "WebMobile",
                                selectedCharityId,
                                isAnonymous
                            )
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Maps the current donationOfferState rather than the captured
                        // charityOffer, so an amount changed during the request is what the
                        // loading section shows.
                        stateSubject.onNext(
                            mapper.map(donationOfferState).copy(donationLoadingVisible = true)
                        )
                    }
                    .doOnEvent {
                        // doOnEvent fires whether the request succeeds or fails, so the loading
                        // indicator is switched off on both paths before the success lambda or
                        // handleDonationError runs.
                        stateSubject.onNext(
                            mapper.map(donationOfferState).copy(donationLoadingVisible = false)
                        )
                    }
                    .subscribe(
                        {
                            val isAnonymous = MiscUtils.isTrue(isAnonymous)
                            val charityName = charityOffer.name
                            val trooperPoints = selectedCharityId
                            val pointsToDonate = charityOffer.currentPointsToDonate
                            // A non-null charity id chooses TrooperDonateClickEvent with the
                            // anonymity flag; with no selected charity the plain DonateClickEvent
                            // with points and offer name is sent.
                            val event =
                                if (trooperPoints != null) {
                                    TrooperDonateClickEvent(
                                        pointsToDonate.toString(),
                                        charityName,
                                        isAnonymous
                                    )
                                } else {
                                    DonateClickEvent(pointsToDonate.toString(), charityName)
                                }
                            analyticsTracker.execute(event, null)
                            // Converts points to a money value, for example 300 points at a rate
                            // of 0.01 give 3, which is then formatted by the value formatter.
                            val euro =
                                pointsToDonate * charityOffer.pointConversionRate
                            val euroFormatted =
                                charityDonationValueFormatter.decimalFormat.format(euro)
                            // The message names the selected charity if there is one and otherwise
                            // falls back to the offer's own name.
                            val donationMessage =
                                stringRepository.getFormattedString(
                                    R.string.points_charity_donation_successful_snackbar_message_format,
                                    pointsToDonate,
                                    euroFormatted,
                                    selectedCharity?.name ?: charityName
                                )
                            // stateSubject, messageSubject and dismissSubject are PublishSubjects,
                            // so a subscriber only gets values emitted after it subscribed; a
                            // message sent before the view subscribes is lost.
                            messageSubject.onNext(donationMessage)
                        },
                        ::handleDonationError
                    )
            // Storing the new subscription here disposes any earlier donation request still
            // running.
            disposable.update(donationDisposable)
        }

        /**
         * Called to increment charity amount by 1 plocky.
         *
         * Incrementing amount is possible as long as there are enough points on the balance. When
         * the incremented amount exceeds the balance, the incrementation is ignored.
         */
        override fun increment() {
            val incrementAmount = donationOfferState.basicPointsToDonate
            val newAmount = donationOfferState.currentPointsToDonate + incrementAmount
            val pointsBalance = donationOfferState.pointsBalance
            // For example current 200, basic 100 and balance 250: the new amount 300 exceeds 250,
            // so nothing changes and no state is emitted; with balance 300 the amount becomes 300.
            if (newAmount <= pointsBalance) {
                updateAmount(donationOfferState.currentPointsToDonate + donationOfferState.basicPointsToDonate)
            }
        }

        /**
         * Called to decrement charity amount by 1 plocky.
         *
         * Decrementing amount is possible only if there are more points to donate than the basic
         * for this charity. Otherwise the decrementation is ignored.
         */
        override fun decrement() {
            // The amount never drops below one basic unit: with current 100 and basic 100 the call
            // is ignored, with current 200 it becomes 100.
            if (donationOfferState.currentPointsToDonate > donationOfferState.basicPointsToDonate) {
                updateAmount(
                    donationOfferState.currentPointsToDonate -
                        donationOfferState.basicPointsToDonate
                )
            }
        }

        private fun updateAmount(amount: Int) {
            // Builds a new info object copying every field but the current amount, so the mapper
            // and donate see the updated amount.
            donationOfferState =
                with(donationOfferState) {
                    CharityOfferDonationInfo(
                        code,
                        name,
                        basicPointsToDonate,
                        amount,
                        pointsBalance,
                        pointConversionRate,
                        lackingPointsToBasicDonate
                    )
                }
            // The state is assigned before mapping so the emitted section reflects the new amount.
            val sectionModel = mapper.map(donationOfferState)
            stateSubject.onNext(sectionModel)
        }

        /**
         * Dispose component
         */
        override fun close() {
            // Disposes the running donation request, if any, so no callbacks reach the subjects or
            // dialogs after closing.
            disposable.update(null)
        }

        /**
         * Handle donation error.
         *
         * @param error Error object to handle. Not null.
         */
        private fun handleDonationError(error: Throwable) {
            if (error is ApiException) {
                // Only two reason codes get dedicated dialogs; any other API reason goes to the
                // unified handler.
                when (error.reasonCode) {
                    "clpePointsNotEnoughToActivate" -> {
                        alertMessageNavigator.showCustomDialog(
                            R.string.points_charity_details_donate_not_enough_points_error_dialog_title,
                            R.string.points_charity_details_donate_not_enough_points_error_dialog_message,
                            R.string.points_charity_details_donate_not_enough_points_error_dialog_action_title
                        )
                    }
                    "unknownIdentifier" -> {
                        // Confirming this dialog first emits the dismiss signal and then tells the
                        // details navigation that the details changed.
                        alertMessageNavigator.showCustomDialog(
                            R.string.points_charity_details_donate_unknown_identifier_error_dialog_title,
                            R.string.points_charity_details_donate_unknown_identifier_error_dialog_message,
                            R.string.points_charity_details_donate_unknown_identifier_error_dialog_action_title,
                            positiveAction = {
                                dismissSubject.onNext(Unit)
                                charityDetailsNavigation.notifyDetailsUpdated()
                            }
                        )
                    }
                    else -> {
                        unifiedErrorHandler.onHandle(error)
                    }
                }
            } else if (error is ServerGenericException) {
                // Only the first server error is checked; an empty list gives null and falls
                // through to the unified handler.
                val serverError = error.errors.firstOrNull()
                if (serverError?.type ==
                    "AccessDeniedError"
                ) {
                    // The support phone number is fetched only when the positive action runs, not
                    // when the dialog is shown.
                    alertMessageNavigator.showCustomDialog(
                        R.string.points_charity_details_donate_generic_error_dialog_title,
                        R.string.points_charity_details_donate_generic_error_dialog_message,
                        R.string
                            .points_charity_details_donate_generic_error_dialog_action_call_support_title,
                        R
                            .string
                            .points_charity_details_donate_generic_error_dialog_action_cancel_title,
                        positiveAction = {
                            charityDetailsNavigation.callSupportPhone(
                                getSupportPhoneNumberUseCase.execute(null)
                            )
                        }
                    )
                } else {
                    unifiedErrorHandler.onHandle(error)
                }
            } else {
                unifiedErrorHandler.onHandle(error)
            }
        }
    }
